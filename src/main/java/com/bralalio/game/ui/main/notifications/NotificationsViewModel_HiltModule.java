/*
 * Binds NotificationsViewModel_AssistedFactory into a Dagger map of view model factories, keyed by
 * the NotificationsViewModel class's fully qualified name as a string.
 */
package com.bralalio.game.ui.main.notifications;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.main.notifications.NotificationsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NotificationsViewModel_AssistedFactory factory);
}
