/*
 * Builds a GuestViewModel on request and looks up the UserManager provider only inside create,
 * once per call. The SavedStateHandle passed to create is never used.
 */
package com.bralalio.game.ui.activity.guest;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class GuestViewModel_AssistedFactory implements ViewModelAssistedFactory<GuestViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  GuestViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public GuestViewModel create(SavedStateHandle handle) {
    return new GuestViewModel(userManager.get());
  }
}
