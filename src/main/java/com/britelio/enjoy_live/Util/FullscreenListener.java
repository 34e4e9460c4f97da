/*
 * Callback that receives the new fullscreen state, true when entering.
 */
package com.britelio.enjoy_live.Util;

public interface FullscreenListener {
    void onFullscreenChanged(boolean isFullscreen);
	
}
