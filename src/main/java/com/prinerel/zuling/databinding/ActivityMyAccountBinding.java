/*
 * Connects the activity_my_account layout to typed fields under a LinearLayout root: a TitleBar,
 * five SuperTextView rows, a RadiusImageView and a TextView. inflate builds the tree and passes it
 * to bind. bind looks each view up by id and constructs the binding only after all eight are
 * found, otherwise it throws with the first missing id's resource name. The class holds references
 * only and sets no text, image or listener.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView idType;

  @NonNull
  public final SuperTextView imgHead;

  @NonNull
  public final TextView mineLoginOut;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final SuperTextView stName;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final SuperTextView tvPhone;

  @NonNull
  public final SuperTextView tvPwd;

  /**
   * Only bind calls this, after all eight lookups have returned non-null.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView idType,
      @NonNull SuperTextView imgHead, @NonNull TextView mineLoginOut,
      @NonNull RadiusImageView rivHeadPic, @NonNull SuperTextView stName,
      @NonNull TitleBar titlebar, @NonNull SuperTextView tvPhone, @NonNull SuperTextView tvPwd) {
    this.rootView = rootView;
    this.idType = idType;
    this.imgHead = imgHead;
    this.mineLoginOut = mineLoginOut;
    this.rivHeadPic = rivHeadPic;
    this.stName = stName;
    this.titlebar = titlebar;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root itself, and the optional addView below is
    // the only attach step.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Checks run from id_type to tv_pwd. If img_head and tv_pwd are both missing, the break at
      // img_head stops the search and only img_head is reported.
      id = R.id.id_type;
      SuperTextView idType = rootView.findViewById(id);
      if (idType == null) {
        break missingId;
      }

      // The result is cast to SuperTextView on assignment, so if img_head belongs to a view of
      // another class this throws ClassCastException instead of breaking.
      id = R.id.img_head;
      SuperTextView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.mine_login_out;
      TextView mineLoginOut = rootView.findViewById(id);
      if (mineLoginOut == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      id = R.id.st_name;
      SuperTextView stName = rootView.findViewById(id);
      if (stName == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SuperTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      SuperTextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ActivityMyAccountBinding((LinearLayout) rootView, idType, imgHead, mineLoginOut,
          rivHeadPic, stName, titlebar, tvPhone, tvPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
