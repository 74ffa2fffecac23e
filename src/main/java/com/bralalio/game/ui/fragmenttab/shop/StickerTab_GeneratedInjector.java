/*
 * Declares a single method that takes a StickerTab so its fields can be injected.
 */
package com.bralalio.game.ui.fragmenttab.shop;

public interface StickerTab_GeneratedInjector {
  void injectStickerTab(StickerTab stickerTab);
}
