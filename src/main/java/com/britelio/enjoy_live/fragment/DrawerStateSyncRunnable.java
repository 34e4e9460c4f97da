/*
 * Runnable that resyncs the drawer toggle's indicator with the drawer's current open or closed
 * state when it runs.
 */
package com.britelio.enjoy_live.fragment;

final class DrawerStateSyncRunnable implements Runnable {
    final FragmentDrawer drawer;

    DrawerStateSyncRunnable(FragmentDrawer fragmentDrawer) {
        this.drawer = fragmentDrawer;
    }

    @Override
    public final void run() {
        this.drawer.drawerToggle.syncState();
    }
}
