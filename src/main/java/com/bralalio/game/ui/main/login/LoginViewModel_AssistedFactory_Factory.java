/*
 * Supplies LoginViewModel_AssistedFactory objects to Dagger. get builds a new one on each call
 * from the stored UserManager provider, and the static create and newInstance build this factory
 * or the assisted factory directly.
 */
package com.bralalio.game.ui.main.login;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public LoginViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // The provider itself is passed on, not its value, so no UserManager is obtained until
    // LoginViewModel_AssistedFactory.create runs.
    return newInstance(userManagerProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new LoginViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    return new LoginViewModel_AssistedFactory(userManager);
  }
}
