/*
 * Makes SplashViewModel instances that need no dependencies. create ignores its SavedStateHandle
 * and returns a new view model on every call.
 */
package com.bralalio.game.ui.activity.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  @Inject
  SplashViewModel_AssistedFactory() {
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    return new SplashViewModel();
  }
}
