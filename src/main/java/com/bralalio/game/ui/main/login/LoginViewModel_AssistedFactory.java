/*
 * Creates LoginViewModel objects for a string-keyed view model factory map, holding a UserManager
 * provider that is resolved only when a view model is built.
 */
package com.bralalio.game.ui.main.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  LoginViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public LoginViewModel create(SavedStateHandle arg0) {
    // The provider is read on each call, so every new LoginViewModel gets whatever UserManager the
    // provider yields at that moment.
    return new LoginViewModel(userManager.get());
  }
}
