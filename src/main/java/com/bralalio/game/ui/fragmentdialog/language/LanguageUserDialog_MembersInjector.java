/*
 * Sets LanguageUserDialog's user manager: injectMembers takes a value from the provider and passes
 * it to the static injectUserManager, which does the assignment.
 */
package com.bralalio.game.ui.fragmentdialog.language;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so LanguageUserDialog.userManager must stay non-private and
 * non-final.
 */
public final class LanguageUserDialog_MembersInjector implements MembersInjector<LanguageUserDialog> {
  private final Provider<UserManager> userManagerProvider;

  public LanguageUserDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<LanguageUserDialog> create(Provider<UserManager> userManagerProvider) {
    return new LanguageUserDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LanguageUserDialog instance) {
    // The provider is asked again on every call, so whether dialogs share one manager depends on
    // how the provider is bound.
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a UserManager can set the field without any
   * provider.
   */
  public static void injectUserManager(LanguageUserDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
