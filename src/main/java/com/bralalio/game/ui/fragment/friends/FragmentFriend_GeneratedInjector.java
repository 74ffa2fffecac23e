/*
 * Declares the component method that injects a FragmentFriend instance.
 */
package com.bralalio.game.ui.fragment.friends;

public interface FragmentFriend_GeneratedInjector {
  void injectFragmentFriend(FragmentFriend fragmentFriend);
}
