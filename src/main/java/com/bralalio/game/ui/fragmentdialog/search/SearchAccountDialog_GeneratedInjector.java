package com.bralalio.game.ui.fragmentdialog.search;

/**
 * Entry point through which a component injects the fields of a SearchAccountDialog.
 */
public interface SearchAccountDialog_GeneratedInjector {
  void injectSearchAccountDialog(SearchAccountDialog searchAccountDialog);
}
