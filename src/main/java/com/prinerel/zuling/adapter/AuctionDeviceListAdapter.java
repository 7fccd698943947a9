/*
 * Fills auction rows with offer count, title, location and time line, current price, thumbnail and
 * a live time-left label. setNewData fixes each auction's end on the elapsedRealtime clock.
 * convert turns that end into seconds left, formats days, hours, minutes and seconds, and starts a
 * one-second CountDownTimer for the row. Timers are kept per row view, and rebinding a view
 * cancels the timer it held before. cancelTimers stops all of them at once.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.AuctionListBean;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AuctionDeviceListAdapter extends BaseQuickAdapter<AuctionListBean, BaseViewHolder> {
    private Context                     context;
    private List<AuctionListBean> auctionListBeans;
    private ChujiaLisenter chujiaLisenter;
    /**
     * Keyed by object identity, so an end carries over to new data only when the very same bean
     * object is passed again. Values are elapsedRealtime milliseconds.
     */
    private Map<AuctionListBean, Long> endTimes = new IdentityHashMap<>();
    /**
     * One running timer per row view; keying by view lets a recycled row find and cancel its old
     * timer.
     */
    private final Map<View, CountDownTimer> timers = new HashMap<>();

    public AuctionDeviceListAdapter(Context context, int resId,
                                    List<AuctionListBean> data, ChujiaLisenter chujiaLisenter) {
        super(resId, data);
        this.context = context;
        this.auctionListBeans = data;
        this.chujiaLisenter = chujiaLisenter;
    }

    /**
     * Each auction's end is fixed when its page arrives, so a row bound later counts from then.
     * Only the auctions of the new data keep an end.
     */
    @Override
    public void setNewData(List<AuctionListBean> data) {
        Map<AuctionListBean, Long> ends = new IdentityHashMap<>();
        if (data != null) {
            // elapsedRealtime is not moved by wall-clock changes, so computed ends stay steady.
            long now = SystemClock.elapsedRealtime();
            for (AuctionListBean bean : data) {
                Long end = endTimes.get(bean);
                // Example: count_down 90 at now 1,000,000 gives end 1,090,000.
                ends.put(bean, end != null ? end : now + bean.getCount_down() * 1000L);
            }
        }
        endTimes = ends;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionListBean item) {
        helper.setText(R.id.tv_count, "出价" + item.getOffer_count() + "次");

        helper.setText(R.id.order_name, "" + item.getTitle());
        helper.setText(R.id.order_num, item.getEqu_location()+ "    " + item.getDelivery_time() + "|" + item.getTotal_hours() + "小时");

        if (item.getMax_price().equals("0")) {
            helper.setText(R.id.order_current_price, "当前价:" + item.getStart_price());
        } else {
            helper.setText(R.id.order_current_price, "当前价:" + item.getMax_price());
        }
        if (item.getThumb() != null) {
            Glide.with(context).load(item.getThumb()).transform(new CenterCrop(), new RoundedCorners(6)).into((ImageView) helper.getView(R.id.item_order_image));
        }

        int leastTime = item.getCount_down();
        Long end = endTimes.get(item);
        if (leastTime > 0 && end != null) {
            // Example: end 1,090,000 and bound at 1,030,500 gives 59500 / 1000 = 59 seconds. Past
            // the end, it clamps to 0. The leastTime > 0 guard keeps -1 (not started) as -1.
            leastTime = (int) Math.max(0, (end - SystemClock.elapsedRealtime()) / 1000);
        }
        // a reused row stops the countdown of the auction it showed before
        CountDownTimer previous = timers.remove(helper.itemView);
        if (previous != null) {
            previous.cancel();
        }
        if (leastTime == -1) {
            helper.setText(R.id.order_least_time, "未开始");
        } else if (leastTime == 0) {
            helper.setText(R.id.order_least_time, "已结束");
        } else {
            // Example: 90061 seconds gives d = 1, h = 1, m = 1, s = 1.
            int d = leastTime / (24 * 60 * 60);
            int h = (leastTime - d * 24 * 60 * 60) / (60 * 60);
            int m = (leastTime - d * 24 * 60 * 60 - h * 60 * 60) / 60;
            int s = (leastTime - d * 24 * 60 * 60 - h * 60 * 60) - m * 60;

            helper.setText(R.id.order_least_time, "距结束 " + d + "天 " + h + "时 " + m+ "分 " + s+ "秒");


            // the whole time left is counted down, days included
            timers.put(helper.itemView, new CountDownTimer(leastTime * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Truncates to whole seconds, the same way as the initial label.
                    int xleastTime = (int) (millisUntilFinished / 1000);


                    int xd = xleastTime / (24 * 60 * 60);
                    int xh = (xleastTime - xd * 24 * 60 * 60) / (60 * 60);
                    int xm = (xleastTime - xd * 24 * 60 * 60 - xh * 60 * 60) / 60;
                    int xs = (xleastTime - xd * 24 * 60 * 60 - xh * 60 * 60) - xm * 60;

                    helper.setText(R.id.order_least_time, "距结束 " + xd + "天 " + xh + "时 " + xm + "分 " + xs + "秒");
                }

                @Override
                public void onFinish() {

                }
            }.start());
        }
    }

    /** Stops every row's countdown, for when the list's screen closes. */
    public void cancelTimers() {
        // Clearing the map afterwards drops the cancelled timers and the row views they reference.
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }

    public interface ChujiaLisenter{
        void chujia(AuctionListBean item);
    }

}
