/*
 * Rotates one ellipsized line of text through a list of strings on the main thread. setDataSource
 * shows the first string, and startPlay schedules the Runnable. The Runnable advances the index
 * modulo the list size and reposts itself every INTERVAL until stopPlay or detaching removes it.
 * Taps anywhere on the view go to the OnTextClickListener.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice ticker: shows the lines of its data source in turn, one every 3 seconds.
 */
public class VerticalScrollTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> data = new ArrayList<>();
    private int index;
    private OnTextClickListener onTextClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With 3 lines and index 2, the next index is (2 + 1) % 3 = 0. With 0 or 1 lines the
            // text stays as it is, but the loop keeps reposting, so a list refilled later starts
            // rotating without another startPlay.
            if (data.size() > 1) {
                index = (index + 1) % data.size();
                setText(data.get(index));
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (onTextClickListener != null) {
                onTextClickListener.textClick();
            }
        });
    }

    /**
     * Keeps the list (the caller may refill it and pass it again) and shows its first line.
     */
    public void setDataSource(List<String> list) {
        data = list == null ? new ArrayList<>() : list;
        // Restarts from the first line, so the index never points past a shorter new list.
        index = 0;
        setText(data.isEmpty() ? "" : data.get(0));
    }

    public void startPlay() {
        // Removing first keeps repeated calls from stacking several loops, each of which would
        // change the text.
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    public void stopPlay() {
        handler.removeCallbacks(next);
    }

    public void setOnTextClickListener(OnTextClickListener listener) {
        this.onTextClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the self-reposting loop, so the handler no longer holds this view once it leaves
        // the window.
        stopPlay();
        super.onDetachedFromWindow();
    }

    public interface OnTextClickListener {
        void textClick();
    }
}
