/*
 * Lists published requirements: each row shows a ReleaseListBean's title, area, phone number, an
 * urgency label, the poster's avatar and a label chosen from the numeric type.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.ReleaseListBean;

import java.util.List;

public class RequirementAdapter extends BaseQuickAdapter<ReleaseListBean, BaseViewHolder> {
    private Context context;
    private List<ReleaseListBean> data;

    public RequirementAdapter(Context context, int bindding, List<ReleaseListBean> list, int type) {
        super(bindding, list);
        this.context = context;
        this.data = list;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReleaseListBean model) {
        baseViewHolder.setText(R.id.order_name, "" + model.getTitle());
        baseViewHolder.setText(R.id.order_num, "" + model.getArea_info());
        baseViewHolder.setText(R.id.tv_phonenum, "" + model.getMobile());
        // State 1 gets the first label; every other value, including 0 or an unknown code, gets
        // the second.
        baseViewHolder.setText(R.id.order_zulin_stusta, model.getState() == 1 ? "普通" : "紧急");
        // The avatar is loaded only when the bean has a user attached.
        if (model.getUser() != null) {
            Glide.with(context).load(model.getUser().getAvatar()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) baseViewHolder.getView(R.id.order_user_avatar));
        }

        // Types 1 to 6 each map to a fixed label; any other value sets nothing, so a recycled row
        // keeps the label of the last row it showed.
        if (model.getType() == 1) {
            baseViewHolder.setText(R.id.order_zulin, "求租");
        } else if (model.getType() == 2) {
            baseViewHolder.setText(R.id.order_zulin, "出租");
        } else if (model.getType() == 3) {
            baseViewHolder.setText(R.id.order_zulin, "转让");

        } else if (model.getType() == 4) {
            baseViewHolder.setText(R.id.order_zulin, "求购");

        } else if (model.getType() == 5) {
            baseViewHolder.setText(R.id.order_zulin, "找驾驶员");
        } else if (model.getType() == 6) {
            baseViewHolder.setText(R.id.order_zulin, "找活");
        }

    }

}
