/*
 * Declares the one method that injects dependencies into a MainActivityNew instance.
 */
package com.bralalio.game.ui.activity.main;

public interface MainActivityNew_GeneratedInjector {
  void injectMainActivityNew(MainActivityNew mainActivityNew);
}
