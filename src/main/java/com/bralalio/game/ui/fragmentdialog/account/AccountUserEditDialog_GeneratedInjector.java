package com.bralalio.game.ui.fragmentdialog.account;

/**
 * Entry point through which a component injects the fields of an AccountUserEditDialog.
 */
public interface AccountUserEditDialog_GeneratedInjector {
  void injectAccountUserEditDialog(AccountUserEditDialog accountUserEditDialog);
}
