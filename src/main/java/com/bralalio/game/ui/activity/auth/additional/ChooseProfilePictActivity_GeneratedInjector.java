/*
 * Declares the method a component implements to inject the fields of a ChooseProfilePictActivity.
 */
package com.bralalio.game.ui.activity.auth.additional;

public interface ChooseProfilePictActivity_GeneratedInjector {
  void injectChooseProfilePictActivity(
      ChooseProfilePictActivity chooseProfilePictActivity);
}
