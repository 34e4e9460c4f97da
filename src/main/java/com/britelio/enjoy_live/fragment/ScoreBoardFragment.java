/*
 * Shows one match scorecard: the result, the selected innings' total, batting rows, extras,
 * yet-to-bat, bowling rows and fall of wickets. The match path comes from the "match_datapath"
 * argument. Both onViewCreated and swipe-to-refresh call loadScorecard, which hands the URL to a
 * ScoreBoardTask. The static helpers showInningsButtons and selectInnings take the fragment as an
 * argument and reveal or pick innings buttons. Clicking an innings button highlights it and calls
 * showInnings, which rebuilds the row containers from that innings and looks up player names with
 * findPlayerById.
 */
package com.britelio.enjoy_live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.Batsman;
import com.britelio.enjoy_live.model.Bowler;
import com.britelio.enjoy_live.model.FallOfWicket;
import com.britelio.enjoy_live.model.Innings;
import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.model.Player;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class ScoreBoardFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Stays null until onCreateView reads the argument; loadScorecard does nothing while it is
     * null.
     */
    private String dataPath;
    TextView matchResultText;
    private TextView teamScoreText;
    Button[] inningsButtons;
    private TextView extrasText, yetToBatText;
    private LinearLayout battingLayout, bowlingLayout, wicketsLayout;
    /**
     * Ordered btn4 to btn1, so array index i stands for innings 3 - i; inningsButtons is filled in
     * this same order.
     */
    int[] inningsButtonIds;
    /**
     * Read by onClick and findPlayerById, so it must be set before an innings button is clicked.
     */
    Match scorecard;
    ScrollView scrollView;
    private boolean initialLoad;
    SwipeRefreshLayout refreshLayout;

    public ScoreBoardFragment() {
        this.inningsButtonIds = new int[]{R.id.btn4, R.id.btn3, R.id.btn2, R.id.btn1};
        this.initialLoad = true;
        this.dataPath = null;
    }

    /**
     * Linear search over the match's players; returns null when the player list is null or no id
     * matches, and callers then show an empty name.
     */
    private Player findPlayerById(int playerId) {
        List<Player> players = this.scorecard.getPlayers();
        if (players != null) {
            for (Player player : players) {
                if (Integer.valueOf(player.getId()).intValue() == playerId) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * A null innings leaves every view untouched. Extras, yet-to-bat and the team score each have
     * their own try block, so a missing piece skips only that label. When an innings has no extras
     * or no next batsman, the label keeps the text from the innings shown before.
     */
    private void showInnings(Innings innings) {
        if (innings != null) {
            if (innings.getExtras() != null) {
                try {
                    this.extrasText.setText("Extras(" + innings.getExtras().getTotal() + "): b - "
                            + innings.getExtras().getByes() + ", w - " + innings.getExtras().getWideBalls()
                            + ", nb - " + innings.getExtras().getNoBalls() + ", lb - "
                            + innings.getExtras().getLegByes());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            if (innings.getNextBatsman() != null) {
                try {
                    this.yetToBatText.setText("Yet to Bat: " + innings.getNextBatsman());
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
            }
            this.battingLayout.removeAllViews();
            try {
                this.teamScoreText.setText(innings.getBattingTeam() + " " + innings.getRuns() + "/"
                        + innings.getWickets() + " ( " + innings.getOvers() + " ovs)");
            } catch (NullPointerException e3) {
                e3.printStackTrace();
            }
            // The batsmen list is used without a null check, so unlike bowlers and wickets it must
            // be non-null.
            List<Batsman> list = innings.getBatsmen();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            Log.i("tag", ">>>list batsmenEntities: " + list.size());
            for (Batsman batsmen : list) {
                // Inflated with battingLayout as the parent but not attached, so the row takes its
                // layout params from that container; addView attaches it below.
                View row = inflater.inflate(R.layout.item_batting_player, this.battingLayout, false);
                TextView labelPlayerName = (TextView) row.findViewById(R.id.labelPlayerName);
                TextView labelRun = (TextView) row.findViewById(R.id.labelRun);
                TextView labelBall = (TextView) row.findViewById(R.id.labelBall);
                TextView label4s = (TextView) row.findViewById(R.id.label4s);
                TextView label6s = (TextView) row.findViewById(R.id.label6s);
                TextView labelPlayerStatus = (TextView) row.findViewById(R.id.labelPlayerStatus);
                // A batsman with no matching player gets an empty name but still gets his figures.
                Player player = findPlayerById(Integer.valueOf(batsmen.getBatsmanId()).intValue());
                Log.i("tag", ">>>batsmen: " + batsmen.getBatsmanId());
                labelPlayerName.setText(player == null ? "" : player.getName());
                labelRun.setText(batsmen.getRuns());
                labelBall.setText(batsmen.getBalls());
                label4s.setText(batsmen.getFours());
                label6s.setText(batsmen.getSixes());
                labelPlayerStatus.setText(batsmen.getOutDescription());
                this.battingLayout.addView(row);
            }
            // The bowling and fall-of-wicket sections are rebuilt from this same innings.
            showBowling(innings.getBowlers());
            showFallOfWickets(innings.getFallOfWickets());
        }
    }

    // Makes the last `count` innings buttons visible
    static void showInningsButtons(ScoreBoardFragment fragment, int count) {
        // Example: count 2 with four ids starts at i = 2, revealing btn2 and btn1, which show
        // innings 1 and 0 in onClick. The count must be between 0 and 4, and buttons before the
        // start index are left as they are.
        for (int i = fragment.inningsButtonIds.length - count; i < fragment.inningsButtonIds.length; i++) {
            fragment.inningsButtons[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears old rows first, so a null or empty list leaves the section empty. Rows are inflated
     * without a parent, so LinearLayout's default params apply once they are added.
     */
    private void showBowling(List<Bowler> bowlings) {
        this.bowlingLayout.removeAllViews();
        if (bowlings != null && bowlings.size() != 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (Bowler bowler : bowlings) {
                View row = inflater.inflate(R.layout.item_bowling_player, null, false);
                TextView labelPlayerName = (TextView) row.findViewById(R.id.labelPlayerName);
                TextView labelOver = (TextView) row.findViewById(R.id.labelOver);
                TextView labelMaiden = (TextView) row.findViewById(R.id.labelMaiden);
                TextView labelRun = (TextView) row.findViewById(R.id.labelRun);
                TextView labelWicket = (TextView) row.findViewById(R.id.labelWicket);
                TextView labelWideBall = (TextView) row.findViewById(R.id.labelWideBall);
                TextView labelNoBall = (TextView) row.findViewById(R.id.labelNoBall);
                Player player = findPlayerById(Integer.valueOf(bowler.getBowlerId()).intValue());
                if (player == null) {
                    labelPlayerName.setText("");
                } else {
                    labelPlayerName.setText(player.getName());
                }
                labelOver.setText(bowler.getOvers());
                labelMaiden.setText(bowler.getMaidens());
                labelRun.setText(bowler.getRuns());
                labelWicket.setText(bowler.getWickets());
                labelWideBall.setText(bowler.getWideBalls());
                labelNoBall.setText(bowler.getNoBalls());
                bowlingLayout.addView(row);
            }
            Log.i("tag", ">>>list bowling: " + this.bowlingLayout.getChildCount());
        }
    }

    /**
     * Joins the lines with no separator; on an I/O error it logs and returns the text read so far.
     */
    static String readStream(InputStream is) {
        String line;
        StringBuffer fileContent = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            while (true) {
                line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                fileContent.append(line);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileContent.toString();
    }

    /**
     * No separator is added between dataPath and the file name, so dataPath must carry its own
     * trailing slash; for example "abc/" gives ".../match/abc/scorecard.json".
     */
    private void loadScorecard() {
        if (this.dataPath != null) {
            String url = "http://sng.mapps.cricbuzz.com/cbzandroid/3.0/match/" + this.dataPath + "scorecard.json";
            Log.i("tag", ">>>scoreDetails path: " + url);
            new ScoreBoardTask(this).execute(new String[]{url});
        }
    }

    /**
     * The index is an array position, not an innings number, so btn1 is index 3. Every button is
     * reset to black before the chosen one is coloured.
     */
    private void highlightInnings(int inningsIndex) {
        int i = 0;
        while (i < this.inningsButtonIds.length) {
            this.inningsButtons[i].setTextColor(Color.BLACK);
            i++;
        }
        this.inningsButtons[inningsIndex].setTextColor(Color.parseColor("#306d30"));
    }

    // Highlights and clicks the innings button at the given index
    static void selectInnings(ScoreBoardFragment fragment, int index) {
        Log.d(fragment.getResources().getString(R.string.app_name), String.valueOf(index));
        // Only the matching button is clicked, which runs onClick and shows that innings; the
        // others are reset and deselected. An index outside 0 to 3 just clears every button.
        for (int i = 0; i < fragment.inningsButtonIds.length; i++) {
            Button button = fragment.inningsButtons[i];
            boolean selected;
            if (i == index) {
                selected = true;
                button.setTextColor(Color.parseColor("#306d30"));
                button.performClick();
            } else {
                button.setTextColor(Color.BLACK);
                selected = false;
            }
            button.setSelected(selected);
        }
    }

    /**
     * Each row shows "wicket-runs", for example wicket 3 at 85 runs gives "3-85", plus the out
     * batsman's name and the over number.
     */
    private void showFallOfWickets(List<FallOfWicket> fallOfWickets) {
        this.wicketsLayout.removeAllViews();
        if (fallOfWickets != null && fallOfWickets.size() != 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (FallOfWicket fallOfWicket : fallOfWickets) {
                View row = inflater.inflate(R.layout.item_fall_of_wickets, null, false);
                TextView labelWicketNumber = (TextView) row.findViewById(R.id.labelWicketNumber);
                TextView labelPlayerName = (TextView) row.findViewById(R.id.labelPlayerName);
                TextView labelOver = (TextView) row.findViewById(R.id.labelOver);
                Player player = findPlayerById(Integer.valueOf(fallOfWicket.getOutBatsmanId()).intValue());
                if (player == null) {
                    labelPlayerName.setText("");
                } else {
                    labelPlayerName.setText(player.getName());
                }
                labelWicketNumber.setText(fallOfWicket.getWicketNumber() + "-" + fallOfWicket.getRuns());
                labelOver.setText(fallOfWicket.getOverNumber());
                this.wicketsLayout.addView(row);
            }
            Log.i("tag", ">>>list fowEntityList: " + this.wicketsLayout.getChildCount());
        }
    }

    /**
     * Reloads the whole scorecard; without a dataPath nothing starts.
     */
    public final void onRefresh() {
        Log.i("tag", ">>>refresh");
        loadScorecard();
    }

    /**
     * btn1 shows innings 0 and btn4 shows innings 3. The highlight index is the reverse because
     * inningsButtons stores btn4 first. The scorecard must hold enough innings for the button
     * clicked.
     */
    public final void onClick(View click) {
        switch (click.getId()) {
            case R.id.btn1:
                highlightInnings(3);
                showInnings(this.scorecard.getInnings().get(0));
                break;
            case R.id.btn2:
                highlightInnings(2);
                showInnings(this.scorecard.getInnings().get(1));
                break;
            case R.id.btn3:
                highlightInnings(1);
                showInnings(this.scorecard.getInnings().get(2));
                break;
            case R.id.btn4:
                highlightInnings(0);
                showInnings(this.scorecard.getInnings().get(3));
                break;
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_score_board, container, false);
        // getArguments must be non-null and should carry a "match_datapath" string.
        this.dataPath = getArguments().getString("match_datapath");
        Log.i("tag", ">>>dataPath: " + this.dataPath);
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.refreshView);
        refreshLayout.setOnRefreshListener(this);
        scrollView = (ScrollView) root.findViewById(R.id.scrollView);
        // The listener enables pull-to-refresh only while scrollView is at the top.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScoreBoardScrollListener(this));

        this.matchResultText = (TextView) root.findViewById(R.id.label_match_result);
        this.teamScoreText = (TextView) root.findViewById(R.id.labelTeamScore);
        this.inningsButtons = new Button[inningsButtonIds.length];
        for (int i = 0; i < this.inningsButtonIds.length; i++) {
            this.inningsButtons[i] = (Button) root.findViewById(inningsButtonIds[i]);
            this.inningsButtons[i].setOnClickListener(this);
            // Every innings button starts hidden until showInningsButtons reveals some of them.
            this.inningsButtons[i].setVisibility(View.GONE);
        }
        this.battingLayout = (LinearLayout) root.findViewById(R.id.bodyBatting);
        this.extrasText = (TextView) root.findViewById(R.id.labelExtras);
        this.yetToBatText = (TextView) root.findViewById(R.id.labelYetToBat);
        this.bowlingLayout = (LinearLayout) root.findViewById(R.id.bodyBowling);
        this.wicketsLayout = (LinearLayout) root.findViewById(R.id.bodyFallOfWickets);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts after every view is bound, so later callbacks can update the text views
        // and buttons.
        loadScorecard();
    }
}
