/*
 * Stand-in for the Dagger factory of androidx.hilt:hilt-lifecycle-viewmodel's FragmentModule (not
 * served): the fragment's view-model factory, with its arguments as default arguments.
 */
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the fragment's view-model factory with its arguments as defaults; unlike Dagger's
 * generated class, it implements no Factory and offers only this static method.
 */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {}

  public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    Bundle defaultArgs = fragment.getArguments();
    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, fragment, defaultArgs);
    return new HiltViewModelFactory(fragment, defaultArgs, delegate, viewModelFactories);
  }
}
