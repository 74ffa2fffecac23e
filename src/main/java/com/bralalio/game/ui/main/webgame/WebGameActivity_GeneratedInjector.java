package com.bralalio.game.ui.main.webgame;

/**
 * Entry point through which a component injects the fields of a WebGameActivity.
 */
public interface WebGameActivity_GeneratedInjector {
  void injectWebGameActivity(WebGameActivity webGameActivity);
}
