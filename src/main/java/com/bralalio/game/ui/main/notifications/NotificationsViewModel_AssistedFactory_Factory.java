/*
 * Supplies NotificationsViewModel_AssistedFactory objects to Dagger. get delegates to newInstance
 * with the stored UserManager provider and returns a new object on each call, and the static
 * create builds this factory from that same provider.
 */
package com.bralalio.game.ui.main.notifications;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_AssistedFactory_Factory implements Factory<NotificationsViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public NotificationsViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NotificationsViewModel_AssistedFactory get() {
    // The provider is passed through unresolved, leaving the UserManager lookup to
    // NotificationsViewModel_AssistedFactory.create.
    return newInstance(userManagerProvider);
  }

  public static NotificationsViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new NotificationsViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static NotificationsViewModel_AssistedFactory newInstance(
      Provider<UserManager> userManager) {
    return new NotificationsViewModel_AssistedFactory(userManager);
  }
}
