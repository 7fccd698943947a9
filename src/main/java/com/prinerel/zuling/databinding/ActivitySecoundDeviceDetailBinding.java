/*
 * Binds the activity_secound_device_detail layout to typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by id in a fixed order and only then calls the private constructor, which stores them in
 * final fields. A lookup that returns null stops the search at once and becomes a
 * NullPointerException naming that id, so an instance exists only when every listed view was
 * found. The root must be a RelativeLayout, because bind casts it, and getRoot hands back that
 * same object.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.prinerel.zuling.view.SimpleImageBanner;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable because every field is assigned once in the constructor, so binding a
 * fresh view tree means calling inflate or bind again and using the new instance.
 */
public final class ActivitySecoundDeviceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type matches the cast applied in
   * bind, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView ScrollContenter;

  @NonNull
  public final TextView bohao;

  @NonNull
  public final TextView chujia;

  @NonNull
  public final LinearLayout homeDeviceDec;

  @NonNull
  public final LinearLayout homeDeviceInformation;

  @NonNull
  public final LinearLayout homeLiucheng;

  @NonNull
  public final LinearLayout homeShangjia;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as SimpleImageBanner, so the view under R.id.img_head must be of that class or a
   * subclass; findViewById's generic result is cast to it on assignment in bind.
   */
  @NonNull
  public final SimpleImageBanner imgHead;

  @NonNull
  public final CircleImageView itemUserImage;

  @NonNull
  public final LinearLayout llShenhe;

  @NonNull
  public final LinearLayout llZixun;

  /**
   * Typed as the XUI library's MarqueeTextView, so callers reach its own methods directly, without
   * a cast.
   */
  @NonNull
  public final MarqueeTextView marqueeViewChujia;

  @NonNull
  public final TextView moreDec;

  @NonNull
  public final TextView orderLll;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView shangjiaName;

  @NonNull
  public final TextView shenhe;

  @NonNull
  public final TextView textIndicator;

  @NonNull
  public final TextView tvBxxs;

  /**
   * tvBxxs and tvBxxs2, like the tvDizhi and tvYear pairs, are separate views under distinct ids,
   * and bind checks each of them on its own.
   */
  @NonNull
  public final TextView tvBxxs2;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhi2;

  @NonNull
  public final TextView tvFc;

  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvFxxyq;

  @NonNull
  public final TextView tvGongkuangLeixing;

  @NonNull
  public final TextView tvHgz;

  @NonNull
  public final TextView tvJiangjia;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSfps;

  @NonNull
  public final TextView tvSfys;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvXinghao;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYear2;

  /**
   * Nothing in this class sets an adapter on this list; that is left to the code that uses the
   * binding.
   */
  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final TextView zixun;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate.
   * bind passes only views it has already checked for null, in the same order as the fields.
   */
  private ActivitySecoundDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView ScrollContenter, @NonNull TextView bohao, @NonNull TextView chujia,
      @NonNull LinearLayout homeDeviceDec, @NonNull LinearLayout homeDeviceInformation,
      @NonNull LinearLayout homeLiucheng, @NonNull LinearLayout homeShangjia,
      @NonNull ImageView imgBack, @NonNull SimpleImageBanner imgHead,
      @NonNull CircleImageView itemUserImage, @NonNull LinearLayout llShenhe,
      @NonNull LinearLayout llZixun, @NonNull MarqueeTextView marqueeViewChujia,
      @NonNull TextView moreDec, @NonNull TextView orderLll, @NonNull TextView orderName,
      @NonNull TextView orderNum, @NonNull RelativeLayout rlHead, @NonNull TextView shangjiaName,
      @NonNull TextView shenhe, @NonNull TextView textIndicator, @NonNull TextView tvBxxs,
      @NonNull TextView tvBxxs2, @NonNull TextView tvDizhi, @NonNull TextView tvDizhi2,
      @NonNull TextView tvFc, @NonNull TextView tvFp, @NonNull TextView tvFxxyq,
      @NonNull TextView tvGongkuangLeixing, @NonNull TextView tvHgz, @NonNull TextView tvJiangjia,
      @NonNull TextView tvLeixing, @NonNull TextView tvPingpai, @NonNull TextView tvPrice,
      @NonNull TextView tvSfps, @NonNull TextView tvSfys, @NonNull TextView tvStatus,
      @NonNull TextView tvXinghao, @NonNull TextView tvYear, @NonNull TextView tvYear2,
      @NonNull RecyclerView videoRecyclerView, @NonNull TextView zixun) {
    this.rootView = rootView;
    this.ScrollContenter = ScrollContenter;
    this.bohao = bohao;
    this.chujia = chujia;
    this.homeDeviceDec = homeDeviceDec;
    this.homeDeviceInformation = homeDeviceInformation;
    this.homeLiucheng = homeLiucheng;
    this.homeShangjia = homeShangjia;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.itemUserImage = itemUserImage;
    this.llShenhe = llShenhe;
    this.llZixun = llZixun;
    this.marqueeViewChujia = marqueeViewChujia;
    this.moreDec = moreDec;
    this.orderLll = orderLll;
    this.orderName = orderName;
    this.orderNum = orderNum;
    this.rlHead = rlHead;
    this.shangjiaName = shangjiaName;
    this.shenhe = shenhe;
    this.textIndicator = textIndicator;
    this.tvBxxs = tvBxxs;
    this.tvBxxs2 = tvBxxs2;
    this.tvDizhi = tvDizhi;
    this.tvDizhi2 = tvDizhi2;
    this.tvFc = tvFc;
    this.tvFp = tvFp;
    this.tvFxxyq = tvFxxyq;
    this.tvGongkuangLeixing = tvGongkuangLeixing;
    this.tvHgz = tvHgz;
    this.tvJiangjia = tvJiangjia;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvPrice = tvPrice;
    this.tvSfps = tvSfps;
    this.tvSfys = tvSfys;
    this.tvStatus = tvStatus;
    this.tvXinghao = tvXinghao;
    this.tvYear = tvYear;
    this.tvYear2 = tvYear2;
    this.videoRecyclerView = videoRecyclerView;
    this.zixun = zixun;
  }

  /**
   * Returns the same root object that was given to bind, not the parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_* attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivitySecoundDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecoundDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that inflate returns the layout root itself rather
    // than the parent; parent is still used to build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_secound_device_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // root is added with the LayoutParams built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so the ids may sit at any depth
   * under the root.
   */
  @NonNull
  public static ActivitySecoundDeviceDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names the
      // earliest one; R.id.Scroll_contenter is checked before any later id.
      id = R.id.Scroll_contenter;
      // findViewById infers the target type from the local variable. A view under this id whose
      // class does not match fails with a ClassCastException, not with the missing-view error
      // below.
      NestedScrollView ScrollContenter = rootView.findViewById(id);
      if (ScrollContenter == null) {
        break missingId;
      }

      id = R.id.bohao;
      TextView bohao = rootView.findViewById(id);
      if (bohao == null) {
        break missingId;
      }

      id = R.id.chujia;
      TextView chujia = rootView.findViewById(id);
      if (chujia == null) {
        break missingId;
      }

      id = R.id.home_device_dec;
      LinearLayout homeDeviceDec = rootView.findViewById(id);
      if (homeDeviceDec == null) {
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

      id = R.id.home_shangjia;
      LinearLayout homeShangjia = rootView.findViewById(id);
      if (homeShangjia == null) {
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

      id = R.id.item_user_image;
      CircleImageView itemUserImage = rootView.findViewById(id);
      if (itemUserImage == null) {
        break missingId;
      }

      id = R.id.ll_shenhe;
      LinearLayout llShenhe = rootView.findViewById(id);
      if (llShenhe == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = rootView.findViewById(id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.marqueeView_chujia;
      MarqueeTextView marqueeViewChujia = rootView.findViewById(id);
      if (marqueeViewChujia == null) {
        break missingId;
      }

      id = R.id.more_dec;
      TextView moreDec = rootView.findViewById(id);
      if (moreDec == null) {
        break missingId;
      }

      id = R.id.order_lll;
      TextView orderLll = rootView.findViewById(id);
      if (orderLll == null) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.shangjia_name;
      TextView shangjiaName = rootView.findViewById(id);
      if (shangjiaName == null) {
        break missingId;
      }

      id = R.id.shenhe;
      TextView shenhe = rootView.findViewById(id);
      if (shenhe == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = rootView.findViewById(id);
      if (textIndicator == null) {
        break missingId;
      }

      id = R.id.tv_bxxs;
      TextView tvBxxs = rootView.findViewById(id);
      if (tvBxxs == null) {
        break missingId;
      }

      id = R.id.tv_bxxs2;
      TextView tvBxxs2 = rootView.findViewById(id);
      if (tvBxxs2 == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = rootView.findViewById(id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_dizhi2;
      TextView tvDizhi2 = rootView.findViewById(id);
      if (tvDizhi2 == null) {
        break missingId;
      }

      id = R.id.tv_fc;
      TextView tvFc = rootView.findViewById(id);
      if (tvFc == null) {
        break missingId;
      }

      id = R.id.tv_fp;
      TextView tvFp = rootView.findViewById(id);
      if (tvFp == null) {
        break missingId;
      }

      id = R.id.tv_fxxyq;
      TextView tvFxxyq = rootView.findViewById(id);
      if (tvFxxyq == null) {
        break missingId;
      }

      id = R.id.tv_gongkuang_leixing;
      TextView tvGongkuangLeixing = rootView.findViewById(id);
      if (tvGongkuangLeixing == null) {
        break missingId;
      }

      id = R.id.tv_hgz;
      TextView tvHgz = rootView.findViewById(id);
      if (tvHgz == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sfps;
      TextView tvSfps = rootView.findViewById(id);
      if (tvSfps == null) {
        break missingId;
      }

      id = R.id.tv_sfys;
      TextView tvSfys = rootView.findViewById(id);
      if (tvSfys == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      id = R.id.tv_year2;
      TextView tvYear2 = rootView.findViewById(id);
      if (tvYear2 == null) {
        break missingId;
      }

      id = R.id.video_recyclerView;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      id = R.id.zixun;
      TextView zixun = rootView.findViewById(id);
      if (zixun == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout root
      // to be a RelativeLayout.
      return new ActivitySecoundDeviceDetailBinding((RelativeLayout) rootView, ScrollContenter,
          bohao, chujia, homeDeviceDec, homeDeviceInformation, homeLiucheng, homeShangjia, imgBack,
          imgHead, itemUserImage, llShenhe, llZixun, marqueeViewChujia, moreDec, orderLll,
          orderName, orderNum, rlHead, shangjiaName, shenhe, textIndicator, tvBxxs, tvBxxs2, tvDizhi,
          tvDizhi2, tvFc, tvFp, tvFxxyq, tvGongkuangLeixing, tvHgz, tvJiangjia, tvLeixing,
          tvPingpai, tvPrice, tvSfps, tvSfys, tvStatus, tvXinghao, tvYear, tvYear2, videoRecyclerView,
          zixun);
    }
    // Turns the numeric id into its full resource name, "package:type/entry", so the message names
    // the view rather than an int. For example, com.prinerel.zuling:id/bohao.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: in a layout without tv_price, every lookup up to tv_pingpai passes, the block is
    // left with id = R.id.tv_price, and the message ends in id/tv_price. No partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
