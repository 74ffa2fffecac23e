/*
 * Sets RankDialog's user manager from a provider, which injectMembers queries once per call before
 * passing the result to the static setter.
 */
package com.bralalio.game.ui.fragmentdialog.rank;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so RankDialog.userManager must stay non-private and non-final.
 */
public final class RankDialog_MembersInjector implements MembersInjector<RankDialog> {
  private final Provider<UserManager> userManagerProvider;

  public RankDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RankDialog> create(Provider<UserManager> userManagerProvider) {
    return new RankDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RankDialog instance) {
    // Injecting the same dialog twice asks the provider twice and overwrites the field.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so the field can be set with a ready UserManager and no provider.
   */
  public static void injectUserManager(RankDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
