package com.britelio.enjoy_live.fragment;

/**
 * Copies the scorecard just stored on the fragment into its views.
 */
final class ScoreDetailsUpdater implements Runnable {
    final ScoreBoardTask task;

    ScoreDetailsUpdater(ScoreBoardTask scoreBoardTask) {
        this.task = scoreBoardTask;
    }

    @Override
    public final void run() {
        this.task.owner.matchResultText.setText(this.task.owner.scorecard.getStatus());
        ScoreBoardFragment.showInningsButtons(this.task.owner, this.task.owner.scorecard.getInnings().size());
        // Selects the latest innings' button: 4 buttons minus the innings played, e.g. 1 innings
        // gives index 3 (btn1).
        ScoreBoardFragment.selectInnings(this.task.owner, this.task.owner.inningsButtonIds.length - this.task.owner.scorecard.getInnings().size());
    }
}
