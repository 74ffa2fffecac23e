/*
 * Adds ChatViewModel_AssistedFactory to a Dagger map of ViewModel factories. The map key is
 * ChatViewModel's fully qualified class name string.
 */
package com.bralalio.game.ui.main.chat;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChatViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.main.chat.ChatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ChatViewModel_AssistedFactory factory);
}
