/*
 * Fills a GuestActivity's userManager and webSocketEvent fields from two providers held since
 * construction. Callers can run injectMembers to set both fields, or use either static setter to
 * assign one known value. The providers are asked again on every injectMembers call.
 */
package com.bralalio.game.ui.activity.guest;

import com.bralalio.game.manager.user.UserManager;
import com.bralalio.game.ui.activity.main.WebSocketEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestActivity_MembersInjector implements MembersInjector<GuestActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<WebSocketEvent> webSocketEventProvider;

  public GuestActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<WebSocketEvent> webSocketEventProvider) {
    this.userManagerProvider = userManagerProvider;
    this.webSocketEventProvider = webSocketEventProvider;
  }

  public static MembersInjector<GuestActivity> create(Provider<UserManager> userManagerProvider,
      Provider<WebSocketEvent> webSocketEventProvider) {
    return new GuestActivity_MembersInjector(userManagerProvider, webSocketEventProvider);
  }

  @Override
  public void injectMembers(GuestActivity instance) {
    // The user manager is set before the web socket event. Both fields are assigned directly, so
    // they must stay visible to this package.
    injectUserManager(instance, userManagerProvider.get());
    injectWebSocketEvent(instance, webSocketEventProvider.get());
  }

  public static void injectUserManager(GuestActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWebSocketEvent(GuestActivity instance, WebSocketEvent webSocketEvent) {
    instance.webSocketEvent = webSocketEvent;
  }
}
