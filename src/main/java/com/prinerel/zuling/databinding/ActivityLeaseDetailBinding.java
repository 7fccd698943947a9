/*
 * Collects the views of the activity_lease_detail layout into one object, so callers reach them
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds twenty-one required child views by id, in a
 * fixed order, and hands them with the root to the private constructor. bind stops at the first id
 * it cannot find, so an instance exists only with every field filled. The object holds no other
 * state, and every field is final and set once.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.SimpleImageBanner;

public final class ActivityLeaseDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, whose return type narrows
   * ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeDeviceInformation;

  @NonNull
  public final LinearLayout homeLiucheng;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SimpleImageBanner imgHead;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderZulin;

  @NonNull
  public final TextView orderZuqi;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBxxs;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZujin;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView zixun;

  /**
   * Private, so bind, which has already null-checked every view, is the only way to build an
   * instance; the constructor stores references and checks nothing itself.
   */
  private ActivityLeaseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeDeviceInformation, @NonNull LinearLayout homeLiucheng,
      @NonNull ImageView imgBack, @NonNull SimpleImageBanner imgHead, @NonNull TextView orderName,
      @NonNull TextView orderZulin, @NonNull TextView orderZuqi, @NonNull TextView textIndicator,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBxxs, @NonNull TextView tvDizhi, @NonNull TextView tvLeixing,
      @NonNull TextView tvPingpai, @NonNull TextView tvXinghao, @NonNull TextView tvYear,
      @NonNull TextView tvZujin, @NonNull WebView webview, @NonNull TextView zixun) {
    this.rootView = rootView;
    this.homeDeviceInformation = homeDeviceInformation;
    this.homeLiucheng = homeLiucheng;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.orderName = orderName;
    this.orderZulin = orderZulin;
    this.orderZuqi = orderZuqi;
    this.textIndicator = textIndicator;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBxxs = tvBxxs;
    this.tvDizhi = tvDizhi;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvXinghao = tvXinghao;
    this.tvYear = tvYear;
    this.tvZujin = tvZujin;
    this.webview = webview;
    this.zixun = zixun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, so adding it to a container or content view shows every
    // view this object holds.
    return rootView;
  }

  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the layout's root that need a container are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: a non-null parent is used only to build matching layout
    // params, and the call returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_lease_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the root stays in the parent even
    // though the exception reaches the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // The generic findViewById casts on assignment, so a view with the right id but an
    // incompatible class throws ClassCastException instead of breaking out. For example, if
    // img_back is absent, the first two lookups succeed, id is left at R.id.img_back, and control
    // jumps past the return to the throw below.
    missingId: {
      id = R.id.home_device_information;
      LinearLayout homeDeviceInformation = rootView.findViewById(id);
      if (homeDeviceInformation == null) {
        break missingId;
      }

      id = R.id.home_liucheng;
      LinearLayout homeLiucheng = rootView.findViewById(id);
      if (homeLiucheng == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      SimpleImageBanner imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_zulin;
      TextView orderZulin = rootView.findViewById(id);
      if (orderZulin == null) {
        break missingId;
      }

      id = R.id.order_zuqi;
      TextView orderZuqi = rootView.findViewById(id);
      if (orderZuqi == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_bxxs;
      TextView tvBxxs = rootView.findViewById(id);
      if (tvBxxs == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = rootView.findViewById(id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      TextView tvPingpai = rootView.findViewById(id);
      if (tvPingpai == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = rootView.findViewById(id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_zujin;
      TextView tvZujin = rootView.findViewById(id);
      if (tvZujin == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.zixun;
      TextView zixun = rootView.findViewById(id);
      if (zixun == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast throws ClassCastException
      // if the view passed in is not a RelativeLayout.
      return new ActivityLeaseDetailBinding((RelativeLayout) rootView, homeDeviceInformation,
          homeLiucheng, imgBack, imgHead, orderName, orderZulin, orderZuqi, textIndicator, tv1, tv2,
          tv3, tv4, tvBxxs, tvDizhi, tvLeixing, tvPingpai, tvXinghao, tvYear, tvZujin, webview,
          zixun);
    }
    // getResourceName turns the int into a name of the form package:id/img_back, so the message
    // names the view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
