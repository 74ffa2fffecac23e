/*
 * Fills the userManager field of a WebGameActivity. injectMembers asks the provider for a
 * UserManager on each call and passes it to the static injectUserManager, which can also be called
 * directly with an instance the caller already has.
 */
package com.bralalio.game.ui.main.webgame;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so WebGameActivity.userManager must stay non-private and non-
 * final.
 */
public final class WebGameActivity_MembersInjector implements MembersInjector<WebGameActivity> {
  private final Provider<UserManager> userManagerProvider;

  public WebGameActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<WebGameActivity> create(Provider<UserManager> userManagerProvider) {
    return new WebGameActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(WebGameActivity instance) {
    // get() runs once per injection. The provider's scope decides whether activities share one
    // UserManager.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(WebGameActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
