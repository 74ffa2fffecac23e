/*
 * Registers RankViewModel_AssistedFactory in a Dagger map of view model factories, keyed by the
 * RankViewModel class's fully qualified name.
 */
package com.bralalio.game.ui.main.rank;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RankViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.main.rank.RankViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RankViewModel_AssistedFactory factory);
}
