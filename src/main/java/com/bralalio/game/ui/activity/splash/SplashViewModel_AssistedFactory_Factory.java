/*
 * Dagger provider for SplashViewModel_AssistedFactory. create() returns one shared provider, while
 * get() and newInstance() construct a fresh factory on every call.
 */
package com.bralalio.game.ui.activity.splash;

import dagger.internal.Factory;

/**
 * SplashViewModel has no dependencies, so each get() returns a new assisted factory with none.
 */
public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  @Override
  public SplashViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static SplashViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel_AssistedFactory newInstance() {
    return new SplashViewModel_AssistedFactory();
  }

  /**
   * Lazy holder: the class loader builds INSTANCE on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final SplashViewModel_AssistedFactory_Factory INSTANCE = new SplashViewModel_AssistedFactory_Factory();
  }
}
