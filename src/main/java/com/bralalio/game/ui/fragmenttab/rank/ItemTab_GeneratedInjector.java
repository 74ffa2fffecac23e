/*
 * Declares a single method that takes an ItemTab so its fields can be injected.
 */
package com.bralalio.game.ui.fragmenttab.rank;

public interface ItemTab_GeneratedInjector {
  void injectItemTab(ItemTab itemTab);
}
