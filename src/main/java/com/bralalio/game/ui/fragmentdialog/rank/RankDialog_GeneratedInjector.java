package com.bralalio.game.ui.fragmentdialog.rank;

/**
 * Entry point through which a component injects the fields of a RankDialog.
 */
public interface RankDialog_GeneratedInjector {
  void injectRankDialog(RankDialog rankDialog);
}
