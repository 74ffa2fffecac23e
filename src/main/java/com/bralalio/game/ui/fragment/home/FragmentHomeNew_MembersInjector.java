/*
 * Fills the userManager field of an already constructed FragmentHomeNew. injectMembers reads the
 * stored provider on every call and passes the value to the static setter, which also accepts a
 * ready value directly.
 */
package com.bralalio.game.ui.fragment.home;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHomeNew_MembersInjector implements MembersInjector<FragmentHomeNew> {
  private final Provider<UserManager> userManagerProvider;

  public FragmentHomeNew_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FragmentHomeNew> create(
      Provider<UserManager> userManagerProvider) {
    return new FragmentHomeNew_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(FragmentHomeNew instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(FragmentHomeNew instance, UserManager userManager) {
    // Direct field write; the field must be package-visible.
    instance.userManager = userManager;
  }
}
