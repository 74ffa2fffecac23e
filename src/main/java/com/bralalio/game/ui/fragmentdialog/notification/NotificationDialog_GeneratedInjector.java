package com.bralalio.game.ui.fragmentdialog.notification;

/**
 * Entry point through which a component injects the fields of a NotificationDialog.
 */
public interface NotificationDialog_GeneratedInjector {
  void injectNotificationDialog(NotificationDialog notificationDialog);
}
