package com.bralalio.game.ui.fragmentdialog.moregame;

/**
 * Entry point through which a component injects the fields of a MoreGameDialog.
 */
public interface MoreGameDialog_GeneratedInjector {
  void injectMoreGameDialog(MoreGameDialog moreGameDialog);
}
