/*
 * Fills the userManager and webSocketEvent fields of an already constructed FragmentChatDetail
 * from two Dagger providers. injectMembers takes one value from each provider, user manager first,
 * and passes it to the matching static setter. The static setters accept ready values and can be
 * called without going through the providers.
 */
package com.bralalio.game.ui.fragment.chat;

import com.bralalio.game.manager.user.UserManager;
import com.bralalio.game.ui.activity.main.WebSocketEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentChatDetail_MembersInjector implements MembersInjector<FragmentChatDetail> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<WebSocketEvent> webSocketEventProvider;

  public FragmentChatDetail_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<WebSocketEvent> webSocketEventProvider) {
    this.userManagerProvider = userManagerProvider;
    this.webSocketEventProvider = webSocketEventProvider;
  }

  public static MembersInjector<FragmentChatDetail> create(
      Provider<UserManager> userManagerProvider, Provider<WebSocketEvent> webSocketEventProvider) {
    return new FragmentChatDetail_MembersInjector(userManagerProvider, webSocketEventProvider);
  }

  @Override
  public void injectMembers(FragmentChatDetail instance) {
    injectUserManager(instance, userManagerProvider.get());
    // Each provider is queried on every injection; sharing across fragments depends on the
    // provider's binding scope.
    injectWebSocketEvent(instance, webSocketEventProvider.get());
  }

  public static void injectUserManager(FragmentChatDetail instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWebSocketEvent(FragmentChatDetail instance,
      WebSocketEvent webSocketEvent) {
    // The field is assigned from this class, so it cannot be private in FragmentChatDetail.
    instance.webSocketEvent = webSocketEvent;
  }
}
