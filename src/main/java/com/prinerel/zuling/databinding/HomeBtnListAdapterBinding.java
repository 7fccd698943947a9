/*
 * Wraps R.layout.home_btn_list_adapter, a LinearLayout root holding one ImageView and one
 * TextView. Inflate builds the tree and passes its root to bind, which requires both ids, checks
 * settingList_image before settingList_tv, and throws naming the first one that is missing.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class HomeBtnListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingListImage;

  @NonNull
  public final TextView settingListTv;

  /**
   * Private; bind calls it only after both views were found, so neither field is null.
   */
  private HomeBtnListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingListImage, @NonNull TextView settingListTv) {
    this.rootView = rootView;
    this.settingListImage = settingListImage;
    this.settingListTv = settingListTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBtnListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBtnListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false here; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.home_btn_list_adapter, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBtnListAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingList_image;
      ImageView settingListImage = rootView.findViewById(id);
      if (settingListImage == null) {
        break missingId;
      }

      id = R.id.settingList_tv;
      TextView settingListTv = rootView.findViewById(id);
      if (settingListTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a differently typed root throws ClassCastException.
      return new HomeBtnListAdapterBinding((LinearLayout) rootView, settingListImage, settingListTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
