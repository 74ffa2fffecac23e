/*
 * Fills the userManager field of an already constructed WaitingAcceptDialog. injectMembers reads
 * the stored Dagger provider on every call and passes the result to the static setter, which tests
 * or other code can call directly.
 */
package com.bralalio.game.ui.dialog;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingAcceptDialog_MembersInjector implements MembersInjector<WaitingAcceptDialog> {
  private final Provider<UserManager> userManagerProvider;

  public WaitingAcceptDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WaitingAcceptDialog> create(
      Provider<UserManager> userManagerProvider) {
    return new WaitingAcceptDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WaitingAcceptDialog instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(WaitingAcceptDialog instance, UserManager userManager) {
    // Direct field write, so the field must be visible within this package.
    instance.userManager = userManager;
  }
}
