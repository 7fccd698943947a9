/*
 * Gives typed access to each view of the activity_requirement_detail layout through one object
 * instead of repeated lookups. inflate builds the layout, keeping the root detached from any
 * parent, and then passes it to bind. bind can also be called alone on a tree built elsewhere.
 * bind resolves all twenty child views by id, one after another. The first absent view stops it,
 * and it throws a NullPointerException carrying that view's resource name. A binding that is
 * returned therefore has every field set, and its root is the LinearLayout that getRoot hands
 * back.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRequirementDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it receives; getRoot
   * is its only way out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adress;

  @NonNull
  public final TextView adressName;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView lianxi;

  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final CircleImageView orderUserAvatar;

  @NonNull
  public final TextView orderZulin;

  @NonNull
  public final TextView orderZulinStusta;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhonenum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after each argument passed its null check. The twenty child
   * fields and the root are final, so a binding always points at one fixed tree.
   */
  private ActivityRequirementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adress, @NonNull TextView adressName, @NonNull ImageView imgPhone,
      @NonNull FrameLayout itemOrderImageLayout, @NonNull TextView lianxi, @NonNull View lineGray,
      @NonNull LinearLayout llPhone, @NonNull TextView orderName, @NonNull TextView orderNum,
      @NonNull RecyclerView orderRecyclerview, @NonNull TextView orderTime,
      @NonNull CircleImageView orderUserAvatar, @NonNull TextView orderZulin,
      @NonNull TextView orderZulinStusta, @NonNull TextView time, @NonNull TextView timeName,
      @NonNull TitleBar titlebar, @NonNull TextView tvContent, @NonNull TextView tvPhonenum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adress = adress;
    this.adressName = adressName;
    this.imgPhone = imgPhone;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.lianxi = lianxi;
    this.lineGray = lineGray;
    this.llPhone = llPhone;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.orderRecyclerview = orderRecyclerview;
    this.orderTime = orderTime;
    this.orderUserAvatar = orderUserAvatar;
    this.orderZulin = orderZulin;
    this.orderZulinStusta = orderZulinStusta;
    this.time = time;
    this.timeName = timeName;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvPhonenum = tvPhonenum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, so adding or removing it from a container moves the whole
    // tree the child fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityRequirementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root keeps no
    // layout parameters from any container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Passing false keeps the
    // inflater returning the root; with true it would return the parent, and the cast in bind
    // would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_requirement_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either every expected view is present and a full binding comes back, or bind throws before
    // anything is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityRequirementDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order from adress to tv_title. When several views are absent, only
      // the earliest one in this sequence appears in the exception.
      id = R.id.adress;
      // The search covers rootView and its descendants depth-first, so a repeated id binds the
      // first view met in that walk.
      TextView adress = rootView.findViewById(id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.adress_name;
      TextView adressName = rootView.findViewById(id);
      if (adressName == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
        break missingId;
      }

      id = R.id.lianxi;
      TextView lianxi = rootView.findViewById(id);
      if (lianxi == null) {
        break missingId;
      }

      id = R.id.line_gray;
      View lineGray = rootView.findViewById(id);
      if (lineGray == null) {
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

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_user_avatar;
      // findViewById is generic, so the cast to CircleImageView happens at this assignment. A view
      // of another class under order_user_avatar throws ClassCastException here, not a
      // NullPointerException.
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = rootView.findViewById(id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phonenum;
      TextView tvPhonenum = rootView.findViewById(id);
      if (tvPhonenum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty lookups passed. The cast can still fail with ClassCastException if the root
      // itself is not a LinearLayout.
      return new ActivityRequirementDetailBinding((LinearLayout) rootView, adress, adressName,
          imgPhone, itemOrderImageLayout, lianxi, lineGray, llPhone, orderName, orderNum,
          orderRecyclerview, orderTime, orderUserAvatar, orderZulin, orderZulinStusta, time,
          timeName, titlebar, tvContent, tvPhonenum, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view's full resource name,
    // for example "com.prinerel.zuling:id/tv_phonenum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
