/*
 * Puts UserViewModel_AssistedFactory into the multibound view model factory map under
 * UserViewModel's fully qualified class name, so that key finds this factory.
 */
package com.bralalio.game.ui.base.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UserViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.base.viewmodel.UserViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UserViewModel_AssistedFactory factory);
}
