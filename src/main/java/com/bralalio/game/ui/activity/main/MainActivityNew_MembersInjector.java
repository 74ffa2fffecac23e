/*
 * Fills a MainActivityNew's userManager and webSocketEvent fields from two providers held since
 * construction. Callers can run injectMembers to set both fields, or use either static setter to
 * assign one known value. Each injectMembers call asks both providers again.
 */
package com.bralalio.game.ui.activity.main;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityNew_MembersInjector implements MembersInjector<MainActivityNew> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<WebSocketEvent> webSocketEventProvider;

  public MainActivityNew_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<WebSocketEvent> webSocketEventProvider) {
    this.userManagerProvider = userManagerProvider;
    this.webSocketEventProvider = webSocketEventProvider;
  }

  public static MembersInjector<MainActivityNew> create(Provider<UserManager> userManagerProvider,
      Provider<WebSocketEvent> webSocketEventProvider) {
    return new MainActivityNew_MembersInjector(userManagerProvider, webSocketEventProvider);
  }

  @Override
  public void injectMembers(MainActivityNew instance) {
    // The user manager is assigned before the web socket event. Direct field writes mean both
    // fields must stay visible within this package.
    injectUserManager(instance, userManagerProvider.get());
    injectWebSocketEvent(instance, webSocketEventProvider.get());
  }

  public static void injectUserManager(MainActivityNew instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWebSocketEvent(MainActivityNew instance, WebSocketEvent webSocketEvent) {
    instance.webSocketEvent = webSocketEvent;
  }
}
