/*
 * Binds the layout_item_parts_goods_car layout, which adds a CheckBox, an EditText and two
 * ImageViews, img_add and img_reduce, to the six views shared with the parts and order info
 * layouts. inflate inflates and delegates to bind; bind finds all ten children by id in a fixed
 * order, throws naming the first absent one, and otherwise hands them to the private constructor.
 * The binding only holds references: it adds no listeners, so any link between the checkbox, the
 * two images and the number field is left to the code that uses it.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemPartsGoodsCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so it keeps its own checked state; bind does not read or set that state.
   */
  @NonNull
  public final CheckBox cbGoodscar;

  /**
   * Unlike the TextView fields this is an EditText, so its text can change through user input
   * after binding.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final ImageView itemOrderImage;

  @NonNull
  public final FrameLayout itemOrderImageLayout;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderServicePrice;

  @NonNull
  public final TextView orderShoufuPrice;

  @NonNull
  public final CircleImageView orderUserAvatar;

  /**
   * Private; bind is the only caller and passes ten views checked for null plus the cast root.
   */
  private LayoutItemPartsGoodsCarBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbGoodscar, @NonNull EditText etNum, @NonNull ImageView imgAdd,
      @NonNull ImageView imgReduce, @NonNull ImageView itemOrderImage,
      @NonNull FrameLayout itemOrderImageLayout, @NonNull TextView orderName,
      @NonNull TextView orderServicePrice, @NonNull TextView orderShoufuPrice,
      @NonNull CircleImageView orderUserAvatar) {
    this.rootView = rootView;
    this.cbGoodscar = cbGoodscar;
    this.etNum = etNum;
    this.imgAdd = imgAdd;
    this.imgReduce = imgReduce;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderImageLayout = itemOrderImageLayout;
    this.orderName = orderName;
    this.orderServicePrice = orderServicePrice;
    this.orderShoufuPrice = orderShoufuPrice;
    this.orderUserAvatar = orderUserAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPartsGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout_ attributes are ignored and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPartsGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.layout_item_parts_goods_car, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPartsGoodsCarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run in this order and the first null breaks out with id left pointing at it. For
    // example, if cb_goodscar and et_num resolve but img_add does not, the message names img_add,
    // and the later seven ids are never looked up.
    missingId: {
      id = R.id.cb_goodscar;
      CheckBox cbGoodscar = rootView.findViewById(id);
      if (cbGoodscar == null) {
        break missingId;
      }

      id = R.id.et_num;
      // Assigned as EditText, so a plain TextView under et_num fails with ClassCastException
      // instead of returning null.
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_reduce;
      ImageView imgReduce = rootView.findViewById(id);
      if (imgReduce == null) {
        break missingId;
      }

      id = R.id.item_order_image;
      ImageView itemOrderImage = rootView.findViewById(id);
      if (itemOrderImage == null) {
        break missingId;
      }

      id = R.id.item_order_image_layout;
      FrameLayout itemOrderImageLayout = rootView.findViewById(id);
      if (itemOrderImageLayout == null) {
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

      id = R.id.order_user_avatar;
      CircleImageView orderUserAvatar = rootView.findViewById(id);
      if (orderUserAvatar == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's real root; a child view passed to bind throws
      // here.
      return new LayoutItemPartsGoodsCarBinding((LinearLayout) rootView, cbGoodscar, etNum, imgAdd,
          imgReduce, itemOrderImage, itemOrderImageLayout, orderName, orderServicePrice,
          orderShoufuPrice, orderUserAvatar);
    }
    // getResourceName gives package:id/name, so the exception identifies which of the ten ids is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
