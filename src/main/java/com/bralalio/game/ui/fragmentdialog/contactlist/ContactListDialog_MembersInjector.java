/*
 * Sets ContactListDialog's UserManager field: injectMembers takes one value from the provider and
 * hands it to the static injectUserManager, which callers that already hold a UserManager can also
 * use directly.
 */
package com.bralalio.game.ui.fragmentdialog.contactlist;

import com.bralalio.game.manager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns straight into the field, so ContactListDialog.userManager must stay non-private and non-
 * final.
 */
public final class ContactListDialog_MembersInjector implements MembersInjector<ContactListDialog> {
  private final Provider<UserManager> userManagerProvider;

  public ContactListDialog_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ContactListDialog> create(Provider<UserManager> userManagerProvider) {
    return new ContactListDialog_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ContactListDialog instance) {
    // get() runs on every injection, so whether dialogs share one UserManager depends on the
    // provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ContactListDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
