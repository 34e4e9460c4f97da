/*
 * Rebuilds the playing-eleven rows on the main thread from the match that PlayingXITask stored. It
 * sets both team names, then adds one row per index that pairs the two teams' matched players.
 */
package com.britelio.enjoy_live.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.Team;

import java.util.ArrayList;

final class UiUpdateRunnable implements Runnable {

    final PlayingXITask task;

    UiUpdateRunnable(PlayingXITask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PlayingXIFragment fragment = this.task.fragment;
        // Clearing first makes a refresh replace the rows instead of adding to them.
        fragment.teamsContainer.removeAllViews();

        Team team1 = fragment.scoreDetails.getTeamOne();
        Team team2 = fragment.scoreDetails.getTeamTwo();

        ArrayList players = fragment.scoreDetails.getPlayers();
        ArrayList arrPlayingXI1 = PlayingXIFragment.getPlayingXI(team1, players);
        ArrayList arrPlayingXI2 = PlayingXIFragment.getPlayingXI(team2, players);

        fragment.team1Title.setText(team1.getName());
        fragment.team2Title.setText(team2.getName());

        try {
            // The row count follows team one; if team two has fewer, get throws and the catch
            // below ends the loop, so 11 names against 10 shows 10 rows.
            if (arrPlayingXI1.size() != 0) {
                LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
                for (int i = 0; i < arrPlayingXI1.size(); i++) {
                    View playingXI = inflater.inflate(R.layout.layout_playing_11_item, null, false);

                    TextView player1 = (TextView) playingXI.findViewById(R.id.team1_player);
                    TextView player2 = (TextView) playingXI.findViewById(R.id.team2_player);

                    player1.setText((CharSequence) arrPlayingXI1.get(i));
                    player2.setText((CharSequence) arrPlayingXI2.get(i));

                    fragment.teamsContainer.addView(playingXI);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
