/*
 * Declares a single method that takes a UserProfileDialog so its fields can be injected.
 */
package com.bralalio.game.ui.fragmentdialog.userprofile;

public interface UserProfileDialog_GeneratedInjector {
  void injectUserProfileDialog(UserProfileDialog userProfileDialog);
}
