package com.bralalio.game.ui.fragmentdialog.contactlist;

/**
 * Entry point through which a component injects the fields of a ContactListDialog.
 */
public interface ContactListDialog_GeneratedInjector {
  void injectContactListDialog(ContactListDialog contactListDialog);
}
