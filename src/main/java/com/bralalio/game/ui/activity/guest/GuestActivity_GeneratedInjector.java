/*
 * Declares the one method that injects dependencies into a GuestActivity instance.
 */
package com.bralalio.game.ui.activity.guest;

public interface GuestActivity_GeneratedInjector {
  void injectGuestActivity(GuestActivity guestActivity);
}
