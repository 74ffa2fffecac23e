/*
 * Declares the method a component implements to inject the fields of a LoginManualActivityNew.
 */
package com.bralalio.game.ui.activity.auth;

public interface LoginManualActivityNew_GeneratedInjector {
  void injectLoginManualActivityNew(LoginManualActivityNew loginManualActivityNew);
}
