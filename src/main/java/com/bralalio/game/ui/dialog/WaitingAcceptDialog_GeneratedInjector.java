/*
 * Declares the component method that injects a WaitingAcceptDialog instance.
 */
package com.bralalio.game.ui.dialog;

public interface WaitingAcceptDialog_GeneratedInjector {
  void injectWaitingAcceptDialog(WaitingAcceptDialog waitingAcceptDialog);
}
