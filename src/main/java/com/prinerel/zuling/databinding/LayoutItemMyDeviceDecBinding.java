/*
 * Gives typed access to the device description item: a name label and a radio group with three
 * radio buttons, under a LinearLayout root. inflate creates the layout and calls bind. bind
 * resolves each view by id and throws a NullPointerException naming the first id it does not find,
 * so a built instance always holds all five views.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

public final class LayoutItemMyDeviceDecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * The three buttons and rgJsspz are each found by their own id. bind does not check that the
   * buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbBt1;

  @NonNull
  public final RadioButton rbBt2;

  @NonNull
  public final RadioButton rbBt3;

  @NonNull
  public final RadioGroup rgJsspz;

  private LayoutItemMyDeviceDecBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RadioButton rbBt1, @NonNull RadioButton rbBt2, @NonNull RadioButton rbBt3,
      @NonNull RadioGroup rgJsspz) {
    this.rootView = rootView;
    this.name = name;
    this.rbBt1 = rbBt1;
    this.rbBt2 = rbBt2;
    this.rbBt3 = rbBt3;
    this.rgJsspz = rgJsspz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyDeviceDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyDeviceDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. parent only supplies layout parameters, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.layout_item_my_device_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyDeviceDecBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id carries the failing id. The lookup order name, rb_bt1, rb_bt2, rb_bt3,
    // rg_jsspz decides which id is reported when several are missing.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rb_bt1;
      RadioButton rbBt1 = (RadioButton) rootView.findViewById(id);
      if (rbBt1 == null) {
        break missingId;
      }

      id = R.id.rb_bt2;
      RadioButton rbBt2 = (RadioButton) rootView.findViewById(id);
      if (rbBt2 == null) {
        break missingId;
      }

      id = R.id.rb_bt3;
      RadioButton rbBt3 = (RadioButton) rootView.findViewById(id);
      if (rbBt3 == null) {
        break missingId;
      }

      id = R.id.rg_jsspz;
      RadioGroup rgJsspz = (RadioGroup) rootView.findViewById(id);
      if (rgJsspz == null) {
        break missingId;
      }

      return new LayoutItemMyDeviceDecBinding((LinearLayout) rootView, name, rbBt1, rbBt2, rbBt3,
          rgJsspz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
