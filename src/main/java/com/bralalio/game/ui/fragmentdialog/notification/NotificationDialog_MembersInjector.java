/*
 * Fills NotificationDialog's user manager, either from the provider through injectMembers or
 * directly through the static injectUserManager.
 */
package com.bralalio.game.ui.fragmentdialog.notification;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so NotificationDialog.userManager must stay non-private and
 * non-final.
 */
public final class NotificationDialog_MembersInjector implements MembersInjector<NotificationDialog> {
  /**
   * Stored here and not called until injectMembers runs.
   */
  private final Provider<UserManager> userManagerProvider;

  public NotificationDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NotificationDialog> create(Provider<UserManager> userManagerProvider) {
    return new NotificationDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDialog instance) {
    // Each call asks the provider again; nothing is cached here.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Public and static, so a caller with a UserManager in hand can set the field without a
   * provider.
   */
  public static void injectUserManager(NotificationDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
