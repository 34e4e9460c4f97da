/*
 * Navigation drawer fragment that lists one row per string in the nav_drawer_labels array and
 * remembers which row is selected across recreation. onCreate restores the saved position and
 * loads the labels. onCreateView needs those labels to build the adapter rows, so the lifecycle
 * order matters. onCreateView attaches a RecyclerTouchListener with a DrawerSelectionListener and
 * highlights the current row. The hosting activity then calls setUp to attach the DrawerLayout,
 * toggle and toolbar; until setUp runs, selecting a row only updates the highlight and the stored
 * position.
 */
package com.britelio.enjoy_live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.adapter.NavDrawerAdapter;
import com.britelio.enjoy_live.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends Fragment {

    /**
     * Static, so every instance shares it and each onCreate overwrites it.
     */
    private static String[] navDrawerLabels;
    protected NavDrawerAdapter adapter;
    View containerView;
    ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawerLayout;
    IndexCallback callbacks;
    private RecyclerView recyclerView;
    /**
     * Starts at 0 on a fresh creation, so the first row is highlighted.
     */
    private int currentPosition;
    private boolean fromSavedState;

    // region Private Class Methods

    private static List buildDrawerItems() {
        List items = new ArrayList();
        // One NavDrawerItem per label, in array order, so a row index equals its label index.
        for (int i = 0; i < navDrawerLabels.length; ++i) {
            NavDrawerItem item = new NavDrawerItem();
            item.setName(navDrawerLabels[i]);
            items.add(item);
        }
        return items;
    }

    // endregion

    // region Instance Methods

    final void selectPosition(int position) {
        // Stored so onSaveInstanceState can persist it; drawerLayout is still null before setUp,
        // so a selection made in onCreateView does not try to close anything.
        currentPosition = position;
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(containerView);
        }
        ((NavDrawerAdapter) recyclerView.getAdapter()).setSelectedPosition(position);
    }

    // endregion

    // region Public Instance Methods

    public final void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        // Looked up in the activity's layout, so setUp must be called after the activity's content
        // view holds that id; closing the drawer uses this view.
        containerView = getActivity().findViewById(R.id.fragment_navigation_drawer);
        this.drawerLayout = drawerLayout;
        this.drawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColor));

        drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, toolbar);
        this.drawerLayout.addDrawerListener(drawerToggle);

        // Posted rather than run now, so DrawerStateSyncRunnable runs later on the UI thread,
        // after setUp returns.
        this.drawerLayout.post(new DrawerStateSyncRunnable(this));
    }

    public final void setCallbacks(IndexCallback callbacks) {
        this.callbacks = callbacks;
    }

    // endregion

    // region Class Fields

    private static String TAG = FragmentDrawer.class.getSimpleName();

    // endregion

    // region Fragment Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Same key that onSaveInstanceState writes.
            currentPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            fromSavedState = true;
        }

        navDrawerLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.drawerList);

        adapter = new NavDrawerAdapter(getActivity(), buildDrawerItems());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new DrawerSelectionListener(this)));

        selectPosition(currentPosition);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", currentPosition);
    }

    // endregion
}
