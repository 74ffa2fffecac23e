package com.bralalio.game.ui.fragmentdialog.help;

/**
 * Entry point through which a component injects the fields of a HelpDialog.
 */
public interface HelpDialog_GeneratedInjector {
  void injectHelpDialog(HelpDialog helpDialog);
}
