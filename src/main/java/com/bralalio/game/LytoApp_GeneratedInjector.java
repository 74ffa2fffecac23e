package com.bralalio.game;

/**
 * Entry point through which a component injects the fields of a LytoApp.
 */
public interface LytoApp_GeneratedInjector {
  void injectLytoApp(LytoApp lytoApp);
}
