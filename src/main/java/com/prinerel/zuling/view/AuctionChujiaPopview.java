/*
 * Centered popup for entering an auction bid. It shows the current highest price and pre-fills the
 * input with that price plus the markup step. The plus and minus images change the bid by one
 * markup step, and a step below the starting value is refused with a toast. Confirming dismisses
 * the popup and hands the input text to ChujiaLisenter.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinerel.zuling.R;
import com.prinerel.zuling.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class AuctionChujiaPopview extends CenterPopupView {

    private TextView cancel, sure, current_price;
    private String maxprice, markup_price;
    private Context context;
    private ChujiaLisenter chujiaLisenter;
    private EditText price;
    private ImageView add, reduce;
    /**
     * Lowest bid the minus button will allow, set in onCreate to maxprice + markup_price; for
     * example, maxprice "100" and markup "10" give 110.0, shown as "110.0".
     */
    private double minprice;
    public AuctionChujiaPopview(@NonNull Context context, String maxprice, String markup_price, ChujiaLisenter chujiaLisenter) {
        super(context);
        this.context = context;
        this.maxprice = maxprice;
        this.markup_price = markup_price;
        this.chujiaLisenter = chujiaLisenter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_auction_chujia_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancel = findViewById(R.id.tv_cancel);
        sure = findViewById(R.id.tv_sure);
        current_price = findViewById(R.id.current_price);
        add = findViewById(R.id.img_add);
        reduce = findViewById(R.id.img_reduce);
        price = findViewById(R.id.price);
        current_price.setText(maxprice);
        // Both constructor strings must parse as doubles, or onCreate throws
        // NumberFormatException.
        minprice = add(Double.valueOf(maxprice), Double.valueOf(markup_price));
        price.setText(minprice + "");
        price.setInputType(InputType.TYPE_CLASS_PHONE);
        cancel.setOnClickListener(v -> {
            dismiss();
        });
        sure.setOnClickListener(v -> {
            dismiss();
            // The text is passed on as typed, without parsing; only the two buttons check it
            // against the minimum.
            chujiaLisenter.sure(price.getText().toString());
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                price.setText(add(currentPrice(), Double.valueOf(markup_price)) + "");
            }
        });
        reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                double p = reduce(currentPrice(), Double.valueOf(markup_price));
                // With the field at 110.0 and a markup of 10, p is 100.0, which is below 110.0, so
                // the toast shows and the field is left unchanged.
                if (p < minprice) {
                    ToastUtils.showShort("出价不能小于当前价加最低加价");
                } else {
                    price.setText(p + "");
                }
            }
        });
    }

    public interface ChujiaLisenter {
        void sure(String price);
    }


    public Double add(double v1, double v2) {
        return v1 + v2;
    }

    public Double reduce(double v1, double v2) {
        return v1 - v2;
    }

    /**
     * Falls back to minprice when the field is empty or not a number, so the plus button on an
     * empty field gives 110.0 + 10 = 120.0.
     */
    private double currentPrice() {
        try {
            return Double.valueOf(price.getText().toString());
        } catch (NumberFormatException e) {
            return minprice;
        }
    }
}
