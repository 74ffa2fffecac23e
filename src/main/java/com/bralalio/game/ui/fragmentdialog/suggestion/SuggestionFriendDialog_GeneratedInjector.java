package com.bralalio.game.ui.fragmentdialog.suggestion;

/**
 * Entry point through which a component injects the fields of a SuggestionFriendDialog.
 */
public interface SuggestionFriendDialog_GeneratedInjector {
  void injectSuggestionFriendDialog(SuggestionFriendDialog suggestionFriendDialog);
}
