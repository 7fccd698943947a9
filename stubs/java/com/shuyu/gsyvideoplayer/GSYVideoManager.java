// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:GSYVideoPlayer): keeps the one player
// that plays at a time and the one shown fullscreen, and follows the activity's lifecycle.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;
    private static StandardGSYVideoPlayer fullscreen;

    /** Called by a player that starts: any other player stops. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** Called by a player when it enters (player) or leaves (null) fullscreen. */
    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreen = player;
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
        current = null;
        fullscreen = null;
    }

    /** Leaves fullscreen if a player is fullscreen in this context's window; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (fullscreen == null || fullscreen.getContext() != context) {
            return false;
        }
        fullscreen.backFromFull();
        return true;
    }
}
