/*
 * Holds typed references to the three views of the activity_pay_success layout under a
 * LinearLayout root. inflate builds the tree, and bind looks up titlebar, tv_go_on and
 * tv_go_order_center in that order. It returns a binding when all three exist and otherwise throws
 * with the first missing id's resource name.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityPaySuccessBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to it; a different root class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvGoOn;

    @NonNull
    public final TextView tvGoOrderCenter;

    private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
            @NonNull TextView tvGoOn, @NonNull TextView tvGoOrderCenter) {
        this.rootView = rootView;
        this.titlebar = titlebar;
        this.tvGoOn = tvGoOn;
        this.tvGoOrderCenter = tvGoOrderCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call and done by addView below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // If titlebar is found but tv_go_on is not, the break leaves id at tv_go_on and
        // tv_go_order_center is never looked up.
        missingId: {
            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_go_on;
            TextView tvGoOn = rootView.findViewById(R.id.tv_go_on);
            if (tvGoOn == null) {
                break missingId;
            }

            id = R.id.tv_go_order_center;
            TextView tvGoOrderCenter = rootView.findViewById(R.id.tv_go_order_center);
            if (tvGoOrderCenter == null) {
                break missingId;
            }

            return new ActivityPaySuccessBinding((LinearLayout) rootView, titlebar, tvGoOn,
                    tvGoOrderCenter);
        }
        // The thrown message is the fixed prefix joined to the package:id/name form of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
