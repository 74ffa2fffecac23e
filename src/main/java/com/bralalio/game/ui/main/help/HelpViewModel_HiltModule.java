/*
 * Adds HelpViewModel_AssistedFactory to a Dagger map of ViewModel factories. The map key is
 * HelpViewModel's fully qualified class name string.
 */
package com.bralalio.game.ui.main.help;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HelpViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.main.help.HelpViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HelpViewModel_AssistedFactory factory);
}
