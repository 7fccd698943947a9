/*
 * Binds the adapter_select_video_grid_item layout: a RelativeLayout root with two ImageViews, an
 * AppCompatImageView, a LinearLayout, a second RelativeLayout and a StandardGSYVideoPlayerChild.
 * The inflate overloads build the tree and pass it to bind. Bind checks the six children one by
 * one and, only if all are present, builds a holder with final references. A failed check throws
 * at once and names that child, so a layout missing several of them reports only the first in
 * lookup order.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.StandardGSYVideoPlayerChild;

public final class AdapterSelectVideoGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFhdzPlay;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivSelectPic;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout trimFhdz;

  /**
   * Stored as the app's own player view type; if the view with id vv_fhdz is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayerChild vvFhdz;

  private AdapterSelectVideoGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFhdzPlay, @NonNull AppCompatImageView ivDelete,
      @NonNull ImageView ivSelectPic, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout trimFhdz, @NonNull StandardGSYVideoPlayerChild vvFhdz) {
    this.rootView = rootView;
    this.imgFhdzPlay = imgFhdzPlay;
    this.ivDelete = ivDelete;
    this.ivSelectPic = ivSelectPic;
    this.llDelete = llDelete;
    this.trimFhdz = trimFhdz;
    this.vvFhdz = vvFhdz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectVideoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectVideoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true the inflater would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_select_video_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectVideoGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_fhdz_play;
      ImageView imgFhdzPlay = rootView.findViewById(id);
      if (imgFhdzPlay == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_pic;
      ImageView ivSelectPic = rootView.findViewById(id);
      if (ivSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.trim_fhdz;
      RelativeLayout trimFhdz = rootView.findViewById(id);
      if (trimFhdz == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, the holder is built with all six views.
      id = R.id.vv_fhdz;
      StandardGSYVideoPlayerChild vvFhdz = rootView.findViewById(id);
      if (vvFhdz == null) {
        break missingId;
      }

      return new AdapterSelectVideoGridItemBinding((RelativeLayout) rootView, imgFhdzPlay, ivDelete,
          ivSelectPic, llDelete, trimFhdz, vvFhdz);
    }
    // For instance, a missing trim_fhdz leaves id at R.id.trim_fhdz, and vv_fhdz is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
