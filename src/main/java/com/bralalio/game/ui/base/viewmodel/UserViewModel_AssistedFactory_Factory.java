/*
 * Supplies UserViewModel_AssistedFactory objects and hands over the UserManager provider
 * unresolved, so the manager is fetched only when a view model is created. get delegates to
 * newInstance, which makes a new factory each time.
 */
package com.bralalio.game.ui.base.viewmodel;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_AssistedFactory_Factory implements Factory<UserViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public UserViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserViewModel_AssistedFactory get() {
    return newInstance(userManagerProvider);
  }

  public static UserViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new UserViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static UserViewModel_AssistedFactory newInstance(Provider<UserManager> userManager) {
    return new UserViewModel_AssistedFactory(userManager);
  }
}
