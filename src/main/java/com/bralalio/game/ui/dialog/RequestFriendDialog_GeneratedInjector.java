/*
 * Declares the component method that injects a RequestFriendDialog instance.
 */
package com.bralalio.game.ui.dialog;

public interface RequestFriendDialog_GeneratedInjector {
  void injectRequestFriendDialog(RequestFriendDialog requestFriendDialog);
}
