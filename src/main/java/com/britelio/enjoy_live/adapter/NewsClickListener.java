/*
 * Callback that receives the adapter position of a tapped news card.
 */
package com.britelio.enjoy_live.adapter;

public interface NewsClickListener{

	void  onItemClick(int position);

}
