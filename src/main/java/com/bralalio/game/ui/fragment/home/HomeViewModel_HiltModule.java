/*
 * Adds HomeViewModel_AssistedFactory to a Dagger map of ViewModel factories, keyed by
 * HomeViewModel's fully qualified class name.
 */
package com.bralalio.game.ui.fragment.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  /**
   * A second binding with this same key in the map would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.fragment.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
