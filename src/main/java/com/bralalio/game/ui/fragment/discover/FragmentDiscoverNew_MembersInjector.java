/*
 * Fills the userManager field of an already constructed FragmentDiscoverNew. injectMembers reads
 * the stored Dagger provider on every call and hands the result to the static setter, which can
 * also be called with a ready value.
 */
package com.bralalio.game.ui.fragment.discover;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentDiscoverNew_MembersInjector implements MembersInjector<FragmentDiscoverNew> {
  private final Provider<UserManager> userManagerProvider;

  public FragmentDiscoverNew_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FragmentDiscoverNew> create(
      Provider<UserManager> userManagerProvider) {
    return new FragmentDiscoverNew_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FragmentDiscoverNew instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(FragmentDiscoverNew instance, UserManager userManager) {
    // Direct field write; the field must be package-visible.
    instance.userManager = userManager;
  }
}
