/*
 * Handles a tap on a drawer entry: it reports the index to the drawer's callbacks, closes the
 * drawer, and marks the row as selected only for positions up to 5.
 */
package com.britelio.enjoy_live.fragment;

final class DrawerSelectionListener implements ItemClickCallback {
    final FragmentDrawer drawer;

    DrawerSelectionListener(FragmentDrawer fragmentDrawer) {
        this.drawer = fragmentDrawer;
    }

    @Override
    public final void onItemClick(int position) {
        this.drawer.callbacks.onIndexSelected(position);
        this.drawer.drawerLayout.closeDrawer(this.drawer.containerView);
        if (position <= 5) {
            this.drawer.selectPosition(position);
        }
    }
}
