/*
 * Gives SearchAccountDialog its user manager, from a provider through injectMembers or directly
 * through the static injectUserManager.
 */
package com.bralalio.game.ui.fragmentdialog.search;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so SearchAccountDialog.userManager must stay non-private and
 * non-final.
 */
public final class SearchAccountDialog_MembersInjector implements MembersInjector<SearchAccountDialog> {
  /**
   * Read lazily: get() is only called inside injectMembers.
   */
  private final Provider<UserManager> userManagerProvider;

  public SearchAccountDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SearchAccountDialog> create(Provider<UserManager> userManagerProvider) {
    return new SearchAccountDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SearchAccountDialog instance) {
    // A new get() on every injection, so two dialogs share a manager only if the provider returns
    // the same one.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SearchAccountDialog instance, UserManager userManager) {
    // Assigning again replaces the previous manager.
    instance.userManager = userManager;
  }
}
