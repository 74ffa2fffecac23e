/*
 * Adds Hilt injection to the RankTab fragment for any binding type VB. Attaching creates the
 * component context wrapper if it is missing, checks that it belongs to the attaching activity,
 * and injects the fragment through the generated component. After that, getContext and the layout
 * inflater route through that same component, and each piece of state is built once and kept.
 */
package com.bralalio.game.ui.fragmenttab.rank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bralalio.game.ui.base.BaseFragmentNew;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint fragment RankTab on BaseFragmentNew: injects its fields in
 * onAttach, hands out the component's context wrapper, and gives its view models the Hilt factory.
 */
public abstract class Hilt_RankTab<VB extends ViewDataBinding> extends BaseFragmentNew<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read without the lock in componentManager(), hence volatile.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor used only to build the component manager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_RankTab(int layoutRes, boolean isVisibleColor) {
    super(layoutRes, isVisibleColor);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is null only on a first attach; after that the check requires the same
    // activity, so a fragment retained into a new activity fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Idempotent: it is called from both onAttach overloads and from getContext, and it wraps only
    // on the first call.
    if (componentContext == null) {
      // The wrapper's LayoutInflater comes from the base context, not cloned from the one of the
      // super Fragment, so the two may differ.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach and before any wrapping this returns null, as the base fragment would; later
    // it always returns the wrapper.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The fast path skips the lock once the manager is set; the repeated check inside the lock
    // stops a racing thread from making a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Called only from componentManager(), at most once there.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before injection starts, so injection runs at most once per instance.
      injected = true;
      ((RankTab_GeneratedInjector) this.generatedComponent()).injectRankTab(UnsafeCasts.<RankTab>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // A null from Hilt means the base fragment's own factory is used.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
