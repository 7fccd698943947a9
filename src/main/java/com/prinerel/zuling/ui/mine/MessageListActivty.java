/*
 * Lists the user's messages with pull-to-refresh and load-more, and has a title-bar action that
 * marks all messages read. Tapping an item marks that message read on the server and only then
 * opens it in `MessageDetailActivity`. `initData` is empty, so the reload of page 1 in `onResume`
 * is the first load and also runs each time the screen comes back. `getadress` replaces or appends
 * to `data`, which both the adapter and the click handlers index by position.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MessageListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityMessageListActivityBinding;
import com.prinerel.zuling.model.MessageListBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListActivty extends BaseActivity<ActivityMessageListActivityBinding> {
    private MessageListAdapter messageListAdapter;
    private List<MessageListBean> data = new ArrayList<>();

    /**
     * Last requested page. `onResume`, refresh and mark-all reset it to 1, load-more increments
     * it, and a failed load-more rolls it back.
     */
    private int page = 1;

    //type 0首次 1刷新 2加载更多
    private void getadress(int page,int type){
        // Only a first load (type 0) shows the blocking loading indicator.
        if (type == 0){
            showLoading();
        }
        ApiRetrofit.getInstance().getmessageList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();

                    // Load-more appends the new page. A first load or refresh replaces the list
                    // reference with the response list.
                    if (type ==2){
                        data.addAll(resp.getData());
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        data = resp.getData();
                        if (type == 1){
                            binding.refreshLayout.finishRefresh();
                        }

                    }

                    // A null or empty result hides the list and shows the empty layout.
                    if (data != null && data.size()!=0){
                        messageListAdapter.setNewData(data);
                        binding.orderRecyclerview.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                    }else {
                        binding.orderRecyclerview.setVisibility(View.GONE);
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // On failure, refresh and load-more are each marked as failed. Load-more also
                    // steps `page` back unconditionally: if page 4 fails, it becomes 3 and the
                    // next load-more asks for 4 again.
                    if (type == 1){
                        binding.refreshLayout.finishRefresh(false);
                    }else if (type == 2){
                        this.page = page - 1;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                    error(throwable);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts from page 1 with the loading indicator, dropping pages added by
        // load-more.
        page = 1;
        getadress(page,0);
    }


    private void redall(){
        showLoading();
        ApiRetrofit.getInstance().getreadallmessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    // After mark-all succeeds, the list reloads from page 1 so the read state
                    // comes from the server.
                    page = 1;
                    getadress(page,0);


                }, this::error);
    }


    /**
     * The detail screen opens only after the read call succeeds. On failure the error handler runs
     * and nothing opens.
     */
    private void read(int messageId,int position){
        showLoading();
        ApiRetrofit.getInstance().getreadmessage(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    Bundle bundle = new Bundle();
                    // The content is taken from `data` when the response arrives, using the
                    // position captured at tap time.
                    bundle.putString("content",data.get(position).getContent());
                    ActivityUtils.startActivity(bundle,MessageDetailActivity.class);



                }, this::error);
    }


    @Override
    public void initData(Bundle bundle) {

    }


    @Override
    public void initView(Bundle bundle, View contetView) {


        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(contetView);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        binding.titlebar.setLeftClickListener(v -> {
            finish();
        }).addAction(new TitleBar.TextAction("全部已读") {
            @Override
            public void performAction(View v) {
                redall();
            }
        });


        messageListAdapter = new MessageListAdapter(this, R.layout.item_message_list, data);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.orderRecyclerview.setAdapter(messageListAdapter);

        messageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes both the message id, for the read request, and the list position, used
                // later to fetch the content.
                read(data.get(position).getId(),position);

            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getadress(page,1);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request and is rolled back if the request
                // fails.
                page = page +1;
                getadress(page,2);
            }
        });




    }

    @Override
    public void onWidgetClick(View v) {
        v.getId();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_message_list_activity;
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
