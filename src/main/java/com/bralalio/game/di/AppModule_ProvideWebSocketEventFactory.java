/*
 * Builds a WebSocketEvent from an Android Context and a UserManager through
 * AppModule.provideWebSocketEvent. Both dependencies stay behind providers until get() runs. The
 * static provideWebSocketEvent lets a component call the module with values it has already
 * resolved.
 */
package com.bralalio.game.di;

import android.content.Context;

import com.bralalio.game.manager.user.UserManager;
import com.bralalio.game.ui.activity.main.WebSocketEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWebSocketEventFactory implements Factory<WebSocketEvent> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideWebSocketEventFactory(AppModule module, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public WebSocketEvent get() {
    // The Context is resolved before the UserManager, and each get() calls the module again with
    // values freshly taken from both providers.
    return provideWebSocketEvent(module, contextProvider.get(), userManagerProvider.get());
  }

  public static AppModule_ProvideWebSocketEventFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideWebSocketEventFactory(module, contextProvider, userManagerProvider);
  }

  public static WebSocketEvent provideWebSocketEvent(AppModule instance,
      Context context, UserManager userManager) {
    // A null from the module is rejected here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.provideWebSocketEvent(context, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
