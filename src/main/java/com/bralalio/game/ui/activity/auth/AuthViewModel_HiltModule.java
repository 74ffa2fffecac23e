/*
 * Registers AuthViewModel_AssistedFactory in a multibound map of ViewModel factories.
 */
package com.bralalio.game.ui.activity.auth;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AuthViewModel_HiltModule {
  /**
   * The map key is the fully qualified AuthViewModel class name, so a lookup by that name finds
   * this factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.activity.auth.AuthViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AuthViewModel_AssistedFactory factory);
}
