/*
 * Dagger Factory that returns a new FriendViewModel_AssistedFactory on every get. It hands over
 * the UserManager Provider unresolved, so no UserManager is obtained until the assisted factory's
 * create is called.
 */
package com.bralalio.game.ui.main.friend;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendViewModel_AssistedFactory_Factory implements Factory<FriendViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public FriendViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FriendViewModel_AssistedFactory get() {
    return newInstance(userManagerProvider);
  }

  /**
   * create wraps a provider in this Factory. newInstance builds the assisted factory directly from
   * a provider, skipping the Factory.
   */
  public static FriendViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new FriendViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static FriendViewModel_AssistedFactory newInstance(
      Provider<UserManager> userManagerProvider) {
    return new FriendViewModel_AssistedFactory(userManagerProvider);
  }
}
