/*
 * Dagger Factory that returns a new HelpViewModel_AssistedFactory on every get. It passes the
 * UserManager Provider through unresolved, so resolution is put off until the assisted factory's
 * create runs.
 */
package com.bralalio.game.ui.main.help;

import com.bralalio.game.manager.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_AssistedFactory_Factory implements Factory<HelpViewModel_AssistedFactory> {
  private final Provider<UserManager> userManagerProvider;

  public HelpViewModel_AssistedFactory_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HelpViewModel_AssistedFactory get() {
    return newInstance(userManagerProvider);
  }

  /**
   * create wraps a provider in this Factory, whereas newInstance builds the assisted factory from
   * a provider directly.
   */
  public static HelpViewModel_AssistedFactory_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new HelpViewModel_AssistedFactory_Factory(userManagerProvider);
  }

  public static HelpViewModel_AssistedFactory newInstance(
      Provider<UserManager> userManagerProvider) {
    return new HelpViewModel_AssistedFactory(userManagerProvider);
  }
}
