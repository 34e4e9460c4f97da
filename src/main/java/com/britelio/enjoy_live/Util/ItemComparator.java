package com.britelio.enjoy_live.Util;

import com.britelio.enjoy_live.model.Ranking;

import java.util.Comparator;

/**
 * Orders Ranking objects by ascending priority; passing any other type throws ClassCastException.
 */
public final class ItemComparator implements Comparator{
@Override
public final int compare(Object o1, Object o2){
    
    int i1= ((Ranking)o1).getPriority();
    int i2= ((Ranking)o2).getPriority();
    if( i1> i2) return 1;
    else if (i1 < i2) return -1;
    else return 0;
    
}
}
