/*
 * Sets the userManager field of a RegisterActivityNew. injectMembers resolves a UserManager from
 * the stored provider and hands it to the static injectUserManager, which a component can also
 * call directly.
 */
package com.bralalio.game.ui.activity.auth;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityNew_MembersInjector implements MembersInjector<RegisterActivityNew> {
  private final Provider<UserManager> userManagerProvider;

  public RegisterActivityNew_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RegisterActivityNew> create(
      Provider<UserManager> userManagerProvider) {
    return new RegisterActivityNew_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RegisterActivityNew instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(RegisterActivityNew instance, UserManager userManager) {
    // Plain field assignment, so userManager must be accessible from this package, and repeated
    // injection replaces the earlier value.
    instance.userManager = userManager;
  }
}
