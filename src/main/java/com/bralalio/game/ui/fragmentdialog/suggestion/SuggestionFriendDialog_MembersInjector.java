/*
 * Supplies SuggestionFriendDialog's user manager: injectMembers draws one from the provider and
 * passes it to the static setter.
 */
package com.bralalio.game.ui.fragmentdialog.suggestion;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so SuggestionFriendDialog.userManager must stay non-private and
 * non-final.
 */
public final class SuggestionFriendDialog_MembersInjector implements MembersInjector<SuggestionFriendDialog> {
  /**
   * Held until injectMembers; construction never calls it.
   */
  private final Provider<UserManager> userManagerProvider;

  public SuggestionFriendDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SuggestionFriendDialog> create(Provider<UserManager> userManagerProvider) {
    return new SuggestionFriendDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SuggestionFriendDialog instance) {
    // The provider is asked on every call, so whether dialogs share a manager depends on its
    // binding.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Public and static, so code that already holds a UserManager can set the field without a
   * provider.
   */
  public static void injectUserManager(SuggestionFriendDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
