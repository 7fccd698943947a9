/*
 * Shows a centred XPopup "buy now" dialog for one GoodsDetailBean. onCreate fills in the title,
 * the price with a ¥ prefix, the sold count and a rounded thumbnail. It then wires the plus, minus
 * and confirm buttons. Plus and minus change the counter num and write it into et_num. Confirm
 * closes the dialog and reports a quantity through the SureListener set with setSureListener.
 * Typing in et_num does not update num, so the text field and the counter can differ until a
 * button rewrites the field.
 */
package com.prinerel.zuling.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 立即购买
 */
@SuppressLint("ViewConstructor")
public class LijibuyitDialog extends CenterPopupView implements View.OnClickListener {

    private EditText etNum;
    private Context context;
    private ImageView add;
    private ImageView item_order_image;
    private ImageView reduce;
    private TextView sure;
    private TextView order_name;
    private TextView order_service_price;
    private TextView order_shoufu_price;

    /**
     * Read in onCreate, so it must be non-null by the time the dialog is shown.
     */
    private GoodsDetailBean data;

    public LijibuyitDialog(@NonNull Context context, GoodsDetailBean data) {
        super(context);
        this.context = context;
        this.data=data;
    }

    /**
     * onClick calls this without a null check, so it must be set before confirm is tapped.
     */
    private SureListener sureListener;
    /**
     * Quantity counter. It starts at 1, the minus button keeps it at 1 or more, and the plus
     * button has no upper bound.
     */
    private int num=1;

    @Override
    protected void onCreate() {
        super.onCreate();
        add = findViewById(R.id.img_add);
        reduce = findViewById(R.id.img_reduce);
        item_order_image = findViewById(R.id.item_order_image);

        sure = findViewById(R.id.sure);
        etNum = findViewById(R.id.et_num);
        order_name=findViewById(R.id.order_name);
        order_service_price=findViewById(R.id.order_service_price);
        order_shoufu_price=findViewById(R.id.order_shoufu_price);
        order_name.setText("" + data.getTitle());
        order_service_price.setText("¥" + data.getPrice());
        order_shoufu_price.setText("已售" + data.getSell_count());
        // A null thumbnail skips the load, so the image view keeps whatever the layout gives it.
        if (data.getThumb()!=null){
            // CenterCrop runs before RoundedCorners, so the image is cropped to the view first and
            // then rounded with a 6-pixel radius.
            Glide.with(context).load(data.getThumb()).transform(
                    new CenterCrop(), new RoundedCorners(6)).into(item_order_image);
        }

        add.setOnClickListener(this);
        sure.setOnClickListener(this);
        reduce.setOnClickListener(this);

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lijibuy_parts;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                // Counts up from num, not from the typed text. If num is 1 and the user typed 5,
                // tapping plus shows 2.
                num++;
                etNum.setText("" + num);
                break;
            case R.id.img_reduce:
                // Tapping minus at 1 makes num 0. The check resets it to 1 and shows a toast, so
                // the field shows 1 again.
                num--;
                if (num < 1) {
                    num = 1;
                    ToastUtils.showShort("商品数量不能小于1");
                }
                etNum.setText("" +num);
                break;
            case R.id.sure:
                // The quantity sent is parsed from et_num, not taken from num, so a typed value
                // takes precedence; an empty field falls back to num. The dialog is dismissed
                // before the listener runs.
                dismiss();
                String numText = etNum.getText().toString();
                sureListener.sure(numText.isEmpty() ? num : Integer.valueOf(numText));
                break;
        }
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    public interface SureListener {
        void sure(int num);
    }

}
