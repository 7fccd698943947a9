/*
 * Holds direct references to the views of the fragment_mine layout, so callers can reach them
 * without searching the view tree again. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated tree to bind. Both routes end in bind, which
 * looks up each of the 33 child views by id in a fixed order and constructs an instance only when
 * every one is found. The resulting object never changes: each view sits in a public final field,
 * and the root passed to bind is returned by getRoot as a ConstraintLayout. If any view is absent,
 * bind throws rather than returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the layout root; bind casts it to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException instead of being stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields from here on are child views found by bind; each is non-null for the life of the
   * binding, because the constructor can only be reached after every lookup has succeeded.
   */
  @NonNull
  public final ImageView imgLirenzheng;

  @NonNull
  public final ImageView innerMineArrow;

  @NonNull
  public final TextView innerNumText;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout mineAboutmeLayout;

  @NonNull
  public final LinearLayout mineAccountLayout;

  @NonNull
  public final LinearLayout mineAfterSaleLayout;

  @NonNull
  public final TextView mineAfterSaleText;

  @NonNull
  public final RelativeLayout mineAllOrderLayout;

  @NonNull
  public final LinearLayout mineDetermineLayout;

  @NonNull
  public final TextView mineDetermineText;

  @NonNull
  public final LinearLayout mineDoneLayout;

  @NonNull
  public final TextView mineDoneText;

  @NonNull
  public final LinearLayout mineFabuLayout;

  @NonNull
  public final LinearLayout mineFeedbackLayout;

  @NonNull
  public final LinearLayout mineHetong;

  @NonNull
  public final LinearLayout mineJingpaiLayout;

  @NonNull
  public final LinearLayout mineJixieLayout;

  @NonNull
  public final LinearLayout mineKefuLayout;

  @NonNull
  public final LinearLayout mineMessage;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RelativeLayout mineNewsLayout;

  @NonNull
  public final LinearLayout mineOldshenheLayout;

  @NonNull
  public final TextView minePhone;

  /**
   * The only field typed as a CircleImageView from the hdodenhof library; the lookup in bind
   * assigns the found view to that type, so a view with this id of another class fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView minePhotoImage;

  @NonNull
  public final LinearLayout minePrePaymentLayout;

  @NonNull
  public final TextView minePrePaymentText;

  @NonNull
  public final LinearLayout mineRenzheng;

  @NonNull
  public final LinearLayout mineShouhuodizhiLayout;

  @NonNull
  public final TextView mineType;

  @NonNull
  public final LinearLayout mineXunjiaLayout;

  @NonNull
  public final LinearLayout mineYaoqingLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * parameters follow the same order as the fields and as the lookups in bind.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLirenzheng,
      @NonNull ImageView innerMineArrow, @NonNull TextView innerNumText,
      @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llFour,
      @NonNull LinearLayout mineAboutmeLayout, @NonNull LinearLayout mineAccountLayout,
      @NonNull LinearLayout mineAfterSaleLayout, @NonNull TextView mineAfterSaleText,
      @NonNull RelativeLayout mineAllOrderLayout, @NonNull LinearLayout mineDetermineLayout,
      @NonNull TextView mineDetermineText, @NonNull LinearLayout mineDoneLayout,
      @NonNull TextView mineDoneText, @NonNull LinearLayout mineFabuLayout,
      @NonNull LinearLayout mineFeedbackLayout, @NonNull LinearLayout mineHetong,
      @NonNull LinearLayout mineJingpaiLayout, @NonNull LinearLayout mineJixieLayout,
      @NonNull LinearLayout mineKefuLayout, @NonNull LinearLayout mineMessage,
      @NonNull TextView mineName, @NonNull RelativeLayout mineNewsLayout,
      @NonNull LinearLayout mineOldshenheLayout, @NonNull TextView minePhone,
      @NonNull CircleImageView minePhotoImage, @NonNull LinearLayout minePrePaymentLayout,
      @NonNull TextView minePrePaymentText, @NonNull LinearLayout mineRenzheng,
      @NonNull LinearLayout mineShouhuodizhiLayout, @NonNull TextView mineType,
      @NonNull LinearLayout mineXunjiaLayout, @NonNull LinearLayout mineYaoqingLayout) {
    // Plain assignments with no checks, since the null checks have already been made in bind
    // before this constructor is called.
    this.rootView = rootView;
    this.imgLirenzheng = imgLirenzheng;
    this.innerMineArrow = innerMineArrow;
    this.innerNumText = innerNumText;
    this.llAllOrder = llAllOrder;
    this.llFour = llFour;
    this.mineAboutmeLayout = mineAboutmeLayout;
    this.mineAccountLayout = mineAccountLayout;
    this.mineAfterSaleLayout = mineAfterSaleLayout;
    this.mineAfterSaleText = mineAfterSaleText;
    this.mineAllOrderLayout = mineAllOrderLayout;
    this.mineDetermineLayout = mineDetermineLayout;
    this.mineDetermineText = mineDetermineText;
    this.mineDoneLayout = mineDoneLayout;
    this.mineDoneText = mineDoneText;
    this.mineFabuLayout = mineFabuLayout;
    this.mineFeedbackLayout = mineFeedbackLayout;
    this.mineHetong = mineHetong;
    this.mineJingpaiLayout = mineJingpaiLayout;
    this.mineJixieLayout = mineJixieLayout;
    this.mineKefuLayout = mineKefuLayout;
    this.mineMessage = mineMessage;
    this.mineName = mineName;
    this.mineNewsLayout = mineNewsLayout;
    this.mineOldshenheLayout = mineOldshenheLayout;
    this.minePhone = minePhone;
    this.minePhotoImage = minePhotoImage;
    this.minePrePaymentLayout = minePrePaymentLayout;
    this.minePrePaymentText = minePrePaymentText;
    this.mineRenzheng = mineRenzheng;
    this.mineShouhuodizhiLayout = mineShouhuodizhiLayout;
    this.mineType = mineType;
    this.mineXunjiaLayout = mineXunjiaLayout;
    this.mineYaoqingLayout = mineYaoqingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater uses parent only to build layout
    // parameters and returns the layout root itself rather than the parent; the view is then added
    // by hand, and bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The search starts at root, not at parent, so lookups cover only this layout's own views even
    // after the view has been added to a larger tree.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // leaving id set to the id that was not found; the return at the end of the block is reached
    // only if no break fires.
    missingId: {
      // Lookups run in the order of the constructor parameters; for example, if img_lirenzheng is
      // found but inner_mine_arrow is not, the break happens with id equal to
      // R.id.inner_mine_arrow and none of the later ids is searched.
      id = R.id.img_lirenzheng;
      ImageView imgLirenzheng = rootView.findViewById(id);
      if (imgLirenzheng == null) {
        break missingId;
      }

      id = R.id.inner_mine_arrow;
      ImageView innerMineArrow = rootView.findViewById(id);
      if (innerMineArrow == null) {
        break missingId;
      }

      id = R.id.inner_num_text;
      TextView innerNumText = rootView.findViewById(id);
      if (innerNumText == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = rootView.findViewById(id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.mine_aboutme_layout;
      LinearLayout mineAboutmeLayout = rootView.findViewById(id);
      if (mineAboutmeLayout == null) {
        break missingId;
      }

      id = R.id.mine_account_layout;
      LinearLayout mineAccountLayout = rootView.findViewById(id);
      if (mineAccountLayout == null) {
        break missingId;
      }

      id = R.id.mine_after_sale_layout;
      LinearLayout mineAfterSaleLayout = rootView.findViewById(id);
      if (mineAfterSaleLayout == null) {
        break missingId;
      }

      id = R.id.mine_after_sale_text;
      TextView mineAfterSaleText = rootView.findViewById(id);
      if (mineAfterSaleText == null) {
        break missingId;
      }

      id = R.id.mine_all_order_layout;
      RelativeLayout mineAllOrderLayout = rootView.findViewById(id);
      if (mineAllOrderLayout == null) {
        break missingId;
      }

      id = R.id.mine_determine_layout;
      LinearLayout mineDetermineLayout = rootView.findViewById(id);
      if (mineDetermineLayout == null) {
        break missingId;
      }

      id = R.id.mine_determine_text;
      TextView mineDetermineText = rootView.findViewById(id);
      if (mineDetermineText == null) {
        break missingId;
      }

      id = R.id.mine_done_layout;
      LinearLayout mineDoneLayout = rootView.findViewById(id);
      if (mineDoneLayout == null) {
        break missingId;
      }

      id = R.id.mine_done_text;
      TextView mineDoneText = rootView.findViewById(id);
      if (mineDoneText == null) {
        break missingId;
      }

      id = R.id.mine_fabu_layout;
      LinearLayout mineFabuLayout = rootView.findViewById(id);
      if (mineFabuLayout == null) {
        break missingId;
      }

      id = R.id.mine_feedback_layout;
      LinearLayout mineFeedbackLayout = rootView.findViewById(id);
      if (mineFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.mine_hetong;
      LinearLayout mineHetong = rootView.findViewById(id);
      if (mineHetong == null) {
        break missingId;
      }

      id = R.id.mine_jingpai_layout;
      LinearLayout mineJingpaiLayout = rootView.findViewById(id);
      if (mineJingpaiLayout == null) {
        break missingId;
      }

      id = R.id.mine_jixie_layout;
      LinearLayout mineJixieLayout = rootView.findViewById(id);
      if (mineJixieLayout == null) {
        break missingId;
      }

      id = R.id.mine_kefu_layout;
      LinearLayout mineKefuLayout = rootView.findViewById(id);
      if (mineKefuLayout == null) {
        break missingId;
      }

      id = R.id.mine_message;
      LinearLayout mineMessage = rootView.findViewById(id);
      if (mineMessage == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_news_layout;
      RelativeLayout mineNewsLayout = rootView.findViewById(id);
      if (mineNewsLayout == null) {
        break missingId;
      }

      id = R.id.mine_oldshenhe_layout;
      LinearLayout mineOldshenheLayout = rootView.findViewById(id);
      if (mineOldshenheLayout == null) {
        break missingId;
      }

      id = R.id.mine_phone;
      TextView minePhone = rootView.findViewById(id);
      if (minePhone == null) {
        break missingId;
      }

      id = R.id.mine_photo_image;
      // The generic result of findViewById is cast to CircleImageView at this assignment, so a
      // view with this id of another class throws ClassCastException here instead of reaching the
      // null check.
      CircleImageView minePhotoImage = rootView.findViewById(id);
      if (minePhotoImage == null) {
        break missingId;
      }

      id = R.id.mine_pre_payment_layout;
      LinearLayout minePrePaymentLayout = rootView.findViewById(id);
      if (minePrePaymentLayout == null) {
        break missingId;
      }

      id = R.id.mine_pre_payment_text;
      TextView minePrePaymentText = rootView.findViewById(id);
      if (minePrePaymentText == null) {
        break missingId;
      }

      id = R.id.mine_renzheng;
      LinearLayout mineRenzheng = rootView.findViewById(id);
      if (mineRenzheng == null) {
        break missingId;
      }

      id = R.id.mine_shouhuodizhi_layout;
      LinearLayout mineShouhuodizhiLayout = rootView.findViewById(id);
      if (mineShouhuodizhiLayout == null) {
        break missingId;
      }

      id = R.id.mine_type;
      TextView mineType = rootView.findViewById(id);
      if (mineType == null) {
        break missingId;
      }

      id = R.id.mine_xunjia_layout;
      LinearLayout mineXunjiaLayout = rootView.findViewById(id);
      if (mineXunjiaLayout == null) {
        break missingId;
      }

      id = R.id.mine_yaoqing_layout;
      LinearLayout mineYaoqingLayout = rootView.findViewById(id);
      if (mineYaoqingLayout == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast from the parameter, so it needs no null
      // check but must be a ConstraintLayout, and this cast only runs after all 33 children have
      // been found.
      return new FragmentMineBinding((ConstraintLayout) rootView, imgLirenzheng, innerMineArrow,
          innerNumText, llAllOrder, llFour, mineAboutmeLayout, mineAccountLayout,
          mineAfterSaleLayout, mineAfterSaleText, mineAllOrderLayout, mineDetermineLayout,
          mineDetermineText, mineDoneLayout, mineDoneText, mineFabuLayout, mineFeedbackLayout,
          mineHetong, mineJingpaiLayout, mineJixieLayout, mineKefuLayout, mineMessage, mineName,
          mineNewsLayout, mineOldshenheLayout, minePhone, minePhotoImage, minePrePaymentLayout,
          minePrePaymentText, mineRenzheng, mineShouhuodizhiLayout, mineType, mineXunjiaLayout,
          mineYaoqingLayout);
    }
    // getResourceName turns the numeric id back into its full resource name, with package, type
    // and entry, for the message; this line is reached only through a break, so id holds the id
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and of both inflate methods
    // never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
