/*
 * A search screen with two tag clouds: hot keywords fetched from the server and this device's
 * search history kept in the "config" preferences. initData requests the hot list. When it
 * arrives, the callback fills hotstrings and binds an adapter over it; that callback relies on the
 * hotstrings list and mInflater that initView creates. doBusiness rebuilds the history list from
 * the saved string and wires the clear, submit and tag-tap listeners. Each of those listeners
 * either updates strings and posts message 1 to the handler, which rebinds the history cloud, or
 * opens SearchResultActivity with a "keyword" extra.
 */
package com.prinerel.zuling.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivitySearchAllBinding;
import com.prinerel.zuling.model.hotBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchAllActivity extends BaseActivity<ActivitySearchAllBinding> {
    /**
     * The saved keywords and those searched here, each followed by one space. On every submit
     * this whole string is written to the "string" preference.
     */
    String history ="";
    int searchCount =0;
    private  TextView tv;
    TextView hottv;
    LayoutInflater mInflater;

    /**
     * Holds only the keyword of the current submit; it is cleared at the start of every submit
     * click.
     */
    List<String> historylist=new ArrayList<>();
    /**
     * Backing list of the history cloud: saved entries first, then keywords submitted on this
     * screen. Tag positions index straight into it.
     */
    private List<String> strings;
    /**
     * Hot keywords in response order; each response appends to it, and hot-tag taps index into it.
     */
    List<String> hotstrings;
    private TagAdapter hottagAdapter;
    private List<hotBean> hotBeans;
    @Override
    public void initData(Bundle savedInstanceState) {
        getSearch();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.background_gray));
        BarUtils.addMarginTopEqualStatusBarHeight(view);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        mInflater = LayoutInflater.from(this);
        hotstrings = new ArrayList<String>();


    }
    /**
     * Shows the loading view, runs the request on the IO scheduler and delivers the result on the
     * main thread. Failures go to error().
     */
    private void getSearch() {
        showLoading();
        ApiRetrofit.getInstance().gethot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();
                    hotBeans = resp.getData();
                    for(int i=0;i<hotBeans.size();i++){
                        hotstrings.add(hotBeans.get(i).getKeyword());
                    }
                    // The adapter reads hotstrings by position, so its tags line up with the
                    // indexes used by the hot-tag click listener.
                    hottagAdapter=new TagAdapter(hotstrings) {
                        @Override
                        public View getView(FlowLayout parent, int position, Object o) {

                            // Inflated with the hot flow as parent for layout params but not
                            // attached; the returned view is what the flow lays out.
                            hottv =  (TextView) mInflater.inflate(R.layout.item_search_flow, binding.hotFlow, false);
                            hottv.setVisibility(View.VISIBLE);
                            hottv.setText(hotstrings.get(position));
                            return hottv;
                        }
                    };
                    binding.hotFlow.setAdapter(hottagAdapter);



                }, this::error);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_all;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Mode 0 is Context.MODE_PRIVATE. The editor is shared by the clear and submit listeners
        // below.
        SharedPreferences preferences_user = getSharedPreferences("config", 0);
        SharedPreferences.Editor editor = preferences_user.edit();

        strings = new ArrayList<>();

        // saved history is stored as one space-separated string
        String string = preferences_user.getString("string", " ");
        // String.split drops trailing empty pieces, so "a b " yields two entries, and the default
        // " " yields an empty array.
        String [] stringvalues = string.split(" ");
        if ((stringvalues.length > 0)) {
        if (string.equals(" ")) {
        } else {
            for (int ii = 0; ii < stringvalues.length; ii++) {
                strings.add(stringvalues[ii].replace('\u00A0', ' '));
            }
            // Zero delay still goes through the handler's queue, so the history cloud is rebound
            // after this setup returns.
            handler.sendEmptyMessageDelayed(1, 0);
          }
        }

        binding.clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                history = "";
                historylist.clear();
                // clear() removes every key in "config", not only the history string; commit()
                // writes synchronously.
                editor.clear().commit();
                strings.clear();
                handler.sendEmptyMessageDelayed(1, 0);
            }
        });

        binding.sure.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                // Default "" here, unlike the " " used when loading, so the first save is just the
                // keyword plus one space.
                String inputvalues = preferences_user.getString("string", "");
                historylist.clear();
                if (binding.edit.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入要搜索的内容");
                } else {
                    String value = binding.edit.getText().toString().trim();
                    Set<String> set = new ArraySet<String>();
                    set.add(value);
                    historylist.add(value);

                    searchCount++;
                    history = inputvalues + value.replace(' ', '\u00A0') +" ";
                    // historylist holds one value at this point, so this loop runs once: it saves
                    // the string and adds the keyword to the cloud's list.
                    for (int ii = 0; ii < historylist.size(); ii++) {
                        editor.putString("string", history).commit();
                        strings.add(historylist.get(ii));
                    }
                    handler.sendEmptyMessageDelayed(1, 0);
                    Bundle bundle=new Bundle();
                    bundle.putString("keyword",value);
                    ActivityUtils.startActivity(bundle, SearchResultActivity.class);

                }
            }
        });

        binding.flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle=new Bundle();
                // Valid because the history adapter is always built from this same strings list.
                bundle.putString("keyword",strings.get(position));
                ActivityUtils.startActivity(bundle, SearchResultActivity.class);
                return true;
            }
        });
        binding.hotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Bundle bundle=new Bundle();
                bundle.putString("keyword",hotstrings.get(position));
                ActivityUtils.startActivity(bundle, SearchResultActivity.class);
                return true;
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    @Override
    public void onWidgetClick(View v) {

    }

    /**
     * Created as a field, so it is bound to the looper of the thread that constructs the activity.
     * Message 1 is the only one acted on.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // A new adapter over strings on each message makes the cloud show the list's
                // current contents, including after a clear.
                binding.flow.setAdapter(new TagAdapter(strings) {

                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {

                        tv = (TextView) mInflater.inflate(R.layout.item_search_flow, binding.flow, false);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(o+"");
                        return tv;
                    }
                });
            }
            super.handleMessage(msg);
        }
    };
}
