/*
 * Drop-down popup with a partial shadow that lists BrandBean entries and reports the tapped row to
 * chooseLisenter. In onCreate it puts a "不限" (no limit) entry with id 0 at the front of the list,
 * then binds it to PopListAdapter, which calls click with the row position. Each dismissal also
 * calls onPopListDismiss.
 */
package com.prinerel.zuling.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.PopListAdapter;
import com.prinerel.zuling.model.BrandBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ChooseListAttachPopView extends PartShadowPopupView implements PopListAdapter.checkItemLisenter {

    /**
     * Stores the strings in data2 together with the type, and sets no listener.
     */
    public ChooseListAttachPopView(@NonNull Context context, List<String> data, int type) {
        super(context);
        this.data2 = data;
        this.type = type;

    }

    private RecyclerView recyclerView;
    private List<BrandBean> data;
    private List<String> data2;
    private PopListAdapter popListAdapter;
    /**
     * Returned unchanged in itemChoose so the caller knows which filter the pick belongs to.
     */
    private int type;
    private chooseLisenter mChooseLisenter;

    public ChooseListAttachPopView(@NonNull Context context, List<BrandBean> data, int type, chooseLisenter mChooseLisenter) {
        super(context);
        this.data = data;
        this.type = type;
        this.mChooseLisenter = mChooseLisenter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_list);
        BrandBean bean = new BrandBean();
        bean.setName("不限");
        bean.setId(0);
        // This changes the caller's list in place. The name check keeps a reopened popup from
        // inserting a second entry, and an empty list gets none. For [X, Y] the list becomes [不限,
        // X, Y], so a tap on Y reports 2.
        if (data.size() > 0) {
            if (!data.get(0).getName().equals("不限")) {
                data.add(0, bean);
            }
        }
        popListAdapter = new PopListAdapter(getContext(), data, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(popListAdapter);
    }

    @Override
    public void click(int position) {
        // Positions count the 不限 row as index 0, so 0 means no brand filter was picked.
        dismiss();
        mChooseLisenter.itemChoose(position, type);
    }

    public interface chooseLisenter {
        void itemChoose(int position, int type);

        void onPopListDismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mChooseLisenter.onPopListDismiss();
    }
}
