/*
 * Supplies RegisterViewModel_AssistedFactory objects to Dagger. get returns a new assisted factory
 * on each call, wrapping the stored UserManager provider, and the static create and newInstance
 * build this factory or the assisted factory directly.
 */
package com.bralalio.game.ui.main.register;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory_Factory implements Factory<RegisterViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public RegisterViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RegisterViewModel_AssistedFactory get() {
    // The provider goes through unresolved, so the UserManager is obtained only in
    // RegisterViewModel_AssistedFactory.create.
    return newInstance(userManagerProvider);
  }

  public static RegisterViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new RegisterViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static RegisterViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    return new RegisterViewModel_AssistedFactory(userManager);
  }
}
