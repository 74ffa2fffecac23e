/*
 * Fills the one injected field of AccountUserDialog: injectMembers takes a UserManager from the
 * provider and passes it to the static injectUserManager, which callers can also use directly.
 */
package com.bralalio.game.ui.fragmentdialog.account;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so AccountUserDialog.userManager must stay non-private and non-
 * final.
 */
public final class AccountUserDialog_MembersInjector implements MembersInjector<AccountUserDialog> {
  private final Provider<UserManager> userManagerProvider;

  public AccountUserDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AccountUserDialog> create(Provider<UserManager> userManagerProvider) {
    return new AccountUserDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AccountUserDialog instance) {
    // Asks the provider on every call, so whether two dialogs share a UserManager depends on the
    // provider's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(AccountUserDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
