/*
 * Wraps the requirement list-item layout so callers reach its ten child views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a view
 * that was inflated elsewhere. bind resolves every child id under the root and stops at the first
 * one that is absent. Only when all ten are found does it build the holder, whose getRoot returns
 * the top-level LinearLayout.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemRequirementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final CircleImageView orderUserAvatar;

  @NonNull
  public final TextView orderZulin;

  @NonNull
  public final TextView orderZulinStusta;

  @NonNull
  public final TextView tvPhonenum;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutItemRequirementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPhone,
      @NonNull ImageView itemOrderImage, @NonNull FrameLayout itemOrderImageLayout,
      @NonNull LinearLayout llPhone, @NonNull TextView orderName, @NonNull TextView orderNum,
      @NonNull CircleImageView orderUserAvatar, @NonNull TextView orderZulin,
      @NonNull TextView orderZulinStusta, @NonNull TextView tvPhonenum) {
    this.rootView = rootView;
    this.imgPhone = imgPhone;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.llPhone = llPhone;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderUserAvatar = orderUserAvatar;
    this.orderZulin = orderZulin;
    this.orderZulinStusta = orderZulinStusta;
    this.tvPhonenum = tvPhonenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so a non-null parent still supplies layout
    // params during inflation while the add happens after inflation.
    View root = inflater.inflate(R.layout.layout_item_requirement, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRequirementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, so the
    // return at its end runs only when all ten views were found.
    missingId: {
      // Lookups run in this fixed order, so if both img_phone and tv_phonenum are absent, only
      // img_phone is reported.
      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.item_order_image;
      ImageView itemOrderImage = rootView.findViewById(id);
      if (itemOrderImage == null) {
        break missingId;
      }

      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      // findViewById casts to the declared type at the call site, so a view with this id but
      // another class fails with ClassCastException rather than reaching the null check.
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      id = R.id.order_zulin;
      TextView orderZulin = rootView.findViewById(id);
      if (orderZulin == null) {
        break missingId;
      }

      id = R.id.order_zulin_stusta;
      TextView orderZulinStusta = rootView.findViewById(id);
      if (orderZulinStusta == null) {
        break missingId;
      }

      id = R.id.tv_phonenum;
      TextView tvPhonenum = rootView.findViewById(id);
      if (tvPhonenum == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type passed
      // to bind fails here with ClassCastException.
      return new LayoutItemRequirementBinding((LinearLayout) rootView, imgPhone, itemOrderImage,
          itemOrderImageLayout, llPhone, orderName, orderNum, orderUserAvatar, orderZulin,
          orderZulinStusta, tvPhonenum);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
