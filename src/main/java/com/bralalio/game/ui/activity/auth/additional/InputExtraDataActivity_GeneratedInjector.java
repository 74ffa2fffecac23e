/*
 * Declares the method a component implements to inject the fields of an InputExtraDataActivity.
 */
package com.bralalio.game.ui.activity.auth.additional;

public interface InputExtraDataActivity_GeneratedInjector {
  void injectInputExtraDataActivity(InputExtraDataActivity inputExtraDataActivity);
}
