/*
 * Holds typed references to the nine required child views of the deposit-payment layout, among
 * them a RadioGroup with two RadioButtons and a WebView. The inflate overloads create the tree and
 * delegate to bind, the single place where lookups happen. bind either returns a fully populated
 * binding or throws for the first id that finds nothing.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityDepositPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bondPrice;

  @NonNull
  public final LinearLayout homeDeviceInformation;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup payType;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, so every field it sets has already been checked for null.
   */
  private ActivityDepositPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bondPrice, @NonNull LinearLayout homeDeviceInformation, @NonNull View line,
      @NonNull RadioGroup payType, @NonNull RadioButton rbWx, @NonNull RadioButton rbZfb,
      @NonNull TextView submit, @NonNull TitleBar titlebar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bondPrice = bondPrice;
    this.homeDeviceInformation = homeDeviceInformation;
    this.line = line;
    this.payType = payType;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.submit = submit;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the layout parameters on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the return value the layout root even when a parent is given,
    // while the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_deposit_payment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bond_price;
      TextView bondPrice = rootView.findViewById(id);
      if (bondPrice == null) {
        break missingId;
      }

      id = R.id.home_device_information;
      LinearLayout homeDeviceInformation = rootView.findViewById(id);
      if (homeDeviceInformation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay_type;
      RadioGroup payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      // rb_wx and rb_zfb are searched from rootView, not from payType, so they only need to be
      // somewhere in the tree.
      RadioButton rbWx = rootView.findViewById(id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rb_zfb;
      RadioButton rbZfb = rootView.findViewById(id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new ActivityDepositPaymentBinding((LinearLayout) rootView, bondPrice,
          homeDeviceInformation, line, payType, rbWx, rbZfb, submit, titlebar, webview);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
