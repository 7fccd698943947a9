/*
 * Collects the views of the activity_legal_device_detail layout into typed final fields, taking
 * the same path as the lease detail binding. inflate builds the tree, bind looks up twenty-two
 * required views by id in a fixed order, and the private constructor stores them with the root.
 * Compared with that binding, it also reads orderShoufuPrice, tvJiangjia and tvPrice and does not
 * read orderZuqi or tvZujin. The first view bind fails to find ends it with a NullPointerException
 * that names the id.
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

public final class ActivityLegalDeviceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; only getRoot exposes it, typed as RelativeLayout.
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
  public final TextView orderShoufuPrice;

  @NonNull
  public final TextView orderZulin;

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
  public final TextView tvJiangjia;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView zixun;

  /**
   * Only bind calls this, after every argument has been found, so no field is ever null; the
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityLegalDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeDeviceInformation, @NonNull LinearLayout homeLiucheng,
      @NonNull ImageView imgBack, @NonNull SimpleImageBanner imgHead, @NonNull TextView orderName,
      @NonNull TextView orderShoufuPrice, @NonNull TextView orderZulin,
      @NonNull TextView textIndicator, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBxxs,
      @NonNull TextView tvDizhi, @NonNull TextView tvJiangjia, @NonNull TextView tvLeixing,
      @NonNull TextView tvPingpai, @NonNull TextView tvPrice, @NonNull TextView tvXinghao,
      @NonNull TextView tvYear, @NonNull WebView webview, @NonNull TextView zixun) {
    this.rootView = rootView;
    this.homeDeviceInformation = homeDeviceInformation;
    this.homeLiucheng = homeLiucheng;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.orderName = orderName;
    this.orderShoufuPrice = orderShoufuPrice;
    this.orderZulin = orderZulin;
    this.textIndicator = textIndicator;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBxxs = tvBxxs;
    this.tvDizhi = tvDizhi;
    this.tvJiangjia = tvJiangjia;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvPrice = tvPrice;
    this.tvXinghao = tvXinghao;
    this.tvYear = tvYear;
    this.webview = webview;
    this.zixun = zixun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view bind was given, not a copy or a new wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityLegalDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind expects; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_legal_device_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The view is already attached at this point, so a failed bind leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLegalDeviceDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Each lookup either yields a view of the declared type or breaks to the throw; a view of an
    // incompatible class fails with ClassCastException at the assignment instead.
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

      // Adding or removing a view means changing the field, the constructor parameters, this
      // lookup chain and the return statement together, in the same order.
      id = R.id.order_shoufu_price;
      TextView orderShoufuPrice = rootView.findViewById(id);
      if (orderShoufuPrice == null) {
        break missingId;
      }

      id = R.id.order_zulin;
      TextView orderZulin = rootView.findViewById(id);
      if (orderZulin == null) {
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

      // Still a required view: if tv_jiangjia is missing while the six before it exist, id holds
      // R.id.tv_jiangjia when control leaves the block.
      id = R.id.tv_jiangjia;
      TextView tvJiangjia = rootView.findViewById(id);
      if (tvJiangjia == null) {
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

      // Lookup order sets which id the message reports when several views are missing, because
      // only the first failure is reported.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Built only after all twenty-two lookups succeed; the RelativeLayout cast fails if the view
      // passed to bind is some other type.
      return new ActivityLegalDeviceDetailBinding((RelativeLayout) rootView, homeDeviceInformation,
          homeLiucheng, imgBack, imgHead, orderName, orderShoufuPrice, orderZulin, textIndicator,
          tv1, tv2, tv3, tv4, tvBxxs, tvDizhi, tvJiangjia, tvLeixing, tvPingpai, tvPrice, tvXinghao,
          tvYear, webview, zixun);
    }
    // Resolves the last id tried into its resource name, such as package:id/tv_price, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
