/*
 * Creates RegisterViewModel objects for a string-keyed view model factory map, holding a
 * UserManager provider that is resolved only when a view model is built.
 */
package com.bralalio.game.ui.main.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<RegisterViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  RegisterViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public RegisterViewModel create(SavedStateHandle arg0) {
    // The provider is queried here on each call, so building this factory never creates a
    // UserManager on its own.
    return new RegisterViewModel(userManager.get());
  }
}
