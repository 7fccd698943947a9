package com.prinerel.zuling.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinerel.zuling.R;

/**
 * Shared loading popup of the base screens. The layout passed in must hold a tv_title.
 */
@SuppressLint("ViewConstructor")
public class LoadingView extends CenterPopupView {

    private final int layoutId;
    private TextView tvTitle;
    private String title;

    public LoadingView(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        if (title != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * May be called before the popup has built its views; the text is then applied in onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
