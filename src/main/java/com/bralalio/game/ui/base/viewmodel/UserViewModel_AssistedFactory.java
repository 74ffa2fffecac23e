/*
 * Builds a UserViewModel on request and looks up the UserManager provider only inside create, once
 * per call. The SavedStateHandle passed in is never used.
 */
package com.bralalio.game.ui.base.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserViewModel_AssistedFactory implements ViewModelAssistedFactory<UserViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  UserViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public UserViewModel create(SavedStateHandle handle) {
    return new UserViewModel(userManager.get());
  }
}
