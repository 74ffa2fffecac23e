package com.bralalio.game.ui.fragment.shop;

/**
 * Entry point through which a component injects the fields of a FragmentShopNew.
 */
public interface FragmentShopNew_GeneratedInjector {
  void injectFragmentShopNew(FragmentShopNew fragmentShopNew);
}
