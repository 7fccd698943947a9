/*
 * Binds the activity_main layout to a BottomNavigationView and a NoScrollViewPager found by id,
 * with the root serving as both getRoot and the container field. inflate always goes through bind,
 * which returns a binding only when both children exist.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinerel.zuling.R;
import com.prinerel.zuling.view.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull BottomNavigationView navView, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
    this.vpHomePager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // container is the root itself, cast without any lookup, so it can never be the id named in
      // the missing-view message. A root that is not a LinearLayout throws ClassCastException
      // here, before either search.
      LinearLayout container = (LinearLayout) rootView;

      // Only two ids are searched, nav_view first, so if both are missing the message names
      // nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vp_home_pager;
      NoScrollViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // container and getRoot() return the same object, since both come from rootView.
      return new ActivityMainBinding((LinearLayout) rootView, container, navView, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
