package com.bralalio.game.ui.fragmentdialog.item;

/**
 * Entry point through which a component injects the fields of an AddCoinsDialog.
 */
public interface AddCoinsDialog_GeneratedInjector {
  void injectAddCoinsDialog(AddCoinsDialog addCoinsDialog);
}
