/*
 * Binds the fragment_home layout, rooted in a ConstraintLayout, to thirty-one typed child views:
 * three RecyclerViews, a Banner, a SmartRefreshLayout, the app's VerticalScrollTextView, and many
 * LinearLayout, RelativeLayout, ImageView and TextView items. Both inflate overloads inflate the
 * layout and pass the root to bind. bind searches the whole subtree for each id in turn, stops at
 * the first one missing and throws with its resource name. Every field is public and final and is
 * assigned once in the private constructor, so after one bind call callers read views directly
 * through the binding.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.VerticalScrollTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bailEmptyImage and emptyLayout are found independently from the root, so the binding does not
   * require the image to sit inside that layout.
   */
  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout homeAllNewdeviceLayout;

  @NonNull
  public final LinearLayout homeAllOlddeviceLayout;

  @NonNull
  public final LinearLayout homeAllVideoLayout;

  /**
   * Typed as the Banner class from com.youth.banner, so the home_convenientBanner view must be
   * that class or a subclass, or the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Banner homeConvenientBanner;

  @NonNull
  public final LinearLayout homeLayoutAnnouncement;

  /**
   * homeNewdeviceRecyclerview, homeOlddeviceRecyclerview and homeVideoRecyclerview are only found
   * here. The binding sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView homeNewdeviceRecyclerview;

  @NonNull
  public final RecyclerView homeOlddeviceRecyclerview;

  /**
   * The app's own VerticalScrollTextView type. The view under home_vertical_scroll_textview must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final VerticalScrollTextView homeVerticalScrollTextview;

  @NonNull
  public final RecyclerView homeVideoRecyclerview;

  @NonNull
  public final ImageView imgSearch;

  /**
   * The eight ll fields from llEsj to llZl are bound purely by id. bind checks only that each
   * exists and is a LinearLayout, not where it sits in the tree.
   */
  @NonNull
  public final LinearLayout llEsj;

  @NonNull
  public final LinearLayout llFwc;

  @NonNull
  public final LinearLayout llFwfj;

  @NonNull
  public final LinearLayout llJp;

  @NonNull
  public final LinearLayout llPjsc;

  @NonNull
  public final LinearLayout llXj;

  @NonNull
  public final LinearLayout llXqzx;

  @NonNull
  public final LinearLayout llZl;

  @NonNull
  public final ImageView newdeviceEmptyImage;

  @NonNull
  public final RelativeLayout newdeviceEmptyLayout;

  @NonNull
  public final ImageView olddeviceEmptyImage;

  @NonNull
  public final RelativeLayout olddeviceEmptyLayout;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smart.refresh.layout. Its id, refreshLayout, is
   * camel case, unlike the snake_case ids around it, and bind refers to it as R.id.refreshLayout,
   * so renaming it in the layout breaks that reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The rl and tv fields come in three name-matched pairs (Ttj, Wjj, Zk), but each is resolved
   * separately, so a missing TextView is reported even if its RelativeLayout was found.
   */
  @NonNull
  public final RelativeLayout rlTtj;

  @NonNull
  public final RelativeLayout rlWjj;

  @NonNull
  public final RelativeLayout rlZk;

  @NonNull
  public final TextView tvTtj;

  @NonNull
  public final TextView tvWjj;

  @NonNull
  public final TextView tvZk;

  /**
   * Private, so bind is the only way to create an instance. The parameters follow the field
   * declaration order, and many share a type, such as the run of eight LinearLayouts, so two
   * swapped arguments would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bailEmptyImage, @NonNull RelativeLayout emptyLayout,
      @NonNull LinearLayout homeAllNewdeviceLayout, @NonNull LinearLayout homeAllOlddeviceLayout,
      @NonNull LinearLayout homeAllVideoLayout, @NonNull Banner homeConvenientBanner,
      @NonNull LinearLayout homeLayoutAnnouncement, @NonNull RecyclerView homeNewdeviceRecyclerview,
      @NonNull RecyclerView homeOlddeviceRecyclerview,
      @NonNull VerticalScrollTextView homeVerticalScrollTextview,
      @NonNull RecyclerView homeVideoRecyclerview, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llEsj, @NonNull LinearLayout llFwc, @NonNull LinearLayout llFwfj,
      @NonNull LinearLayout llJp, @NonNull LinearLayout llPjsc, @NonNull LinearLayout llXj,
      @NonNull LinearLayout llXqzx, @NonNull LinearLayout llZl,
      @NonNull ImageView newdeviceEmptyImage, @NonNull RelativeLayout newdeviceEmptyLayout,
      @NonNull ImageView olddeviceEmptyImage, @NonNull RelativeLayout olddeviceEmptyLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTtj,
      @NonNull RelativeLayout rlWjj, @NonNull RelativeLayout rlZk, @NonNull TextView tvTtj,
      @NonNull TextView tvWjj, @NonNull TextView tvZk) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.emptyLayout = emptyLayout;
    this.homeAllNewdeviceLayout = homeAllNewdeviceLayout;
    this.homeAllOlddeviceLayout = homeAllOlddeviceLayout;
    this.homeAllVideoLayout = homeAllVideoLayout;
    this.homeConvenientBanner = homeConvenientBanner;
    this.homeLayoutAnnouncement = homeLayoutAnnouncement;
    this.homeNewdeviceRecyclerview = homeNewdeviceRecyclerview;
    this.homeOlddeviceRecyclerview = homeOlddeviceRecyclerview;
    this.homeVerticalScrollTextview = homeVerticalScrollTextview;
    this.homeVideoRecyclerview = homeVideoRecyclerview;
    this.imgSearch = imgSearch;
    this.llEsj = llEsj;
    this.llFwc = llFwc;
    this.llFwfj = llFwfj;
    this.llJp = llJp;
    this.llPjsc = llPjsc;
    this.llXj = llXj;
    this.llXqzx = llXqzx;
    this.llZl = llZl;
    this.newdeviceEmptyImage = newdeviceEmptyImage;
    this.newdeviceEmptyLayout = newdeviceEmptyLayout;
    this.olddeviceEmptyImage = olddeviceEmptyImage;
    this.olddeviceEmptyLayout = olddeviceEmptyLayout;
    this.refreshLayout = refreshLayout;
    this.rlTtj = rlTtj;
    this.rlWjj = rlWjj;
    this.rlZk = rlZk;
    this.tvTtj = tvTtj;
    this.tvWjj = tvWjj;
    this.tvZk = tvZk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. addView below does the attaching, and bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The thirty-one lookups run in alphabetical order of their id names, from bail_empty_image to
    // tv_zk. Because the first miss ends the block, fixing one missing id can reveal the next one
    // on the following run.
    missingId: {
      id = R.id.bail_empty_image;
      // findViewById also checks rootView itself, so an id set on the root would match here too.
      // The generic call casts the result to the declared type.
      ImageView bailEmptyImage = rootView.findViewById(id);
      if (bailEmptyImage == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.home_all_newdevice_layout;
      LinearLayout homeAllNewdeviceLayout = rootView.findViewById(id);
      if (homeAllNewdeviceLayout == null) {
        break missingId;
      }

      id = R.id.home_all_olddevice_layout;
      LinearLayout homeAllOlddeviceLayout = rootView.findViewById(id);
      if (homeAllOlddeviceLayout == null) {
        break missingId;
      }

      id = R.id.home_all_video_layout;
      LinearLayout homeAllVideoLayout = rootView.findViewById(id);
      if (homeAllVideoLayout == null) {
        break missingId;
      }

      id = R.id.home_convenientBanner;
      Banner homeConvenientBanner = rootView.findViewById(id);
      if (homeConvenientBanner == null) {
        break missingId;
      }

      id = R.id.home_layout_announcement;
      LinearLayout homeLayoutAnnouncement = rootView.findViewById(id);
      if (homeLayoutAnnouncement == null) {
        break missingId;
      }

      id = R.id.home_newdevice_recyclerview;
      RecyclerView homeNewdeviceRecyclerview = rootView.findViewById(id);
      if (homeNewdeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_olddevice_recyclerview;
      RecyclerView homeOlddeviceRecyclerview = rootView.findViewById(id);
      if (homeOlddeviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_vertical_scroll_textview;
      VerticalScrollTextView homeVerticalScrollTextview = rootView.findViewById(id);
      if (homeVerticalScrollTextview == null) {
        break missingId;
      }

      id = R.id.home_video_recyclerview;
      RecyclerView homeVideoRecyclerview = rootView.findViewById(id);
      if (homeVideoRecyclerview == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_esj;
      LinearLayout llEsj = rootView.findViewById(id);
      if (llEsj == null) {
        break missingId;
      }

      id = R.id.ll_fwc;
      LinearLayout llFwc = rootView.findViewById(id);
      if (llFwc == null) {
        break missingId;
      }

      id = R.id.ll_fwfj;
      LinearLayout llFwfj = rootView.findViewById(id);
      if (llFwfj == null) {
        break missingId;
      }

      id = R.id.ll_jp;
      LinearLayout llJp = rootView.findViewById(id);
      if (llJp == null) {
        break missingId;
      }

      id = R.id.ll_pjsc;
      LinearLayout llPjsc = rootView.findViewById(id);
      if (llPjsc == null) {
        break missingId;
      }

      id = R.id.ll_xj;
      LinearLayout llXj = rootView.findViewById(id);
      if (llXj == null) {
        break missingId;
      }

      id = R.id.ll_xqzx;
      LinearLayout llXqzx = rootView.findViewById(id);
      if (llXqzx == null) {
        break missingId;
      }

      id = R.id.ll_zl;
      LinearLayout llZl = rootView.findViewById(id);
      if (llZl == null) {
        break missingId;
      }

      id = R.id.newdevice_empty_image;
      ImageView newdeviceEmptyImage = rootView.findViewById(id);
      if (newdeviceEmptyImage == null) {
        break missingId;
      }

      id = R.id.newdevice_empty_layout;
      RelativeLayout newdeviceEmptyLayout = rootView.findViewById(id);
      if (newdeviceEmptyLayout == null) {
        break missingId;
      }

      id = R.id.olddevice_empty_image;
      ImageView olddeviceEmptyImage = rootView.findViewById(id);
      if (olddeviceEmptyImage == null) {
        break missingId;
      }

      id = R.id.olddevice_empty_layout;
      RelativeLayout olddeviceEmptyLayout = rootView.findViewById(id);
      if (olddeviceEmptyLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_ttj;
      RelativeLayout rlTtj = rootView.findViewById(id);
      if (rlTtj == null) {
        break missingId;
      }

      id = R.id.rl_wjj;
      RelativeLayout rlWjj = rootView.findViewById(id);
      if (rlWjj == null) {
        break missingId;
      }

      id = R.id.rl_zk;
      RelativeLayout rlZk = rootView.findViewById(id);
      if (rlZk == null) {
        break missingId;
      }

      id = R.id.tv_ttj;
      TextView tvTtj = rootView.findViewById(id);
      if (tvTtj == null) {
        break missingId;
      }

      id = R.id.tv_wjj;
      TextView tvWjj = rootView.findViewById(id);
      if (tvWjj == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast then requires the view
      // passed to bind, normally the fragment_home root, to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bailEmptyImage, emptyLayout,
          homeAllNewdeviceLayout, homeAllOlddeviceLayout, homeAllVideoLayout, homeConvenientBanner,
          homeLayoutAnnouncement, homeNewdeviceRecyclerview, homeOlddeviceRecyclerview,
          homeVerticalScrollTextview, homeVideoRecyclerview, imgSearch, llEsj, llFwc, llFwfj, llJp,
          llPjsc, llXj, llXqzx, llZl, newdeviceEmptyImage, newdeviceEmptyLayout, olddeviceEmptyImage,
          olddeviceEmptyLayout, refreshLayout, rlTtj, rlWjj, rlZk, tvTtj, tvWjj, tvZk);
    }
    // id holds the value from the last assignment before the break, so the message names exactly
    // the view that was not found, for example a name ending in id/tv_zk when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
