/*
 * Puts GameViewModel_AssistedFactory into the multibound view model factory map under
 * GameViewModel's fully qualified class name, so that key finds this factory.
 */
package com.bralalio.game.ui.base.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GameViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.base.viewmodel.GameViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GameViewModel_AssistedFactory factory);
}
