/*
 * Adds DiscoverPeopleViewModel_AssistedFactory to a Dagger map of ViewModel factories. The map key
 * is DiscoverPeopleViewModel's fully qualified class name string, and the map's values are typed
 * as factories of any ViewModel.
 */
package com.bralalio.game.ui.main.discover;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DiscoverPeopleViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.main.discover.DiscoverPeopleViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      DiscoverPeopleViewModel_AssistedFactory factory);
}
