/*
 * Declares the component method that injects a FragmentChatDetail instance.
 */
package com.bralalio.game.ui.fragment.chat;

public interface FragmentChatDetail_GeneratedInjector {
  void injectFragmentChatDetail(FragmentChatDetail fragmentChatDetail);
}
