/*
 * Declares a single method that takes a RankTab so its fields can be injected.
 */
package com.bralalio.game.ui.fragmenttab.rank;

public interface RankTab_GeneratedInjector {
  void injectRankTab(RankTab rankTab);
}
