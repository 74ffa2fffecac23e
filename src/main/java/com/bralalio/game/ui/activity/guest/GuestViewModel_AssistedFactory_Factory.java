/*
 * Supplies GuestViewModel_AssistedFactory objects to the dependency graph. It hands over the
 * UserManager provider itself, not a resolved UserManager, so the lookup waits until the factory
 * creates a view model.
 */
package com.bralalio.game.ui.activity.guest;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestViewModel_AssistedFactory_Factory implements Factory<GuestViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public GuestViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GuestViewModel_AssistedFactory get() {
    // Each get call builds a new factory object, and both get and the static newInstance take the
    // same path.
    return newInstance(userManagerProvider);
  }

  public static GuestViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new GuestViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static GuestViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    return new GuestViewModel_AssistedFactory(userManager);
  }
}
