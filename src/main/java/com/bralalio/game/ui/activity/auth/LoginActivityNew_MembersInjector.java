/*
 * Fills the userManager field of a LoginActivityNew. injectMembers takes a UserManager from the
 * provider and delegates to the static injectUserManager, which assigns the field directly.
 */
package com.bralalio.game.ui.activity.auth;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityNew_MembersInjector implements MembersInjector<LoginActivityNew> {
  private final Provider<UserManager> userManagerProvider;

  public LoginActivityNew_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LoginActivityNew> create(
      Provider<UserManager> userManagerProvider) {
    return new LoginActivityNew_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivityNew instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(LoginActivityNew instance, UserManager userManager) {
    // Direct field assignment requires userManager to be non-private and visible within this
    // package, and any earlier value is replaced.
    instance.userManager = userManager;
  }
}
