/*
 * Callback that receives the index of the chosen entry, which DrawerSelectionListener reports on a
 * drawer tap.
 */
package com.britelio.enjoy_live.fragment;

public interface IndexCallback {
    void onIndexSelected(int position);
}
