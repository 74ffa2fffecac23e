/*
 * Declares a single method that takes a ChatShopTab so its fields can be injected.
 */
package com.bralalio.game.ui.fragmenttab.shop;

public interface ChatShopTab_GeneratedInjector {
  void injectChatShopTab(ChatShopTab chatShopTab);
}
