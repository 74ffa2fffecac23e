/*
 * Supplies HomeViewModel_AssistedFactory instances to Dagger. It passes the UserManager provider
 * itself rather than a resolved UserManager, so the UserManager is looked up later, at each
 * HomeViewModel creation.
 */
package com.bralalio.game.ui.fragment.home;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // No caching here: each get builds a new assisted factory around the same provider.
    return newInstance(userManagerProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new HomeViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    return new HomeViewModel_AssistedFactory(userManager);
  }
}
