/*
 * Fills the one injected field of AccountUserEditDialog: injectMembers takes a UserManager from
 * the provider and passes it to the static injectUserManager, which callers may also call
 * directly.
 */
package com.bralalio.game.ui.fragmentdialog.account;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so AccountUserEditDialog.userManager must stay non-private and
 * non-final.
 */
public final class AccountUserEditDialog_MembersInjector implements MembersInjector<AccountUserEditDialog> {
  private final Provider<UserManager> userManagerProvider;

  public AccountUserEditDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Only wraps the provider; no UserManager is fetched until injectMembers runs.
   */
  public static MembersInjector<AccountUserEditDialog> create(Provider<UserManager> userManagerProvider) {
    return new AccountUserEditDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AccountUserEditDialog instance) {
    // One provider call per injected dialog.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(AccountUserEditDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
