/*
 * Holds typed references to the views of the activity_jixie_commit layout, so callers reach them
 * through fields rather than repeated findViewById calls. Instances come only from the static
 * factories: inflate builds the layout and hands its root to bind, while bind can also wrap a
 * hierarchy that already exists. bind resolves each view against the root and then either passes
 * them all to the private constructor or throws, naming the first ID it could not find, so a
 * constructed binding never holds a null field. The root must be a LinearLayout, and getRoot
 * returns it with that type.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xw.repo.XEditText;

/**
 * Meets the ViewBinding contract through getRoot; everything else is public final fields that
 * callers read directly, with no listeners or data wired up here.
 */
public final class ActivityJixieCommitBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; unlike the other
   * fields it needs no lookup, because it is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.Scroll_contenter; like each public field here it is final and set once by the
   * constructor, so it refers to the same view for the life of this binding.
   */
  @NonNull
  public final NestedScrollView ScrollContenter;

  /**
   * The six XEditText fields use the com.xw.repo widget rather than the platform EditText; bind
   * assigns each lookup to an XEditText variable, so if the layout used a plain EditText for one
   * of these IDs the assignment would throw ClassCastException.
   */
  @NonNull
  public final XEditText etJiangjia;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etShiyongdi;

  @NonNull
  public final XEditText etShoujia;

  @NonNull
  public final XEditText etTime;

  @NonNull
  public final XEditText etXinghao;

  /**
   * The only ImageView in the binding, looked up by R.id.img_zt right after the edit fields.
   */
  @NonNull
  public final ImageView imgZt;

  /**
   * Five LinearLayouts are bound here in addition to the root, each by its own ID.
   */
  @NonNull
  public final LinearLayout llHege;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * The seventeen RadioButtons are bound individually alongside the eight RadioGroups, so a caller
   * can either compare a group's checked ID with these buttons' IDs or set and read a button's
   * checked state directly.
   */
  @NonNull
  public final RadioButton rbFpw;

  @NonNull
  public final RadioButton rbFpy;

  @NonNull
  public final RadioButton rbJj;

  @NonNull
  public final RadioButton rbKs;

  @NonNull
  public final RadioButton rbNoFc;

  @NonNull
  public final RadioButton rbNoFxq;

  @NonNull
  public final RadioButton rbNoPc;

  @NonNull
  public final RadioButton rbNoYs;

  @NonNull
  public final RadioButton rbPt;

  @NonNull
  public final RadioButton rbSf;

  @NonNull
  public final RadioButton rbSg;

  @NonNull
  public final RadioButton rbTf;

  @NonNull
  public final RadioButton rbTj;

  @NonNull
  public final RadioButton rbYesFc;

  @NonNull
  public final RadioButton rbYesFxq;

  @NonNull
  public final RadioButton rbYesPc;

  @NonNull
  public final RadioButton rbYesYs;

  /**
   * Eleven RecyclerViews are bound; a RecyclerView shows no items until a LayoutManager and an
   * adapter are set on it, and nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView recyclerViewDbxz;

  @NonNull
  public final RecyclerView recyclerViewDec;

  @NonNull
  public final RecyclerView recyclerViewDp;

  @NonNull
  public final RecyclerView recyclerViewDscc;

  @NonNull
  public final RecyclerView recyclerViewFdj;

  @NonNull
  public final RecyclerView recyclerViewFdjfq;

  @NonNull
  public final RecyclerView recyclerViewFhdz;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final RecyclerView recyclerViewWg;

  @NonNull
  public final RecyclerView recyclerViewYyxt;

  @NonNull
  public final RecyclerView recyclerViewZpjx;

  /**
   * A RadioGroup keeps at most one of its direct RadioButton children checked; which buttons sit
   * in which group is fixed by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgFc;

  @NonNull
  public final RadioGroup rgFp;

  @NonNull
  public final RadioGroup rgFxq;

  @NonNull
  public final RadioGroup rgGklx;

  @NonNull
  public final RadioGroup rgHgz;

  @NonNull
  public final RadioGroup rgPc;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RadioGroup rgYs;

  /**
   * A TextView bound from R.id.shiyongdi, separate from the XEditText etShiyongdi bound from
   * R.id.et_shiyongdi; the two IDs resolve to different views.
   */
  @NonNull
  public final TextView shiyongdi;

  /**
   * TitleBar comes from the XUI library; bind requires it like the others, so a layout without
   * R.id.titlebar cannot be bound.
   */
  @NonNull
  public final TitleBar titlebar;

  /**
   * tvNext1 to tvNext3, tvUp2 and tvUp3 are plain TextViews; any click handling on them has to be
   * attached by the caller after binding.
   */
  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  /**
   * tvNianfen and tvNianfenName, like tvPingpai and tvPingpaiName, are bound from separate IDs;
   * the binding keeps no link between the values they show.
   */
  @NonNull
  public final TextView tvNianfen;

  @NonNull
  public final TextView tvNianfenName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPingpai;

  @NonNull
  public final TextView tvPingpaiName;

  @NonNull
  public final TextView tvSuozaidi;

  @NonNull
  public final TextView tvUp2;

  @NonNull
  public final TextView tvUp3;

  /**
   * Private and unchecked: it relies on its caller for non-null arguments, and bind, its only
   * caller, passes each view only after that view has passed its null check. The argument order
   * must match the call in bind exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityJixieCommitBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView ScrollContenter, @NonNull XEditText etJiangjia,
      @NonNull XEditText etName, @NonNull XEditText etShiyongdi, @NonNull XEditText etShoujia,
      @NonNull XEditText etTime, @NonNull XEditText etXinghao, @NonNull ImageView imgZt,
      @NonNull LinearLayout llHege, @NonNull LinearLayout llOne, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull RadioButton rbFpw,
      @NonNull RadioButton rbFpy, @NonNull RadioButton rbJj, @NonNull RadioButton rbKs,
      @NonNull RadioButton rbNoFc, @NonNull RadioButton rbNoFxq, @NonNull RadioButton rbNoPc,
      @NonNull RadioButton rbNoYs, @NonNull RadioButton rbPt, @NonNull RadioButton rbSf,
      @NonNull RadioButton rbSg, @NonNull RadioButton rbTf, @NonNull RadioButton rbTj,
      @NonNull RadioButton rbYesFc, @NonNull RadioButton rbYesFxq, @NonNull RadioButton rbYesPc,
      @NonNull RadioButton rbYesYs, @NonNull RecyclerView recyclerViewDbxz,
      @NonNull RecyclerView recyclerViewDec, @NonNull RecyclerView recyclerViewDp,
      @NonNull RecyclerView recyclerViewDscc, @NonNull RecyclerView recyclerViewFdj,
      @NonNull RecyclerView recyclerViewFdjfq, @NonNull RecyclerView recyclerViewFhdz,
      @NonNull RecyclerView recyclerViewOther, @NonNull RecyclerView recyclerViewWg,
      @NonNull RecyclerView recyclerViewYyxt, @NonNull RecyclerView recyclerViewZpjx,
      @NonNull RadioGroup rgFc, @NonNull RadioGroup rgFp, @NonNull RadioGroup rgFxq,
      @NonNull RadioGroup rgGklx, @NonNull RadioGroup rgHgz, @NonNull RadioGroup rgPc,
      @NonNull RadioGroup rgStatus, @NonNull RadioGroup rgYs, @NonNull TextView shiyongdi,
      @NonNull TitleBar titlebar, @NonNull TextView tvNext1, @NonNull TextView tvNext2,
      @NonNull TextView tvNext3, @NonNull TextView tvNianfen, @NonNull TextView tvNianfenName,
      @NonNull TextView tvNotice, @NonNull TextView tvPingpai, @NonNull TextView tvPingpaiName,
      @NonNull TextView tvSuozaidi, @NonNull TextView tvUp2, @NonNull TextView tvUp3) {
    this.rootView = rootView;
    this.ScrollContenter = ScrollContenter;
    this.etJiangjia = etJiangjia;
    this.etName = etName;
    this.etShiyongdi = etShiyongdi;
    this.etShoujia = etShoujia;
    this.etTime = etTime;
    this.etXinghao = etXinghao;
    this.imgZt = imgZt;
    this.llHege = llHege;
    this.llOne = llOne;
    this.llStatus = llStatus;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rbFpw = rbFpw;
    this.rbFpy = rbFpy;
    this.rbJj = rbJj;
    this.rbKs = rbKs;
    this.rbNoFc = rbNoFc;
    this.rbNoFxq = rbNoFxq;
    this.rbNoPc = rbNoPc;
    this.rbNoYs = rbNoYs;
    this.rbPt = rbPt;
    this.rbSf = rbSf;
    this.rbSg = rbSg;
    this.rbTf = rbTf;
    this.rbTj = rbTj;
    this.rbYesFc = rbYesFc;
    this.rbYesFxq = rbYesFxq;
    this.rbYesPc = rbYesPc;
    this.rbYesYs = rbYesYs;
    this.recyclerViewDbxz = recyclerViewDbxz;
    this.recyclerViewDec = recyclerViewDec;
    this.recyclerViewDp = recyclerViewDp;
    this.recyclerViewDscc = recyclerViewDscc;
    this.recyclerViewFdj = recyclerViewFdj;
    this.recyclerViewFdjfq = recyclerViewFdjfq;
    this.recyclerViewFhdz = recyclerViewFhdz;
    this.recyclerViewOther = recyclerViewOther;
    this.recyclerViewWg = recyclerViewWg;
    this.recyclerViewYyxt = recyclerViewYyxt;
    this.recyclerViewZpjx = recyclerViewZpjx;
    this.rgFc = rgFc;
    this.rgFp = rgFp;
    this.rgFxq = rgFxq;
    this.rgGklx = rgGklx;
    this.rgHgz = rgHgz;
    this.rgPc = rgPc;
    this.rgStatus = rgStatus;
    this.rgYs = rgYs;
    this.shiyongdi = shiyongdi;
    this.titlebar = titlebar;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
    this.tvNianfen = tvNianfen;
    this.tvNianfenName = tvNianfenName;
    this.tvNotice = tvNotice;
    this.tvPingpai = tvPingpai;
    this.tvPingpaiName = tvPingpaiName;
    this.tvSuozaidi = tvSuozaidi;
    this.tvUp2 = tvUp2;
    this.tvUp3 = tvUp3;
  }

  /**
   * Narrows ViewBinding.getRoot from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build LayoutParams for the root,
   * so the root's XML layout width and height are not applied until it is added somewhere that
   * supplies params.
   */
  @NonNull
  public static ActivityJixieCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build the root's LayoutParams, even though
   * the inflate call itself refuses attachment.
   */
  @NonNull
  public static ActivityJixieCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; with true it would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_jixie_commit, parent, false);
    // Attachment is done here instead; when attachToParent is true, a null parent makes this
    // addView call throw NullPointerException, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing hierarchy whose root is a LinearLayout, not only one produced by
   * inflate. findViewById searches rootView and its descendants, so a matching ID anywhere under
   * the root satisfies a check, and if IDs repeat, the first match in that search is used.
   */
  @NonNull
  public static ActivityJixieCommitBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and stops at the first one that is missing.
    int id;
    // The labeled block sends every failed check to the single error path below; the return at its
    // end is the only exit that does not use break, so code after the block runs only when a view
    // is missing.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; for
      // example, if R.id.et_name is absent, id equals R.id.et_name when control leaves the block
      // and the message names that resource.
      id = R.id.Scroll_contenter;
      NestedScrollView ScrollContenter = rootView.findViewById(id);
      if (ScrollContenter == null) {
        break missingId;
      }

      id = R.id.et_jiangjia;
      XEditText etJiangjia = rootView.findViewById(id);
      if (etJiangjia == null) {
        break missingId;
      }

      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_shiyongdi;
      XEditText etShiyongdi = rootView.findViewById(id);
      if (etShiyongdi == null) {
        break missingId;
      }

      id = R.id.et_shoujia;
      XEditText etShoujia = rootView.findViewById(id);
      if (etShoujia == null) {
        break missingId;
      }

      id = R.id.et_time;
      XEditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_xinghao;
      XEditText etXinghao = rootView.findViewById(id);
      if (etXinghao == null) {
        break missingId;
      }

      id = R.id.img_zt;
      ImageView imgZt = rootView.findViewById(id);
      if (imgZt == null) {
        break missingId;
      }

      id = R.id.ll_hege;
      LinearLayout llHege = rootView.findViewById(id);
      if (llHege == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // Checks run in the same order as the fields, so when several views are absent only the
      // first in this sequence is reported, and fixing it can expose the next one on the following
      // run.
      id = R.id.rb_fpw;
      RadioButton rbFpw = rootView.findViewById(id);
      if (rbFpw == null) {
        break missingId;
      }

      id = R.id.rb_fpy;
      RadioButton rbFpy = rootView.findViewById(id);
      if (rbFpy == null) {
        break missingId;
      }

      id = R.id.rb_jj;
      RadioButton rbJj = rootView.findViewById(id);
      if (rbJj == null) {
        break missingId;
      }

      id = R.id.rb_ks;
      RadioButton rbKs = rootView.findViewById(id);
      if (rbKs == null) {
        break missingId;
      }

      id = R.id.rb_no_fc;
      RadioButton rbNoFc = rootView.findViewById(id);
      if (rbNoFc == null) {
        break missingId;
      }

      id = R.id.rb_no_fxq;
      RadioButton rbNoFxq = rootView.findViewById(id);
      if (rbNoFxq == null) {
        break missingId;
      }

      id = R.id.rb_no_pc;
      RadioButton rbNoPc = rootView.findViewById(id);
      if (rbNoPc == null) {
        break missingId;
      }

      id = R.id.rb_no_ys;
      RadioButton rbNoYs = rootView.findViewById(id);
      if (rbNoYs == null) {
        break missingId;
      }

      id = R.id.rb_pt;
      RadioButton rbPt = rootView.findViewById(id);
      if (rbPt == null) {
        break missingId;
      }

      id = R.id.rb_sf;
      RadioButton rbSf = rootView.findViewById(id);
      if (rbSf == null) {
        break missingId;
      }

      id = R.id.rb_sg;
      RadioButton rbSg = rootView.findViewById(id);
      if (rbSg == null) {
        break missingId;
      }

      id = R.id.rb_tf;
      RadioButton rbTf = rootView.findViewById(id);
      if (rbTf == null) {
        break missingId;
      }

      id = R.id.rb_tj;
      RadioButton rbTj = rootView.findViewById(id);
      if (rbTj == null) {
        break missingId;
      }

      id = R.id.rb_yes_fc;
      RadioButton rbYesFc = rootView.findViewById(id);
      if (rbYesFc == null) {
        break missingId;
      }

      id = R.id.rb_yes_fxq;
      RadioButton rbYesFxq = rootView.findViewById(id);
      if (rbYesFxq == null) {
        break missingId;
      }

      id = R.id.rb_yes_pc;
      RadioButton rbYesPc = rootView.findViewById(id);
      if (rbYesPc == null) {
        break missingId;
      }

      id = R.id.rb_yes_ys;
      RadioButton rbYesYs = rootView.findViewById(id);
      if (rbYesYs == null) {
        break missingId;
      }

      // Each lookup only tests for null; a view found with the right ID but of another class fails
      // at its assignment with ClassCastException, not through the missingId path.
      id = R.id.recycler_view_dbxz;
      RecyclerView recyclerViewDbxz = rootView.findViewById(id);
      if (recyclerViewDbxz == null) {
        break missingId;
      }

      id = R.id.recycler_view_dec;
      RecyclerView recyclerViewDec = rootView.findViewById(id);
      if (recyclerViewDec == null) {
        break missingId;
      }

      id = R.id.recycler_view_dp;
      RecyclerView recyclerViewDp = rootView.findViewById(id);
      if (recyclerViewDp == null) {
        break missingId;
      }

      id = R.id.recycler_view_dscc;
      RecyclerView recyclerViewDscc = rootView.findViewById(id);
      if (recyclerViewDscc == null) {
        break missingId;
      }

      id = R.id.recycler_view_fdj;
      RecyclerView recyclerViewFdj = rootView.findViewById(id);
      if (recyclerViewFdj == null) {
        break missingId;
      }

      id = R.id.recycler_view_fdjfq;
      RecyclerView recyclerViewFdjfq = rootView.findViewById(id);
      if (recyclerViewFdjfq == null) {
        break missingId;
      }

      id = R.id.recycler_view_fhdz;
      RecyclerView recyclerViewFhdz = rootView.findViewById(id);
      if (recyclerViewFhdz == null) {
        break missingId;
      }

      id = R.id.recycler_view_other;
      RecyclerView recyclerViewOther = rootView.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.recycler_view_wg;
      RecyclerView recyclerViewWg = rootView.findViewById(id);
      if (recyclerViewWg == null) {
        break missingId;
      }

      id = R.id.recycler_view_yyxt;
      RecyclerView recyclerViewYyxt = rootView.findViewById(id);
      if (recyclerViewYyxt == null) {
        break missingId;
      }

      id = R.id.recycler_view_zpjx;
      RecyclerView recyclerViewZpjx = rootView.findViewById(id);
      if (recyclerViewZpjx == null) {
        break missingId;
      }

      id = R.id.rg_fc;
      RadioGroup rgFc = rootView.findViewById(id);
      if (rgFc == null) {
        break missingId;
      }

      id = R.id.rg_fp;
      RadioGroup rgFp = rootView.findViewById(id);
      if (rgFp == null) {
        break missingId;
      }

      id = R.id.rg_fxq;
      RadioGroup rgFxq = rootView.findViewById(id);
      if (rgFxq == null) {
        break missingId;
      }

      id = R.id.rg_gklx;
      RadioGroup rgGklx = rootView.findViewById(id);
      if (rgGklx == null) {
        break missingId;
      }

      id = R.id.rg_hgz;
      RadioGroup rgHgz = rootView.findViewById(id);
      if (rgHgz == null) {
        break missingId;
      }

      id = R.id.rg_pc;
      RadioGroup rgPc = rootView.findViewById(id);
      if (rgPc == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rg_ys;
      RadioGroup rgYs = rootView.findViewById(id);
      if (rgYs == null) {
        break missingId;
      }

      id = R.id.shiyongdi;
      TextView shiyongdi = rootView.findViewById(id);
      if (shiyongdi == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_next_1;
      TextView tvNext1 = rootView.findViewById(id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tv_next_2;
      TextView tvNext2 = rootView.findViewById(id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tv_next_3;
      TextView tvNext3 = rootView.findViewById(id);
      if (tvNext3 == null) {
        break missingId;
      }

      id = R.id.tv_nianfen;
      TextView tvNianfen = rootView.findViewById(id);
      if (tvNianfen == null) {
        break missingId;
      }

      id = R.id.tv_nianfen_name;
      TextView tvNianfenName = rootView.findViewById(id);
      if (tvNianfenName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      TextView tvPingpai = rootView.findViewById(id);
      if (tvPingpai == null) {
        break missingId;
      }

      id = R.id.tv_pingpai_name;
      TextView tvPingpaiName = rootView.findViewById(id);
      if (tvPingpaiName == null) {
        break missingId;
      }

      id = R.id.tv_suozaidi;
      TextView tvSuozaidi = rootView.findViewById(id);
      if (tvSuozaidi == null) {
        break missingId;
      }

      id = R.id.tv_up_2;
      TextView tvUp2 = rootView.findViewById(id);
      if (tvUp2 == null) {
        break missingId;
      }

      // Last of the 62 lookups; reaching the return below means every one of them found a view.
      id = R.id.tv_up_3;
      TextView tvUp3 = rootView.findViewById(id);
      if (tvUp3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups succeed, so a root of another type
      // whose IDs are all present throws ClassCastException here rather than the
      // NullPointerException below.
      return new ActivityJixieCommitBinding((LinearLayout) rootView, ScrollContenter, etJiangjia,
          etName, etShiyongdi, etShoujia, etTime, etXinghao, imgZt, llHege, llOne, llStatus,
          llThree, llTwo, rbFpw, rbFpy, rbJj, rbKs, rbNoFc, rbNoFxq, rbNoPc, rbNoYs, rbPt, rbSf,
          rbSg, rbTf, rbTj, rbYesFc, rbYesFxq, rbYesPc, rbYesYs, recyclerViewDbxz, recyclerViewDec,
          recyclerViewDp, recyclerViewDscc, recyclerViewFdj, recyclerViewFdjfq, recyclerViewFhdz,
          recyclerViewOther, recyclerViewWg, recyclerViewYyxt, recyclerViewZpjx, rgFc, rgFp, rgFxq,
          rgGklx, rgHgz, rgPc, rgStatus, rgYs, shiyongdi, titlebar, tvNext1, tvNext2, tvNext3,
          tvNianfen, tvNianfenName, tvNotice, tvPingpai, tvPingpaiName, tvSuozaidi, tvUp2, tvUp3);
    }
    // getResourceName turns the numeric ID into its full resource name, a string of the form
    // package:id/entry, which makes the message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a binding
    // with all fields set or an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
