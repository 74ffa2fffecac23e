/*
 * Declares the method a component implements to inject the fields of a LoginActivityNew.
 */
package com.bralalio.game.ui.activity.auth;

public interface LoginActivityNew_GeneratedInjector {
  void injectLoginActivityNew(LoginActivityNew loginActivityNew);
}
