/*
 * Callback that receives the adapter position of a tapped RecyclerView item.
 */
package com.britelio.enjoy_live.fragment;

public interface ItemClickCallback {
    void onItemClick(int position);
}
