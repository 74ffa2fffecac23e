/*
 * Declares the component method that injects a FragmentChatList instance.
 */
package com.bralalio.game.ui.fragment.chat;

public interface FragmentChatList_GeneratedInjector {
  void injectFragmentChatList(FragmentChatList fragmentChatList);
}
