/*
 * Supplies the AuthViewModel_AssistedFactory to the graph, building it from a UserManager provider
 * through create and newInstance.
 */
package com.bralalio.game.ui.activity.auth;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_AssistedFactory_Factory implements Factory<AuthViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public AuthViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthViewModel_AssistedFactory get() {
    // The provider itself is passed on, not a UserManager, so no UserManager is obtained until the
    // assisted factory's create runs.
    return newInstance(userManagerProvider);
  }

  public static AuthViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new AuthViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static AuthViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    // Each call returns a new assisted factory object.
    return new AuthViewModel_AssistedFactory(userManager);
  }
}
