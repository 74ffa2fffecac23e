/*
 * Fills the userManager and webSocketEvent fields of an already constructed InvitationDialog from
 * two Dagger providers. injectMembers pulls one value from each provider, user manager first, and
 * passes it to the matching static setter. The static setters can also be called directly with
 * ready values, bypassing the providers.
 */
package com.bralalio.game.ui.dialog;

import com.bralalio.game.manager.user.UserManager;
import com.bralalio.game.ui.activity.main.WebSocketEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationDialog_MembersInjector implements MembersInjector<InvitationDialog> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<WebSocketEvent> webSocketEventProvider;

  public InvitationDialog_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<WebSocketEvent> webSocketEventProvider) {
    this.userManagerProvider = userManagerProvider;
    this.webSocketEventProvider = webSocketEventProvider;
  }

  public static MembersInjector<InvitationDialog> create(
      Provider<UserManager> userManagerProvider, Provider<WebSocketEvent> webSocketEventProvider) {
    return new InvitationDialog_MembersInjector(userManagerProvider, webSocketEventProvider);
  }

  @Override
  public void injectMembers(InvitationDialog instance) {
    // Each call asks the providers again, so whether dialogs share an instance depends on how each
    // provider is bound.
    injectUserManager(instance, userManagerProvider.get());
    injectWebSocketEvent(instance, webSocketEventProvider.get());
  }

  public static void injectUserManager(InvitationDialog instance, UserManager userManager) {
    // The field is written directly from this class, so it cannot be private in InvitationDialog.
    instance.userManager = userManager;
  }

  public static void injectWebSocketEvent(InvitationDialog instance,
      WebSocketEvent webSocketEvent) {
    instance.webSocketEvent = webSocketEvent;
  }
}
