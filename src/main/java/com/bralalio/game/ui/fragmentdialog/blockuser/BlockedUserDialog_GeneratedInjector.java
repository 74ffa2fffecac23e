package com.bralalio.game.ui.fragmentdialog.blockuser;

/**
 * Entry point through which a component injects the fields of a BlockedUserDialog.
 */
public interface BlockedUserDialog_GeneratedInjector {
  void injectBlockedUserDialog(BlockedUserDialog blockedUserDialog);
}
