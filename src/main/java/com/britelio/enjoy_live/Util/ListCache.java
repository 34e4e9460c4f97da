/*
 * Static shared state: key strings and one list that setItems refills in place, so a list obtained
 * earlier from getItems sees the new contents.
 */
package com.britelio.enjoy_live.Util;

import java.util.ArrayList;

public final class ListCache {

	public static String scoreKey = "score";
	public static String appKey = "YOUR_APP_KEY";
	
	
	public static ArrayList items;
	public static ArrayList getItems() {
		return items;		
	}
	public static void setItems(ArrayList data) {
		if(items==null){
			items = new ArrayList();
		}
		items.clear();
		items.addAll(data);
	}
}
