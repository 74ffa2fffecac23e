/*
 * Builds FriendViewModel instances through the androidx Hilt ViewModelAssistedFactory interface.
 * It takes a UserManager from the held Provider on each create call.
 */
package com.bralalio.game.ui.main.friend;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FriendViewModel_AssistedFactory implements ViewModelAssistedFactory<FriendViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  FriendViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public FriendViewModel create(SavedStateHandle arg0) {
    return new FriendViewModel(userManager.get());
  }
}
