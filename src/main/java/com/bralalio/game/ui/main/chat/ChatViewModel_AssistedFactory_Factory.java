/*
 * Dagger Factory that returns a new ChatViewModel_AssistedFactory on every get. It passes along
 * the UserManager Provider itself rather than a resolved value. Resolving the UserManager
 * therefore waits until the assisted factory's create runs.
 */
package com.bralalio.game.ui.main.chat;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_AssistedFactory_Factory implements Factory<ChatViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public ChatViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatViewModel_AssistedFactory get() {
    return newInstance(userManagerProvider);
  }

  /**
   * create wraps a provider in this Factory, while newInstance builds the assisted factory
   * straight from a provider with no Factory in between.
   */
  public static ChatViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new ChatViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static ChatViewModel_AssistedFactory newInstance(
      Provider<UserManager> userManagerProvider) {
    return new ChatViewModel_AssistedFactory(userManagerProvider);
  }
}
