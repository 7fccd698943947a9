// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:GSYVideoPlayer): a VideoView with
// a cover, a title bar (back button, title) and a fullscreen button; fullscreen puts a copy of the
// player over the activity's content.
package com.shuyu.gsyvideoplayer.video;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private VideoView videoView;
    private FrameLayout thumbContainer;
    private ImageView startButton;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;

    private String url;
    private Map<String, String> headers;
    private boolean playing;
    private boolean pausedByLifecycle;
    private int videoWidth;
    private int videoHeight;
    /** The row of a list this player shows. */
    private int playPosition = -1;
    private boolean autoFullWithSize;

    /** Set on the fullscreen copy: the player it was opened from and the window state to restore. */
    private StandardGSYVideoPlayer smallPlayer;
    private int savedOrientation;
    private boolean hidStatusBar;
    private boolean hidActionBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The flag is ignored in this stub, while GSYVideoPlayer marks the player as fullscreen with
     * it; here the fullscreen copy is known only by its smallPlayer field, which
     * startWindowFullscreen sets.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setMediaController(new MediaController(context));
        videoView.setOnPreparedListener(mp -> {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
        });
        videoView.setOnCompletionListener(mp -> showCover());
        videoView.setOnErrorListener((mp, what, extra) -> {
            showCover();
            return true;
        });

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbContainer.setOnClickListener(v -> startPlayLogic());

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> startPlayLogic());

        LinearLayout topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> {
            if (smallPlayer != null) {
                backFromFull();
            }
        });
        topBar.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        topBar.addView(titleTextView);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (smallPlayer != null) {
                backFromFull();
            } else {
                startWindowFullscreen(getContext(), false, true);
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** VideoView streams without a cache, so cacheWithPlay and cachePath have no effect. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.headers = mapHeadData;
        titleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** When true, a video taller than wide stays portrait in fullscreen; otherwise fullscreen is landscape. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        thumbContainer.setVisibility(GONE);
        startButton.setVisibility(GONE);
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
        playing = true;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return null;
        }
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(activity, true);
        }
        full.setUp(url, true, null, headers, titleTextView.getText().toString());
        full.smallPlayer = this;
        full.autoFullWithSize = autoFullWithSize;
        full.savedOrientation = activity.getRequestedOrientation();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.hidStatusBar = true;
        }
        // Only the platform ActionBar is hidden in this stub; an AppCompat activity's support
        // action bar stays shown, which GSYVideoPlayer hides as well.
        ActionBar bar = activity.getActionBar();
        if (actionBar && bar != null && bar.isShowing()) {
            bar.hide();
            full.hidActionBar = true;
        }
        if (!(autoFullWithSize && videoHeight > videoWidth)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (playing) {
            int position = videoView.getCurrentPosition();
            videoView.pause();
            full.startPlayLogic();
            full.videoView.seekTo(position);
        }
        GSYVideoManager.setFullscreenPlayer(full);
        return full;
    }

    /** On the fullscreen copy: removes it, restores the window and carries playback back to the small player. */
    public void backFromFull() {
        Activity activity = findActivity(getContext());
        if (smallPlayer == null || activity == null) {
            return;
        }
        GSYVideoManager.setFullscreenPlayer(null);
        int position = videoView.getCurrentPosition();
        boolean wasPlaying = playing;
        release();
        ((ViewGroup) getParent()).removeView(this);
        if (hidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (hidActionBar && activity.getActionBar() != null) {
            activity.getActionBar().show();
        }
        activity.setRequestedOrientation(savedOrientation);
        if (wasPlaying) {
            smallPlayer.startPlayLogic();
            smallPlayer.videoView.seekTo(position);
        }
    }

    public void onVideoPause() {
        if (playing && videoView.isPlaying()) {
            videoView.pause();
            pausedByLifecycle = true;
        }
    }

    public void onVideoResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            videoView.start();
        }
    }

    public void release() {
        videoView.stopPlayback();
        showCover();
    }

    private void showCover() {
        playing = false;
        pausedByLifecycle = false;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
