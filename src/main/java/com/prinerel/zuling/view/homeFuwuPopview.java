/*
 * Center popup with two choices that report 1 or 2 to the typeLisenter through choose, and a
 * cancel button that only closes it.
 */
package com.prinerel.zuling.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinerel.zuling.R;

/**
 * Service chooser: repair (1) or maintenance (2).
 */
@SuppressLint("ViewConstructor")
public class homeFuwuPopview extends CenterPopupView {

    /**
     * May be null; choose then only closes the popup.
     */
    private final typeLisenter lisenter;

    public homeFuwuPopview(@NonNull Context context, typeLisenter lisenter) {
        super(context);
        this.lisenter = lisenter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_home_fuwu__pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.weixiu).setOnClickListener(v -> choose(1));
        findViewById(R.id.baoyang).setOnClickListener(v -> choose(2));
        findViewById(R.id.cancel_action).setOnClickListener(v -> dismiss());
    }

    private void choose(int type) {
        // Dismissing comes before the callback, so the listener runs after this popup has started
        // closing.
        dismiss();
        if (lisenter != null) {
            lisenter.getType(type);
        }
    }

    public interface typeLisenter {
        void getType(int type);
    }
}
