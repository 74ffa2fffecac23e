/*
 * Injects a UserManager into a ChooseProfilePictActivity. The provider is held from construction,
 * and each injectMembers call pulls a value and passes it to the static injectUserManager.
 */
package com.bralalio.game.ui.activity.auth.additional;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseProfilePictActivity_MembersInjector implements MembersInjector<ChooseProfilePictActivity> {
  private final Provider<UserManager> userManagerProvider;

  public ChooseProfilePictActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChooseProfilePictActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new ChooseProfilePictActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ChooseProfilePictActivity instance) {
    // The provider is queried on every injection, so two activities get the same UserManager only
    // if its binding is scoped.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ChooseProfilePictActivity instance,
      UserManager userManager) {
    // Assigns the field directly, which needs userManager to be non-private and visible in this
    // package.
    instance.userManager = userManager;
  }
}
