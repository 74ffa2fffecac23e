/*
 * Declares the method a component implements to inject the fields of a RegisterActivityNew.
 */
package com.bralalio.game.ui.activity.auth;

public interface RegisterActivityNew_GeneratedInjector {
  void injectRegisterActivityNew(RegisterActivityNew registerActivityNew);
}
