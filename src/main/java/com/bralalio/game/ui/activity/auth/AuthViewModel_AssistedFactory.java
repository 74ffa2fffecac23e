/*
 * Builds AuthViewModel instances for the ViewModel factory machinery, taking a fresh UserManager
 * from the held provider on every create call.
 */
package com.bralalio.game.ui.activity.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AuthViewModel_AssistedFactory implements ViewModelAssistedFactory<AuthViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  AuthViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public AuthViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument goes unused because the AuthViewModel constructor here takes
    // only a UserManager.
    return new AuthViewModel(userManager.get());
  }
}
