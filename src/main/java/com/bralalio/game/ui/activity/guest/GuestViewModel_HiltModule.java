/*
 * Puts GuestViewModel_AssistedFactory into a multibound map of view model factories under the view
 * model's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.bralalio.game.ui.activity.guest;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GuestViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.activity.guest.GuestViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GuestViewModel_AssistedFactory factory);
}
