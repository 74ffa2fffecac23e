package com.bralalio.game.ui.fragmentdialog.item;

/**
 * Entry point through which a component injects the fields of an AddDiamondDialog.
 */
public interface AddDiamondDialog_GeneratedInjector {
  void injectAddDiamondDialog(AddDiamondDialog addDiamondDialog);
}
