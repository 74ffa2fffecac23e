/*
 * Fills the userManager field of an already constructed FragmentFriend. injectMembers reads the
 * stored provider on every call and passes the value to the static setter, which also accepts a
 * ready value directly.
 */
package com.bralalio.game.ui.fragment.friends;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentFriend_MembersInjector implements MembersInjector<FragmentFriend> {
  private final Provider<UserManager> userManagerProvider;

  public FragmentFriend_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FragmentFriend> create(Provider<UserManager> userManagerProvider) {
    return new FragmentFriend_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FragmentFriend instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(FragmentFriend instance, UserManager userManager) {
    // Direct field write; the field must be package-visible.
    instance.userManager = userManager;
  }
}
