/*
 * Declares the component method that injects a FragmentDiscoverNew instance.
 */
package com.bralalio.game.ui.fragment.discover;

public interface FragmentDiscoverNew_GeneratedInjector {
  void injectFragmentDiscoverNew(FragmentDiscoverNew fragmentDiscoverNew);
}
