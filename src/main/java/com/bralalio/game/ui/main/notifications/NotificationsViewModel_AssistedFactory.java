/*
 * Creates NotificationsViewModel objects for a string-keyed view model factory map, storing a
 * UserManager provider and resolving it only when a view model is actually built.
 */
package com.bralalio.game.ui.main.notifications;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NotificationsViewModel_AssistedFactory implements ViewModelAssistedFactory<NotificationsViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  NotificationsViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public NotificationsViewModel create(SavedStateHandle arg0) {
    // get is called on every create, so two NotificationsViewModel objects share a UserManager
    // only if the provider returns the same object.
    return new NotificationsViewModel(userManager.get());
  }
}
