/*
 * Sets a SplashScreenActivity's userManager field from a provider held since construction.
 * injectMembers asks the provider on each call, while the static injectUserManager assigns a value
 * the caller already has.
 */
package com.bralalio.game.ui.activity.splash;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<UserManager> userManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new SplashScreenActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SplashScreenActivity instance, UserManager userManager) {
    // This is a direct field write, so userManager must stay visible to this package.
    instance.userManager = userManager;
  }
}
