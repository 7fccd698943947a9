/*
 * Ties the activtiy_new_device_detail layout, whose root is a RelativeLayout, to twenty-nine typed
 * child fields. These include LinearLayout sections, a SimpleImageBanner, a RecyclerView, a
 * WebView and many TextViews. inflate builds the tree unattached, adds it to a parent on request
 * and passes the root to bind. bind looks up every child by ID in alphabetical order of the IDs,
 * stops at the first one that is missing and throws NullPointerException with that ID's resource
 * name. Only bind calls the private constructor, so each field of an instance is a view that bind
 * found in the same tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.SimpleImageBanner;

public final class ActivtiyNewDeviceDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bohao;

  @NonNull
  public final TextView czzl;

  @NonNull
  public final LinearLayout homeDeviceInformation;

  @NonNull
  public final LinearLayout homeLiucheng;

  @NonNull
  public final ImageView imgBack;

  /**
   * The lookup in bind is typed to SimpleImageBanner, so the layout must use that class or a
   * subclass for img_head, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SimpleImageBanner imgHead;

  @NonNull
  public final LinearLayout llPk;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderServicePrice;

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
  public final TextView tvCdrl;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvScgl;

  @NonNull
  public final TextView tvWjbj;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Only a reference is stored; nothing in this class configures or tears down the WebView.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView zixun;

  /**
   * Thirty positional parameters, most of them TextViews: swapping two of them in the call at the
   * end of bind would compile yet bind fields to the wrong views, so the order here and there must
   * stay the same.
   */
  private ActivtiyNewDeviceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView bohao,
      @NonNull TextView czzl, @NonNull LinearLayout homeDeviceInformation,
      @NonNull LinearLayout homeLiucheng, @NonNull ImageView imgBack,
      @NonNull SimpleImageBanner imgHead, @NonNull LinearLayout llPk, @NonNull LinearLayout llShare,
      @NonNull TextView orderName, @NonNull TextView orderServicePrice,
      @NonNull TextView orderShoufuPrice, @NonNull TextView orderZulin,
      @NonNull TextView textIndicator, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBxxs,
      @NonNull TextView tvCdrl, @NonNull TextView tvDizhi, @NonNull TextView tvLeixing,
      @NonNull TextView tvPingpai, @NonNull TextView tvScgl, @NonNull TextView tvWjbj,
      @NonNull TextView tvXinghao, @NonNull TextView tvYear,
      @NonNull RecyclerView videoRecyclerView, @NonNull WebView webview, @NonNull TextView zixun) {
    this.rootView = rootView;
    this.bohao = bohao;
    this.czzl = czzl;
    this.homeDeviceInformation = homeDeviceInformation;
    this.homeLiucheng = homeLiucheng;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.llPk = llPk;
    this.llShare = llShare;
    this.orderName = orderName;
    this.orderServicePrice = orderServicePrice;
    this.orderShoufuPrice = orderShoufuPrice;
    this.orderZulin = orderZulin;
    this.textIndicator = textIndicator;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBxxs = tvBxxs;
    this.tvCdrl = tvCdrl;
    this.tvDizhi = tvDizhi;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvScgl = tvScgl;
    this.tvWjbj = tvWjbj;
    this.tvXinghao = tvXinghao;
    this.tvYear = tvYear;
    this.videoRecyclerView = videoRecyclerView;
    this.webview = webview;
    this.zixun = zixun;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout_* attributes get no params built for them until it is
   * attached elsewhere.
   */
  @NonNull
  public static ActivtiyNewDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyNewDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater even when attaching is wanted; with true it
    // would return parent, not the RelativeLayout root that bind casts. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activtiy_new_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyNewDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the missing view's ID. Because
    // lookups are alphabetical, if both bohao and zixun are absent the error names bohao.
    missingId: {
      id = R.id.bohao;
      TextView bohao = rootView.findViewById(id);
      if (bohao == null) {
        break missingId;
      }

      id = R.id.czzl;
      TextView czzl = rootView.findViewById(id);
      if (czzl == null) {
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

      id = R.id.img_head;
      SimpleImageBanner imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_pk;
      LinearLayout llPk = rootView.findViewById(id);
      if (llPk == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_service_price;
      TextView orderServicePrice = rootView.findViewById(id);
      if (orderServicePrice == null) {
        break missingId;
      }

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

      // Field names come from IDs by dropping each underscore and capitalizing the following
      // letter, so tv_1 becomes tv1 and home_device_information becomes homeDeviceInformation.
      // Renaming an ID means changing its field, constructor parameter and lookup together.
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

      id = R.id.tv_cdrl;
      TextView tvCdrl = rootView.findViewById(id);
      if (tvCdrl == null) {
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

      id = R.id.tv_scgl;
      TextView tvScgl = rootView.findViewById(id);
      if (tvScgl == null) {
        break missingId;
      }

      id = R.id.tv_wjbj;
      TextView tvWjbj = rootView.findViewById(id);
      if (tvWjbj == null) {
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

      // The ID keeps its mixed case, video_recyclerView, and maps to videoRecyclerView by the same
      // rule as the other fields.
      id = R.id.video_recyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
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

      // Reached only after all twenty-nine lookups succeed; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivtiyNewDeviceDetailBinding((RelativeLayout) rootView, bohao, czzl,
          homeDeviceInformation, homeLiucheng, imgBack, imgHead, llPk, llShare, orderName,
          orderServicePrice, orderShoufuPrice, orderZulin, textIndicator, tv1, tv2, tv3, tv4,
          tvBxxs, tvCdrl, tvDizhi, tvLeixing, tvPingpai, tvScgl, tvWjbj, tvXinghao, tvYear,
          videoRecyclerView, webview, zixun);
    }
    // getResourceName formats the int ID as package:type/entry, such as a name ending in
    // id/webview; an ID unknown to these resources throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
