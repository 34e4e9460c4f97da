/*
 * Single-method callback: implementers put the work to run when an action fires in onAction.
 */
package com.britelio.enjoy_live.activity;

public interface ActionCallback {
    void onAction();
}
