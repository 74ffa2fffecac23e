/*
 * Creates MainActivityViewModel objects for a string-keyed view model factory map, keeping a
 * UserManager provider that is resolved only when a view model is built.
 */
package com.bralalio.game.ui.main.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bralalio.game.manager.user.UserManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  private final Provider<UserManager> userManager;

  @Inject
  MainActivityViewModel_AssistedFactory(Provider<UserManager> userManager) {
    this.userManager = userManager;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle arg0) {
    // The UserManager is fetched from the provider here, once per create call, rather than when
    // this factory is constructed.
    return new MainActivityViewModel(userManager.get());
  }
}
