package com.bralalio.game.ui.fragmentdialog.language;

/**
 * Entry point through which a component injects the fields of a LanguageUserDialog.
 */
public interface LanguageUserDialog_GeneratedInjector {
  void injectLanguageUserDialog(LanguageUserDialog languageUserDialog);
}
