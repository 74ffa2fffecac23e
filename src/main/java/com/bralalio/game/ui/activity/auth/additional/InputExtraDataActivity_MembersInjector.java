/*
 * Supplies the userManager field of an InputExtraDataActivity. injectMembers takes a UserManager
 * from the held provider and stores it through the static injectUserManager.
 */
package com.bralalio.game.ui.activity.auth.additional;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputExtraDataActivity_MembersInjector implements MembersInjector<InputExtraDataActivity> {
  private final Provider<UserManager> userManagerProvider;

  public InputExtraDataActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<InputExtraDataActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new InputExtraDataActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(InputExtraDataActivity instance) {
    // The UserManager is resolved at injection time, not when this injector is created, because
    // the constructor only keeps the provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(InputExtraDataActivity instance, UserManager userManager) {
    // Direct assignment, so the field must be non-private and package-visible, and a later
    // injection replaces any value already set.
    instance.userManager = userManager;
  }
}
