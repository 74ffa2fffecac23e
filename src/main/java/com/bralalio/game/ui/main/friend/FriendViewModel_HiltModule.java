/*
 * Adds FriendViewModel_AssistedFactory to a Dagger map of ViewModel factories. The map key is
 * FriendViewModel's fully qualified class name string.
 */
package com.bralalio.game.ui.main.friend;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FriendViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.main.friend.FriendViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(FriendViewModel_AssistedFactory factory);
}
