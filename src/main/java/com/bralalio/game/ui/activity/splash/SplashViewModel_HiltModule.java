/*
 * Puts SplashViewModel_AssistedFactory into the multibound view model factory map under
 * SplashViewModel's fully qualified class name, so a lookup by that key finds this factory.
 */
package com.bralalio.game.ui.activity.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.activity.splash.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
