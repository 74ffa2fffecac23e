/*
 * Fills the userManager field of an existing UserProfileDialog with a UserManager. The value comes
 * from a Provider held since construction. Dagger's MembersInjector contract calls injectMembers,
 * which takes one value from the provider and passes it to the static setter.
 */
package com.bralalio.game.ui.fragmentdialog.userprofile;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileDialog_MembersInjector implements MembersInjector<UserProfileDialog> {
  private final Provider<UserManager> userManagerProvider;

  public UserProfileDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserProfileDialog> create(
      Provider<UserManager> userManagerProvider) {
    return new UserProfileDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(UserProfileDialog instance) {
    // Each call makes a fresh get() on the provider, so whether dialogs share one UserManager
    // depends on that provider's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static so a caller that already holds a UserManager can set the field directly without a
   * provider.
   */
  public static void injectUserManager(UserProfileDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
