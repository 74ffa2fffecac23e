/*
 * Declares the component method that injects a FragmentHomeNew instance.
 */
package com.bralalio.game.ui.fragment.home;

public interface FragmentHomeNew_GeneratedInjector {
  void injectFragmentHomeNew(FragmentHomeNew fragmentHomeNew);
}
