/*
 * Holds typed references to the seven views of the activity_requirement layout under a
 * LinearLayout root: an ImageView, a ViewPager, a RelativeLayout, a TabSegment, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate builds the tree and hands the root to bind. bind
 * checks each id in order, then either constructs the binding or throws naming the first id not
 * found. The binding holds only these final references, and getRoot returns the root bind
 * received.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinerel.zuling.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class ActivityRequirementBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to it; a different root class throws
     * ClassCastException in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bailEmptyImage;

    @NonNull
    public final ViewPager contentViewPager;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TabSegment myOrderListTabLayout;

    @NonNull
    public final RecyclerView orderRecyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titlebar;

    /**
     * Private; bind is its only caller, after all seven views are found.
     */
    private ActivityRequirementBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bailEmptyImage, @NonNull ViewPager contentViewPager,
            @NonNull RelativeLayout emptyLayout, @NonNull TabSegment myOrderListTabLayout,
            @NonNull RecyclerView orderRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titlebar) {
        this.rootView = rootView;
        this.bailEmptyImage = bailEmptyImage;
        this.contentViewPager = contentViewPager;
        this.emptyLayout = emptyLayout;
        this.myOrderListTabLayout = myOrderListTabLayout;
        this.orderRecyclerview = orderRecyclerview;
        this.refreshLayout = refreshLayout;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRequirementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent goes to the inflater only for layout params, with attach false; addView below
        // attaches when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_requirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRequirementBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // id is set before each lookup and the first null breaks out, so if contentViewPager and
        // titlebar were both missing only contentViewPager would be named.
        missingId: {
            id = R.id.bail_empty_image;
            ImageView bailEmptyImage = rootView.findViewById(R.id.bail_empty_image);
            if (bailEmptyImage == null) {
                break missingId;
            }

            id = R.id.contentViewPager;
            ViewPager contentViewPager = rootView.findViewById(R.id.contentViewPager);
            if (contentViewPager == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            RelativeLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.my_order_list_tab_layout;
            // The generic findViewById result is cast to TabSegment on assignment, so a view of
            // another class under this id throws ClassCastException rather than the missing-view
            // exception.
            TabSegment myOrderListTabLayout = rootView.findViewById(R.id.my_order_list_tab_layout);
            if (myOrderListTabLayout == null) {
                break missingId;
            }

            id = R.id.order_recyclerview;
            RecyclerView orderRecyclerview = rootView.findViewById(R.id.order_recyclerview);
            if (orderRecyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                break missingId;
            }

            return new ActivityRequirementBinding((LinearLayout) rootView, bailEmptyImage,
                    contentViewPager, emptyLayout, myOrderListTabLayout, orderRecyclerview,
                    refreshLayout, titlebar);
        }
        // Only a break reaches here; the message ends with the package:id/name form of the id, for
        // example one ending in id/refreshLayout when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
