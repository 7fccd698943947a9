/*
 * Lists MyAuctionListBean entries showing the current highest price, the title, the deposit state,
 * the auction outcome and a rounded thumbnail. Tapping tv_my_auction reports the row's position to
 * the setMyAuctionLisenter passed to the constructor. Texts and colours are set per bind from each
 * bean's fields.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.MyAuctionListBean;

import java.util.List;

public class MyAuctionDeviceListAdapter extends BaseQuickAdapter<MyAuctionListBean, BaseViewHolder> {
    private Context context;
    private List<MyAuctionListBean> data;
    private int type ;
    private setMyAuctionLisenter auctionLisenter;

    public MyAuctionDeviceListAdapter(Context context, int layoutResId, List<MyAuctionListBean> data, setMyAuctionLisenter auctionLisenter) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
        this.auctionLisenter = auctionLisenter;
    }
    /**
     * Single callback for the tv_my_auction button. It receives the holder's position at tap time.
     */
    public interface setMyAuctionLisenter{
        void click(int position);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyAuctionListBean bean) {
        // The listener is replaced on every bind. getPosition() is read inside onClick, so the
        // reported index is the one current at the moment of the tap.
        baseViewHolder.getView(R.id.tv_my_auction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                auctionLisenter.click(baseViewHolder.getPosition());
            }
        });
        // Prefixes max_price with "当前价:". For example, a max_price of 5000 shows "当前价:5000".
        baseViewHolder.setText(R.id.order_current_price,"当前价:"+bean.getMax_price());
        baseViewHolder.setText(R.id.order_name,""+bean.getTitle());
        // Only statuses 20 and 30 write the deposit label. Any other status leaves the view with
        // its previous text.
        if (bean.getStatus()==20){
            baseViewHolder.setText(R.id.status,"保证金已支付");
        }else if (bean.getStatus()==30){
            baseViewHolder.setText(R.id.status,"保证金已退还");
        }

       // An is_offer_ok of 0 gives the failure label on a gray background. Every other value
       // counts as success and gets the blue background.
       if (bean.getIs_offer_ok()==0){
           baseViewHolder.setText(R.id.status_tv,"竞拍失败");
           baseViewHolder.setBackgroundColor(R.id.status_tv,mContext.getResources().getColor(R.color.textgray_003));
       }else {
           baseViewHolder.setText(R.id.status_tv,"竞拍成功");
           baseViewHolder.setBackgroundColor(R.id.status_tv,mContext.getResources().getColor(R.color.text_color_blue));
       }
        // With a null thumb no load is started, and the image view is left as it was.
        if (bean.getThumb()!=null){
            RequestBuilder requestBuilder = Glide.with(context).load(bean.getThumb()).transform(new CenterCrop(), new RoundedCorners(6));
            requestBuilder.into((ImageView) baseViewHolder.getView(R.id.item_order_image));
        }


    }
}
