/*
 * Gives typed access to the twenty required views of the activity_parts_detail layout, whose root
 * is a RelativeLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id in the same order as the constructor parameters and builds the holder
 * only after all are found. The first absent id ends the search and is reported in a
 * NullPointerException, so a layout edit that removes or renames any of these ids fails at bind
 * time rather than later on use.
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

public final class ActivityPartsDetailBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGoodsCar;

  @NonNull
  public final TextView buyIt;

  @NonNull
  public final LinearLayout homeDeviceInformation;

  @NonNull
  public final LinearLayout homeLiucheng;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final SimpleImageBanner imgHead;

  @NonNull
  public final LinearLayout llGoodscar;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderYuanjiaPrice;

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
  public final TextView tvJiangjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final WebView webview;

  /**
   * Parameter order matches the lookup order in bind and the argument order at the return. Keep
   * them in step when views are added: many parameters share the TextView type, so a swap would
   * still compile.
   */
  private ActivityPartsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGoodsCar, @NonNull TextView buyIt,
      @NonNull LinearLayout homeDeviceInformation, @NonNull LinearLayout homeLiucheng,
      @NonNull ImageView imgBack, @NonNull ImageView imgCar, @NonNull SimpleImageBanner imgHead,
      @NonNull LinearLayout llGoodscar, @NonNull LinearLayout llKefu, @NonNull TextView orderName,
      @NonNull TextView orderNo, @NonNull TextView orderYuanjiaPrice,
      @NonNull TextView textIndicator, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvJiangjia,
      @NonNull TextView tvPrice, @NonNull WebView webview) {
    this.rootView = rootView;
    this.addGoodsCar = addGoodsCar;
    this.buyIt = buyIt;
    this.homeDeviceInformation = homeDeviceInformation;
    this.homeLiucheng = homeLiucheng;
    this.imgBack = imgBack;
    this.imgCar = imgCar;
    this.imgHead = imgHead;
    this.llGoodscar = llGoodscar;
    this.llKefu = llKefu;
    this.orderName = orderName;
    this.orderNo = orderNo;
    this.orderYuanjiaPrice = orderYuanjiaPrice;
    this.textIndicator = textIndicator;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvJiangjia = tvJiangjia;
    this.tvPrice = tvPrice;
    this.webview = webview;
  }

  /**
   * The covariant return lets callers treat the root as a RelativeLayout directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. Attaching afterwards keeps that result, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the earliest appears in
    // the message; for example add_goods_car is reported before buy_it.
    missingId: {
      id = R.id.add_goods_car;
      TextView addGoodsCar = rootView.findViewById(id);
      if (addGoodsCar == null) {
        break missingId;
      }

      id = R.id.buy_it;
      TextView buyIt = rootView.findViewById(id);
      if (buyIt == null) {
        break missingId;
      }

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

      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic findViewById result is cast here, so a view of another class under img_head
      // throws ClassCastException instead of being reported as missing.
      SimpleImageBanner imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_goodscar;
      LinearLayout llGoodscar = rootView.findViewById(id);
      if (llGoodscar == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_yuanjia_price;
      TextView orderYuanjiaPrice = rootView.findViewById(id);
      if (orderYuanjiaPrice == null) {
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

      id = R.id.tv_jiangjia;
      TextView tvJiangjia = rootView.findViewById(id);
      if (tvJiangjia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.webview;
      // Last lookup; reaching the return below means all twenty views were found.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityPartsDetailBinding((RelativeLayout) rootView, addGoodsCar, buyIt,
          homeDeviceInformation, homeLiucheng, imgBack, imgCar, imgHead, llGoodscar, llKefu,
          orderName, orderNo, orderYuanjiaPrice, textIndicator, tv1, tv2, tv3, tv4, tvJiangjia,
          tvPrice, webview);
    }
    // Turns the numeric id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
