/*
 * Declares the component method that injects an InvitationDialog instance.
 */
package com.bralalio.game.ui.dialog;

public interface InvitationDialog_GeneratedInjector {
  void injectInvitationDialog(InvitationDialog invitationDialog);
}
