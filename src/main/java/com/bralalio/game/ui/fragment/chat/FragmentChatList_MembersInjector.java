/*
 * Fills the userManager field of an already constructed FragmentChatList. injectMembers reads the
 * stored provider each time and passes the value to the static setter, which also accepts a ready
 * value directly.
 */
package com.bralalio.game.ui.fragment.chat;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChatList_MembersInjector implements MembersInjector<FragmentChatList> {
  private final Provider<UserManager> userManagerProvider;

  public FragmentChatList_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FragmentChatList> create(
      Provider<UserManager> userManagerProvider) {
    return new FragmentChatList_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FragmentChatList instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(FragmentChatList instance, UserManager userManager) {
    // Direct field write; the field must be package-visible.
    instance.userManager = userManager;
  }
}
