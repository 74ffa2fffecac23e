/*
 * Sets the application object's userManager field from a provider when injectMembers runs, so the
 * field stays unset until the component injects the instance.
 */
package com.bralalio.game;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LytoApp_MembersInjector implements MembersInjector<LytoApp> {
  private final Provider<UserManager> userManagerProvider;

  public LytoApp_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LytoApp> create(Provider<UserManager> userManagerProvider) {
    return new LytoApp_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LytoApp instance) {
    // Provider.get runs on each call; whether it returns a shared instance depends on the
    // UserManager binding's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(LytoApp instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
