/*
 * Binds shopping-cart rows for parts goods, each with a check box, title, quantity, price, sold
 * count and a rounded thumbnail. The check, plus and minus buttons change the row's
 * GoodsDetailBean in place and then hand that same bean to the addPartsLisenter given by the host.
 * The host therefore always receives the already-updated bean and can recompute totals or
 * selection from its list without asking the adapter. The minus handler keeps quantities at 1 or
 * more.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.util.ToastUtils;

import java.util.List;

public class PartsGoodsCarListAdapter extends BaseQuickAdapter<GoodsDetailBean, BaseViewHolder> {
    private Context context;
    private List<GoodsDetailBean> data;
    /**
     * Scratch value for the clicked row's new quantity; each handler recomputes it from the bean
     * before using it, so no count carries over from one row to another.
     */
    private int num = 1;
    private int type;
    private addPartsLisenter addLisenter;

    public PartsGoodsCarListAdapter(Context context, int bindding, List<GoodsDetailBean> list, addPartsLisenter addLisenter) {
        super(bindding, list);
        this.context = context;
        this.data = list;
        this.addLisenter = addLisenter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsDetailBean model) {
        // The check state is written in both branches because recycled holders otherwise keep the
        // state of the row they last showed.
        if (model.isIscheck()) {
            baseViewHolder.setChecked(R.id.cb_goodscar, true);
        } else {
            baseViewHolder.setChecked(R.id.cb_goodscar, false);
        }
        baseViewHolder.setText(R.id.order_name, model.getTitle());
        baseViewHolder.setText(R.id.et_num, "" + model.getNum());
        baseViewHolder.setText(R.id.order_service_price, "¥" + model.getPrice());
        baseViewHolder.setText(R.id.order_shoufu_price, "已售 " + model.getSell_count());
        if (model.getThumb() != null) {
            Glide.with(context).load(model.getThumb()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        }
        baseViewHolder.getView(R.id.cb_goodscar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's flag is flipped here and the view is not rebound; the listener
                // decides whether to refresh.
                if (model.isIscheck()) {
                    model.setIscheck(false);
                } else {
                    model.setIscheck(true);
                }
                addLisenter.check(model);
            }
        });
        baseViewHolder.getView(R.id.img_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is this row's own; it is set before add() so the total includes it.
                num = model.getNum() + 1;
                baseViewHolder.setText(R.id.et_num, "" + num);
                model.setNum(num);
                addLisenter.add(model);
            }
        });

        baseViewHolder.getView(R.id.img_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = model.getNum() - 1;
                // Floor at 1: pressing minus at a count of 1 gives 0, which is reset to 1 with a
                // toast, and reduce() is still called with the bean's count of 1.
                if (num < 1) {
                    num = 1;
                    ToastUtils.showShort("商品数量不能小于1");
                }
                baseViewHolder.setText(R.id.et_num, "" + num);
                model.setNum(num);
                addLisenter.reduce(model);
            }
        });
    }

    /**
     * Host callbacks; each receives the bean after the adapter has already changed it.
     */
    public interface addPartsLisenter {
        void add(GoodsDetailBean model);

        void reduce(GoodsDetailBean model);

        void check(GoodsDetailBean model);
    }
}
