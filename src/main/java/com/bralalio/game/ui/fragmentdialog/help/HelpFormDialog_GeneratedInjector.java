package com.bralalio.game.ui.fragmentdialog.help;

/**
 * Entry point through which a component injects the fields of a HelpFormDialog.
 */
public interface HelpFormDialog_GeneratedInjector {
  void injectHelpFormDialog(HelpFormDialog helpFormDialog);
}
