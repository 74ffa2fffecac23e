/*
 * Injects the userManager field of a LoginManualActivityNew. A UserManager is resolved from the
 * provider each time injectMembers runs and is stored through the static injectUserManager.
 */
package com.bralalio.game.ui.activity.auth;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginManualActivityNew_MembersInjector implements MembersInjector<LoginManualActivityNew> {
  private final Provider<UserManager> userManagerProvider;

  public LoginManualActivityNew_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LoginManualActivityNew> create(
      Provider<UserManager> userManagerProvider) {
    return new LoginManualActivityNew_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LoginManualActivityNew instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(LoginManualActivityNew instance, UserManager userManager) {
    // Writes the field directly, so it must be non-private and reachable from this package, and a
    // second injection overwrites the first value.
    instance.userManager = userManager;
  }
}
