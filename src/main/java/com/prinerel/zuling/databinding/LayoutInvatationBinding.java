/*
 * Binds the layout_invatation layout, whose root is a RelativeLayout, to eleven child views: a
 * back image, a container, a round profile image and several text views. inflate builds the tree
 * and passes it to bind. bind resolves the children in a fixed order and stops at the first absent
 * ID with a NullPointerException naming it. The declared field types must match the classes in the
 * layout, because the generic lookup casts each result.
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
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInvatationBinding implements ViewBinding {
  /**
   * A RelativeLayout, matching the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llConter;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView minePhone;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must use that class for
   * mine_photo_image or the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView minePhotoImage;

  @NonNull
  public final TextView mineType;

  @NonNull
  public final TextView registerCommit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv21;

  /**
   * tvYqm and yqPeople are used exactly as named and map to the IDs tv_yqm and yq_people.
   */
  @NonNull
  public final TextView tvYqm;

  @NonNull
  public final TextView yqPeople;

  private LayoutInvatationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llConter, @NonNull TextView mineName, @NonNull TextView minePhone,
      @NonNull CircleImageView minePhotoImage, @NonNull TextView mineType,
      @NonNull TextView registerCommit, @NonNull TextView tv1, @NonNull TextView tv21,
      @NonNull TextView tvYqm, @NonNull TextView yqPeople) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llConter = llConter;
    this.mineName = mineName;
    this.minePhone = minePhone;
    this.minePhotoImage = minePhotoImage;
    this.mineType = mineType;
    this.registerCommit = registerCommit;
    this.tv1 = tv1;
    this.tv21 = tv21;
    this.tvYqm = tvYqm;
    this.yqPeople = yqPeople;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvatationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not applied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvatationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, so bind receives the RelativeLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_invatation, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvatationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so after a break the message names the view that
    // failed. For example, if mine_phone is missing, img_back, ll_conter and mine_name pass and
    // mine_phone is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_conter;
      LinearLayout llConter = rootView.findViewById(id);
      if (llConter == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = rootView.findViewById(id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.mine_photo_image;
      CircleImageView minePhotoImage = rootView.findViewById(id);
      if (minePhotoImage == null) {
        break missingId;
      }

      id = R.id.mine_type;
      TextView mineType = rootView.findViewById(id);
      if (mineType == null) {
        break missingId;
      }

      id = R.id.register_commit;
      TextView registerCommit = rootView.findViewById(id);
      if (registerCommit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_yqm;
      TextView tvYqm = rootView.findViewById(id);
      if (tvYqm == null) {
        break missingId;
      }

      id = R.id.yq_people;
      TextView yqPeople = rootView.findViewById(id);
      if (yqPeople == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutInvatationBinding((RelativeLayout) rootView, imgBack, llConter, mineName,
          minePhone, minePhotoImage, mineType, registerCommit, tv1, tv21, tvYqm, yqPeople);
    }
    // getResourceName turns the failed int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
