package com.prinerel.zuling.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's list/grid video player. The (Context, Boolean) constructor is the one used to build
 * the fullscreen copy.
 */
public class StandardGSYVideoPlayerChild extends StandardGSYVideoPlayer {

    public StandardGSYVideoPlayerChild(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayerChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayerChild(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
}
