/*
 * Declares a single method that takes an InstructionTab so its fields can be injected.
 */
package com.bralalio.game.ui.fragmenttab.rank;

public interface InstructionTab_GeneratedInjector {
  void injectInstructionTab(InstructionTab instructionTab);
}
