/*
 * Wraps the view tree of the legal_picture_activity_external_preview layout in typed, non-null
 * view fields. The inflate overloads build the tree and hand its root to bind. bind looks up each
 * required child by id, then either builds the holder through the private constructor or throws.
 * The root must be a LinearLayout, and parentConter refers to that same root rather than to a
 * child found by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class LegalPictureActivityExternalPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final LinearLayout parentConter;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  private LegalPictureActivityExternalPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftBack, @NonNull RecyclerView orderRecyclerview,
      @NonNull LinearLayout parentConter, @NonNull TextView pictureTitle,
      @NonNull PreviewViewPager previewPager, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.orderRecyclerview = orderRecyclerview;
    this.parentConter = parentConter;
    this.pictureTitle = pictureTitle;
    this.previewPager = previewPager;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalPictureActivityExternalPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalPictureActivityExternalPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and it is never
    // attached here; this keeps root as the inflated view itself, which bind needs, rather than
    // the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.legal_picture_activity_external_preview, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalPictureActivityExternalPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // seeking, so the code after the block can name that view.
    missingId: {
      id = R.id.left_back;
      ImageView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      // The root itself fills the parentConter role, so no lookup is made and no id is checked for
      // it.
      LinearLayout parentConter = (LinearLayout) rootView;

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      return new LegalPictureActivityExternalPreviewBinding((LinearLayout) rootView, leftBack,
          orderRecyclerview, parentConter, pictureTitle, previewPager, rlTitle);
    }
    // Example: if preview_pager is absent, the first three lookups succeed, id holds
    // R.id.preview_pager here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
