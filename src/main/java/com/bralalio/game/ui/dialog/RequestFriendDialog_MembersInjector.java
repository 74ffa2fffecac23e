/*
 * Fills the userManager field of an already constructed RequestFriendDialog. injectMembers takes a
 * value from the stored Dagger provider on every call and hands it to the static setter, which can
 * also be used directly.
 */
package com.bralalio.game.ui.dialog;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestFriendDialog_MembersInjector implements MembersInjector<RequestFriendDialog> {
  private final Provider<UserManager> userManagerProvider;

  public RequestFriendDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RequestFriendDialog> create(
      Provider<UserManager> userManagerProvider) {
    return new RequestFriendDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RequestFriendDialog instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(RequestFriendDialog instance, UserManager userManager) {
    // Direct field write, so the field must be visible within this package.
    instance.userManager = userManager;
  }
}
