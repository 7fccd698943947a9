/*
 * Holds typed references to the views of the activity_parts_payment layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up twelve required ids in a fixed order, then either builds the
 * binding through the private constructor or throws naming the first id it could not find. No
 * state is kept beyond these final references, and getRoot returns the same root that bind
 * received.
 */
package com.prinerel.zuling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prinerel.zuling.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityPartsPaymentBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the given root to that class, so a root of any other
     * class fails in bind with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, set once by the constructor to a view from rootView's tree;
     * bind has already rejected a null for each.
     */
    @NonNull
    public final TextView adress;

    @NonNull
    public final TextView lijiJiesuan;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llAdress;

    @NonNull
    public final LinearLayout llAdressItem;

    @NonNull
    public final TextView namePhone;

    @NonNull
    public final RecyclerView orderRecyclerview;

    @NonNull
    public final RadioGroup payType;

    @NonNull
    public final RadioButton rbWx;

    @NonNull
    public final RadioButton rbZfb;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private, so an instance can only come from bind, after every view argument has passed its
     * null check.
     */
    private ActivityPartsPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView adress,
            @NonNull TextView lijiJiesuan, @NonNull View line, @NonNull LinearLayout llAdress,
            @NonNull LinearLayout llAdressItem, @NonNull TextView namePhone,
            @NonNull RecyclerView orderRecyclerview, @NonNull RadioGroup payType,
            @NonNull RadioButton rbWx, @NonNull RadioButton rbZfb, @NonNull TitleBar titlebar,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.adress = adress;
        this.lijiJiesuan = lijiJiesuan;
        this.line = line;
        this.llAdress = llAdress;
        this.llAdressItem = llAdressItem;
        this.namePhone = namePhone;
        this.orderRecyclerview = orderRecyclerview;
        this.payType = payType;
        this.rbWx = rbWx;
        this.rbZfb = rbZfb;
        this.titlebar = titlebar;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is never attached and its layout params are not built
     * from any container.
     */
    @NonNull
    public static ActivityPartsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartsPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build the root's layout params, while
        // attaching is left to addView below; passing true for attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_parts_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a root that lacks a required view is already inside
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityPartsPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        // id is updated before each lookup and the first null breaks out, so if both adress and
        // tv_price were absent only adress would be reported and the later lookups would not run.
        missingId: {
            id = R.id.adress;
            TextView adress = rootView.findViewById(R.id.adress);
            if (adress == null) {
                break missingId;
            }

            id = R.id.liji_jiesuan;
            TextView lijiJiesuan = rootView.findViewById(R.id.liji_jiesuan);
            if (lijiJiesuan == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_adress;
            LinearLayout llAdress = rootView.findViewById(R.id.ll_adress);
            if (llAdress == null) {
                break missingId;
            }

            id = R.id.ll_adress_item;
            LinearLayout llAdressItem = rootView.findViewById(R.id.ll_adress_item);
            if (llAdressItem == null) {
                break missingId;
            }

            id = R.id.name_phone;
            TextView namePhone = rootView.findViewById(R.id.name_phone);
            if (namePhone == null) {
                break missingId;
            }

            id = R.id.order_recyclerview;
            RecyclerView orderRecyclerview = rootView.findViewById(R.id.order_recyclerview);
            if (orderRecyclerview == null) {
                break missingId;
            }

            id = R.id.pay_type;
            RadioGroup payType = rootView.findViewById(R.id.pay_type);
            if (payType == null) {
                break missingId;
            }

            id = R.id.rb_wx;
            RadioButton rbWx = rootView.findViewById(R.id.rb_wx);
            if (rbWx == null) {
                break missingId;
            }

            id = R.id.rb_zfb;
            RadioButton rbZfb = rootView.findViewById(R.id.rb_zfb);
            if (rbZfb == null) {
                break missingId;
            }

            id = R.id.titlebar;
            TitleBar titlebar = rootView.findViewById(R.id.titlebar);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ActivityPartsPaymentBinding((LinearLayout) rootView, adress, lijiJiesuan,
                    line, llAdress, llAdressItem, namePhone, orderRecyclerview, payType, rbWx,
                    rbZfb, titlebar, tvPrice);
        }
        // Only a break reaches this point, so id names the failed lookup; getResourceName turns it
        // into a package:id/name string, for example one ending in id/rb_zfb when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
