/*
 * Declares a single method that takes a FrameTab so its fields can be injected.
 */
package com.bralalio.game.ui.fragmenttab.shop;

public interface FrameTab_GeneratedInjector {
  void injectFrameTab(FrameTab frameTab);
}
