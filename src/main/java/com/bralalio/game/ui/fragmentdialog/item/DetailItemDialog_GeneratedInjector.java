package com.bralalio.game.ui.fragmentdialog.item;

/**
 * Entry point through which a component injects the fields of a DetailItemDialog.
 */
public interface DetailItemDialog_GeneratedInjector {
  void injectDetailItemDialog(DetailItemDialog detailItemDialog);
}
