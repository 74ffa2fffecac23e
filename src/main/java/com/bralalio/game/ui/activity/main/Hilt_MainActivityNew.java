/*
 * Binds the activity to its Hilt activity component. A manager built lazily by componentManager()
 * supplies the generated component. onCreate calls inject() ahead of super.onCreate, so fields are
 * set before BaseActivityNew's onCreate runs, and the injector receives this activity cast to
 * MainActivityNew.
 */
package com.bralalio.game.ui.activity.main;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bralalio.game.ui.base.BaseActivityNew;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint activity MainActivityNew on BaseActivityNew: injects its fields
 * in onCreate before super.onCreate, and gives its view models the Hilt factory.
 */
public abstract class Hilt_MainActivityNew<T extends ViewDataBinding> extends BaseActivityNew<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a completely assigned manager.
   * The second check inside the lock stops two threads from both building one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting, so any further inject() call returns at once.
   */
  private boolean injected = false;

  /**
   * Hands the layout resource unchanged to BaseActivityNew.
   */
  Hilt_MainActivityNew(int layoutRes) {
    super(layoutRes);
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityNew_GeneratedInjector) this.generatedComponent()).injectMainActivityNew(UnsafeCasts.<MainActivityNew>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to BaseActivityNew's factory only if Hilt supplies none.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
