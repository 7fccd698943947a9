/*
 * Gives typed access to the views of the activity_auction_detail layout, whose root is a
 * RelativeLayout. The two inflate overloads create the tree and hand its root to bind. bind
 * resolves the 31 child views one by one and throws on the first id that has no match. On success
 * it passes all of them, plus the root, to the private constructor. Afterwards callers use the
 * public final fields directly and use getRoot as the view to display or attach.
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
import com.prinerel.zuling.view.MyGridView;
import com.prinerel.zuling.view.SimpleImageBanner;

/**
 * Instances come only from bind, reached directly or through inflate, so every field refers to a
 * view found under the same root.
 */
public final class ActivityAuctionDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Its RelativeLayout type matches the cast that bind
   * applies to the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baoming;

  @NonNull
  public final TextView bondPrice;

  @NonNull
  public final MyGridView gcvDeviceStatus;

  @NonNull
  public final LinearLayout homeDeviceInformation;

  @NonNull
  public final LinearLayout homeDeviceStatus;

  @NonNull
  public final LinearLayout homeLiucheng;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SimpleImageBanner imgHead;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderRecord;

  @NonNull
  public final TextView orderRecordHistory;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView timeMin;

  @NonNull
  public final TextView timeSound;

  @NonNull
  public final TextView timeTitle;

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
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WebView webview;

  /**
   * Private so that no instance can be built with views that bind has not checked; the arguments
   * are stored without further checks.
   */
  private ActivityAuctionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baoming, @NonNull TextView bondPrice, @NonNull MyGridView gcvDeviceStatus,
      @NonNull LinearLayout homeDeviceInformation, @NonNull LinearLayout homeDeviceStatus,
      @NonNull LinearLayout homeLiucheng, @NonNull ImageView imgBack,
      @NonNull SimpleImageBanner imgHead, @NonNull TextView minPrice, @NonNull TextView orderName,
      @NonNull TextView orderRecord, @NonNull TextView orderRecordHistory,
      @NonNull TextView textIndicator, @NonNull TextView timeDay, @NonNull TextView timeHour,
      @NonNull TextView timeMin, @NonNull TextView timeSound, @NonNull TextView timeTitle,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBxxs, @NonNull TextView tvCurrentPrice, @NonNull TextView tvDizhi,
      @NonNull TextView tvLeixing, @NonNull TextView tvPingpai, @NonNull TextView tvStartPrice,
      @NonNull TextView tvXinghao, @NonNull TextView tvYear, @NonNull WebView webview) {
    this.rootView = rootView;
    this.baoming = baoming;
    this.bondPrice = bondPrice;
    this.gcvDeviceStatus = gcvDeviceStatus;
    this.homeDeviceInformation = homeDeviceInformation;
    this.homeDeviceStatus = homeDeviceStatus;
    this.homeLiucheng = homeLiucheng;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.minPrice = minPrice;
    this.orderName = orderName;
    this.orderRecord = orderRecord;
    this.orderRecordHistory = orderRecordHistory;
    this.textIndicator = textIndicator;
    this.timeDay = timeDay;
    this.timeHour = timeHour;
    this.timeMin = timeMin;
    this.timeSound = timeSound;
    this.timeTitle = timeTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBxxs = tvBxxs;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDizhi = tvDizhi;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvStartPrice = tvStartPrice;
    this.tvXinghao = tvXinghao;
    this.tvYear = tvYear;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply LayoutParams for the root.
    // inflate then returns the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_auction_detail, parent, false);
    // addView is called on parent unguarded, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains all these ids with compatible types, not only one created
   * by inflate above. findViewById also checks the given view itself, and when an id occurs more
   * than once it returns the first match it finds.
   */
  @NonNull
  public static ActivityAuctionDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in alphabetical order of id name, which decides which id is reported when
    // several are missing. For example, if both min_price and webview are absent, the loop breaks
    // at min_price and only that name appears in the exception.
    missingId: {
      id = R.id.baoming;
      TextView baoming = rootView.findViewById(id);
      if (baoming == null) {
        break missingId;
      }

      id = R.id.bond_price;
      TextView bondPrice = rootView.findViewById(id);
      if (bondPrice == null) {
        break missingId;
      }

      id = R.id.gcv_device_status;
      MyGridView gcvDeviceStatus = rootView.findViewById(id);
      if (gcvDeviceStatus == null) {
        break missingId;
      }

      // Container layouts are bound the same way as leaf widgets; the declared variable type only
      // has to be a View subclass.
      id = R.id.home_device_information;
      LinearLayout homeDeviceInformation = rootView.findViewById(id);
      if (homeDeviceInformation == null) {
        break missingId;
      }

      id = R.id.home_device_status;
      LinearLayout homeDeviceStatus = rootView.findViewById(id);
      if (homeDeviceStatus == null) {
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

      // findViewById is generic, so the result is cast to the declared type on assignment. If the
      // view with this id has a different class, a ClassCastException is thrown here instead of
      // the missing-view error.
      id = R.id.img_head;
      SimpleImageBanner imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = rootView.findViewById(id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_record;
      TextView orderRecord = rootView.findViewById(id);
      if (orderRecord == null) {
        break missingId;
      }

      id = R.id.order_record_history;
      TextView orderRecordHistory = rootView.findViewById(id);
      if (orderRecordHistory == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.time_day;
      TextView timeDay = rootView.findViewById(id);
      if (timeDay == null) {
        break missingId;
      }

      id = R.id.time_hour;
      TextView timeHour = rootView.findViewById(id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.time_min;
      TextView timeMin = rootView.findViewById(id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.time_sound;
      TextView timeSound = rootView.findViewById(id);
      if (timeSound == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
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

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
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

      id = R.id.tv_start_price;
      TextView tvStartPrice = rootView.findViewById(id);
      if (tvStartPrice == null) {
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

      // This is the last lookup. A null here breaks with id set to R.id.webview; otherwise control
      // falls through to the constructor call.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the type TextView, so a swap would still compile but would bind the wrong views.
      return new ActivityAuctionDetailBinding((RelativeLayout) rootView, baoming, bondPrice,
          gcvDeviceStatus, homeDeviceInformation, homeDeviceStatus, homeLiucheng, imgBack, imgHead,
          minPrice, orderName, orderRecord, orderRecordHistory, textIndicator, timeDay, timeHour,
          timeMin, timeSound, timeTitle, tv1, tv2, tv3, tv4, tvBxxs, tvCurrentPrice, tvDizhi,
          tvLeixing, tvPingpai, tvStartPrice, tvXinghao, tvYear, webview);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
