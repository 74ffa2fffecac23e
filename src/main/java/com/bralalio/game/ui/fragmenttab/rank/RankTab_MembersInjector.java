/*
 * Sets a RankTab's userManager field from a Provider of UserManager. injectMembers takes one value
 * from the provider and passes it to the static setter.
 */
package com.bralalio.game.ui.fragmenttab.rank;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankTab_MembersInjector implements MembersInjector<RankTab> {
  private final Provider<UserManager> userManagerProvider;

  public RankTab_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RankTab> create(Provider<UserManager> userManagerProvider) {
    return new RankTab_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RankTab instance) {
    // The provider is queried anew on every injection, so sharing follows the provider's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static so a UserManager already in hand can be assigned without any provider.
   */
  public static void injectUserManager(RankTab instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
