/*
 * Holds typed references to the views of the activity_parts_two layout, whose root is a
 * RelativeLayout, including two RecyclerViews, a SmartRefreshLayout, a MaterialSearchView and
 * three CheckBoxes. The inflate overloads build the tree and pass its root to bind. bind checks
 * eleven ids in order, then either constructs the binding or throws with the name of the first
 * missing id. The result only holds final references, and getRoot returns the root bind received.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

public final class ActivityPartsTwoBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the cast in bind; a root of another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bailEmptyImage;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final LinearLayout headerContainer;

    /**
     * order_recyclerview and order_recyclerview2 are separate ids, so each field gets its own
     * RecyclerView and neither lookup can return the other.
     */
    @NonNull
    public final RecyclerView orderRecyclerview;

    @NonNull
    public final RecyclerView orderRecyclerview2;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MaterialSearchView searchView;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Here tv_price resolves to a CheckBox, while the payment layout binds the same id as a
     * TextView; each lookup only searches its own tree, so the field type follows this layout.
     */
    @NonNull
    public final CheckBox tvPrice;

    @NonNull
    public final CheckBox tvXl;

    @NonNull
    public final CheckBox tvZl;

    /**
     * Private; bind is the only caller and has null-checked all eleven views before it gets here.
     */
    private ActivityPartsTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView bailEmptyImage, @NonNull RelativeLayout emptyLayout,
            @NonNull LinearLayout headerContainer, @NonNull RecyclerView orderRecyclerview,
            @NonNull RecyclerView orderRecyclerview2, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MaterialSearchView searchView, @NonNull TitleBar titlebar,
            @NonNull CheckBox tvPrice, @NonNull CheckBox tvXl, @NonNull CheckBox tvZl) {
        this.rootView = rootView;
        this.bailEmptyImage = bailEmptyImage;
        this.emptyLayout = emptyLayout;
        this.headerContainer = headerContainer;
        this.orderRecyclerview = orderRecyclerview;
        this.orderRecyclerview2 = orderRecyclerview2;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.titlebar = titlebar;
        this.tvPrice = tvPrice;
        this.tvXl = tvXl;
        this.tvZl = tvZl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and no container supplies layout params
     * for the root.
     */
    @NonNull
    public static ActivityPartsTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartsTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing false lets the inflater build the root's layout params from
        // parent; attaching happens below and only when asked, so true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_parts_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartsTwoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // Each lookup sets id first, so a break leaves id on the view that was not found; later
        // ids are not checked, so only the first gap in this order is reported.
        missingId: {
            id = R.id.bail_empty_image;
            ImageView bailEmptyImage = rootView.findViewById(R.id.bail_empty_image);
            if (bailEmptyImage == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.header_container;
            LinearLayout headerContainer = rootView.findViewById(R.id.header_container);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.order_recyclerview;
            RecyclerView orderRecyclerview = rootView.findViewById(R.id.order_recyclerview);
            if (orderRecyclerview == null) {
                break missingId;
            }

            id = R.id.order_recyclerview2;
            RecyclerView orderRecyclerview2 = rootView.findViewById(R.id.order_recyclerview2);
            if (orderRecyclerview2 == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            MaterialSearchView searchView = rootView.findViewById(R.id.search_view);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_price;
            // findViewById is generic, so the result is cast to CheckBox on assignment; a tv_price
            // of another view class throws ClassCastException here rather than the missing-view
            // exception below.
            CheckBox tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_xl;
            CheckBox tvXl = rootView.findViewById(R.id.tv_xl);
            if (tvXl == null) {
                break missingId;
            }

            id = R.id.tv_zl;
            CheckBox tvZl = rootView.findViewById(R.id.tv_zl);
            if (tvZl == null) {
                break missingId;
            }

            return new ActivityPartsTwoBinding((RelativeLayout) rootView, bailEmptyImage,
                    emptyLayout, headerContainer, orderRecyclerview, orderRecyclerview2,
                    refreshLayout, searchView, titlebar, tvPrice, tvXl, tvZl);
        }
        // Reached only through a break; getResourceName gives a package:id/name string, for
        // example one ending in id/search_view if that view is missing, and the exception message
        // ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
