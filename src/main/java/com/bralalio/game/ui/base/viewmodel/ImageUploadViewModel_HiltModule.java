/*
 * Puts ImageUploadViewModel_AssistedFactory into the multibound view model factory map under
 * ImageUploadViewModel's fully qualified class name, so a lookup with that key finds this factory.
 */
package com.bralalio.game.ui.base.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImageUploadViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.bralalio.game.ui.base.viewmodel.ImageUploadViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ImageUploadViewModel_AssistedFactory factory);
}
