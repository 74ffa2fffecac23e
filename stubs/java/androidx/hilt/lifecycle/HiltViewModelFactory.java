/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's HiltViewModelFactory (not served): a view
 * model with an assisted factory in the map (keyed by its canonical class name) is created by it
 * with the SavedStateHandle; any other by the SavedState default factory.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
  private final SavedStateViewModelFactory delegateFactory;
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

  HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
      @NonNull SavedStateViewModelFactory delegateFactory,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    super(owner, defaultArgs);
    this.delegateFactory = delegateFactory;
    this.viewModelFactories = viewModelFactories;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
      @NonNull SavedStateHandle handle) {
    Provider<ViewModelAssistedFactory<? extends ViewModel>> factoryProvider =
        viewModelFactories.get(modelClass.getCanonicalName());
    if (factoryProvider == null) {
      return delegateFactory.create(key, modelClass);
    }
    return (T) factoryProvider.get().create(handle);
  }
}
