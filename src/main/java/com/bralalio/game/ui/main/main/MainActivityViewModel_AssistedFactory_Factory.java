/*
 * Supplies MainActivityViewModel_AssistedFactory objects to Dagger. get returns a new assisted
 * factory on each call, wrapping the stored UserManager provider, and the static create and
 * newInstance build this factory or the assisted factory directly.
 */
package com.bralalio.game.ui.main.main;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public MainActivityViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MainActivityViewModel_AssistedFactory get() {
    // The provider is handed over without calling get, so creating the assisted factory never
    // builds a UserManager by itself.
    return newInstance(userManagerProvider);
  }

  public static MainActivityViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static MainActivityViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    return new MainActivityViewModel_AssistedFactory(userManager);
  }
}
