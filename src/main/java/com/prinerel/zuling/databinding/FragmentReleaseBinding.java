/*
 * Wraps the view tree of R.layout.fragment_release in one object with a typed field for each
 * required child view: a SmartRefreshLayout, a RecyclerView, an empty-state RelativeLayout and
 * ImageView, five CheckBoxes, two TextViews, two RelativeLayouts, one LinearLayout and two plain
 * Views. Both inflate overloads build the tree and pass its root to bind. Bind looks up every id
 * under that root and throws at the first one that is absent. Each call to bind creates a new
 * instance over the view tree it is given, and the instance only holds references.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReleaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bailEmptyImage;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout flSink;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCz;

  @NonNull
  public final RelativeLayout rlDzw;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvDz;

  /**
   * Declared as a CheckBox despite its tv prefix, so the layout must put a CheckBox (or subclass)
   * at tv_leixing, or the implicit cast of the findViewById result in bind throws
   * ClassCastException; the same holds for the four CheckBox fields below.
   */
  @NonNull
  public final CheckBox tvLeixing;

  @NonNull
  public final CheckBox tvPingpai;

  @NonNull
  public final CheckBox tvPrice;

  @NonNull
  public final CheckBox tvXinghao;

  @NonNull
  public final CheckBox tvZl;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout declares at v_cz; vDz
   * below works the same way.
   */
  @NonNull
  public final View vCz;

  @NonNull
  public final View vDz;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null, so no field is ever null.
   */
  private FragmentReleaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView bailEmptyImage,
      @NonNull RelativeLayout emptyLayout, @NonNull LinearLayout flSink,
      @NonNull RecyclerView orderRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCz, @NonNull RelativeLayout rlDzw, @NonNull TextView tvCz,
      @NonNull TextView tvDz, @NonNull CheckBox tvLeixing, @NonNull CheckBox tvPingpai,
      @NonNull CheckBox tvPrice, @NonNull CheckBox tvXinghao, @NonNull CheckBox tvZl,
      @NonNull View vCz, @NonNull View vDz) {
    this.rootView = rootView;
    this.bailEmptyImage = bailEmptyImage;
    this.emptyLayout = emptyLayout;
    this.flSink = flSink;
    this.orderRecyclerview = orderRecyclerview;
    this.refreshLayout = refreshLayout;
    this.rlCz = rlCz;
    this.rlDzw = rlDzw;
    this.tvCz = tvCz;
    this.tvDz = tvDz;
    this.tvLeixing = tvLeixing;
    this.tvPingpai = tvPingpai;
    this.tvPrice = tvPrice;
    this.tvXinghao = tvXinghao;
    this.tvZl = tvZl;
    this.vCz = vCz;
    this.vDz = vDz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply to the root while inflate
    // still returns the inflated root rather than the parent, which bind needs; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_release, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still set after the
    // break and can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, so the return is reached only when all
    // sixteen lookups succeed.
    missingId: {
      id = R.id.bail_empty_image;
      // findViewById checks rootView and its descendants; lookups run in this order and stop at
      // the first null, so if both tv_cz and v_dz are missing the error names tv_cz.
      ImageView bailEmptyImage = rootView.findViewById(id);
      if (bailEmptyImage == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.flSink;
      LinearLayout flSink = rootView.findViewById(id);
      if (flSink == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_cz;
      RelativeLayout rlCz = rootView.findViewById(id);
      if (rlCz == null) {
        break missingId;
      }

      id = R.id.rl_dzw;
      RelativeLayout rlDzw = rootView.findViewById(id);
      if (rlDzw == null) {
        break missingId;
      }

      id = R.id.tv_cz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      CheckBox tvLeixing = rootView.findViewById(id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_pingpai;
      CheckBox tvPingpai = rootView.findViewById(id);
      if (tvPingpai == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CheckBox tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      CheckBox tvXinghao = rootView.findViewById(id);
      if (tvXinghao == null) {
        break missingId;
      }

      id = R.id.tv_zl;
      CheckBox tvZl = rootView.findViewById(id);
      if (tvZl == null) {
        break missingId;
      }

      id = R.id.v_cz;
      View vCz = rootView.findViewById(id);
      if (vCz == null) {
        break missingId;
      }

      id = R.id.v_dz;
      View vDz = rootView.findViewById(id);
      if (vDz == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, so a layout whose root is another type fails
      // with ClassCastException even when every child was found.
      return new FragmentReleaseBinding((LinearLayout) rootView, bailEmptyImage, emptyLayout,
          flSink, orderRecyclerview, refreshLayout, rlCz, rlDzw, tvCz, tvDz, tvLeixing, tvPingpai,
          tvPrice, tvXinghao, tvZl, vCz, vDz);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
