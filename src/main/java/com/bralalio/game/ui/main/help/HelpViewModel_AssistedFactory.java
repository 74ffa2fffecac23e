/*
 * Builds HelpViewModel instances through the androidx Hilt ViewModelAssistedFactory interface. It
 * takes a UserManager from the held Provider each time create runs.
 */
package com.bralalio.game.ui.main.help;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HelpViewModel_AssistedFactory implements ViewModelAssistedFactory<HelpViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  HelpViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public HelpViewModel create(SavedStateHandle arg0) {
    return new HelpViewModel(userManager.get());
  }
}
