/*
 * Injects MoreGameDialog's user manager: injectMembers takes a value from the provider and hands
 * it to the static setter.
 */
package com.bralalio.game.ui.fragmentdialog.moregame;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so MoreGameDialog.userManager must stay non-private and non-
 * final.
 */
public final class MoreGameDialog_MembersInjector implements MembersInjector<MoreGameDialog> {
  private final Provider<UserManager> userManagerProvider;

  public MoreGameDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<MoreGameDialog> create(Provider<UserManager> userManagerProvider) {
    return new MoreGameDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(MoreGameDialog instance) {
    // get() runs on each call, so the provider's binding decides whether dialogs share one
    // manager.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(MoreGameDialog instance, UserManager userManager) {
    // Calling this again overwrites any earlier value.
    instance.userManager = userManager;
  }
}
