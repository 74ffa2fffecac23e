package com.bralalio.game.ui.fragmentdialog.account;

/**
 * Entry point through which a component injects the fields of an AccountUserDialog.
 */
public interface AccountUserDialog_GeneratedInjector {
  void injectAccountUserDialog(AccountUserDialog accountUserDialog);
}
