/*
 * Drop-down popup with a partial shadow that lists GoodBrandBean children and reports the tapped
 * row to chooseLisenter. In onCreate it inserts a "不限" (no limit) entry with id 0 at the front of
 * the caller's list, then binds the list to PopList2Adapter, which calls click with the row
 * position. Each dismissal, including the one after a pick, ends with onPopListDismiss.
 */
package com.prinerel.zuling.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.PopList2Adapter;
import com.prinerel.zuling.model.GoodBrandBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ChooseListAttach2PopView extends PartShadowPopupView implements PopList2Adapter.checkItemLisenter {


    private RecyclerView recyclerView;
    private List<GoodBrandBean.ChildDTO> data;
    private List<String> data2;
    private PopList2Adapter popListAdapter;
    /**
     * Not read here; it is returned as given in itemChoose so the caller can tell which popup made
     * the choice.
     */
    private int type;
    private chooseLisenter mChooseLisenter;

    public ChooseListAttach2PopView(@NonNull Context context, List<GoodBrandBean.ChildDTO> data, int type, chooseLisenter mChooseLisenter) {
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
        GoodBrandBean.ChildDTO bean = new GoodBrandBean.ChildDTO();
        bean.setName("不限");
        bean.setId(0);
        // The entry is added to the caller's own list, so the name check stops a reopened popup
        // from adding it twice, and an empty list stays empty. For [A, B] the list becomes [不限, A,
        // B], and tapping B reports position 2.
        if (data.size() > 0) {
            if (!data.get(0).getName().equals("不限")) {
                data.add(0, bean);
            }
        }
        popListAdapter = new PopList2Adapter(getContext(), data, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(popListAdapter);
    }

    @Override
    public void click(int position) {
        // The reported position counts the 不限 row as index 0.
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
