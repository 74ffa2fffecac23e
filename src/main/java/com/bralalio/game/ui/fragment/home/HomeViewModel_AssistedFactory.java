/*
 * Builds HomeViewModel objects for Hilt's ViewModel machinery, resolving a UserManager from its
 * provider only when a view model is created.
 */
package com.bralalio.game.ui.fragment.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  HomeViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public HomeViewModel create(SavedStateHandle arg0) {
    return new HomeViewModel(userManager.get());
  }
}
