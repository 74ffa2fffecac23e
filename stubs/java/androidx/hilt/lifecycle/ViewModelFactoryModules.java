/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (not served). The
 * modules are only named by the committed components; their factories are built by the
 * ViewModelFactoryModules_*Module_ProvideFactoryFactory classes, through HiltViewModelFactory.
 */
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  @Module
  public abstract static class ActivityModule {
    private ActivityModule() {}
  }

  @Module
  public abstract static class FragmentModule {
    private FragmentModule() {}
  }
}
