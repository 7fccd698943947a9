/*
 * A drop-down panel with two side-by-side lists: the left list holds the categories, and the right
 * list holds the sub-entries of the checked category. onCreate puts a "不限" entry with id 0 at the
 * head of the category list, checks one category, and fills the right list from it. Tapping a
 * category moves the check to it and swaps the right list's data. Tapping a sub-entry dismisses
 * the panel and passes that entry plus the current category name and id to the listener. onDismiss
 * also notifies the listener.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.PartsFourListAdapter;
import com.prinerel.zuling.adapter.PartsThreeListAdapter;
import com.prinerel.zuling.model.BrandBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 放到List行下面的PopView
 */
public class ChooseTypeAttachPopView extends PartShadowPopupView {

    private Context context;

    /**
     * Receives the chosen sub-entry and the dismiss notice; it is called without a null check.
     */
    private clickLisenter mClickLisenter;

    /**
     * The category list passed in by the caller; onCreate and the click handler insert into it and
     * set flags on it in place, so the caller sees those changes.
     */
    private List<BrandBean> brandBean;
    /**
     * Sub-entries of the checked category, shared with the right adapter and read again on item
     * click.
     */
    private List<BrandBean.BrandDTO> brandBean2;

    /**
     * The category current when a sub-entry is tapped; set in onCreate only for a checked item,
     * then on each left-list click.
     */
    private String zhongleiName;
    private int zhongleiId;
    /**
     * Preset key that picks the first checked category; an empty string means the leading "不限"
     * entry.
     */
    private String type = "";
    private RecyclerView orderrecyclerview;
    private RecyclerView orderrecyclerview2;
    private PartsThreeListAdapter partsListAdapter;

    private PartsFourListAdapter partsFourListAdapter;

    public ChooseTypeAttachPopView(Context context, List<BrandBean> brandBean, clickLisenter mClickLisenter) {
        super(context);
        this.context = context;
        this.brandBean = brandBean;
        this.mClickLisenter = mClickLisenter;
    }

    public ChooseTypeAttachPopView(Context context, List<BrandBean> brandBean, clickLisenter mClickLisenter, String type) {
        super(context);
        this.context = context;
        this.brandBean = brandBean;
        this.mClickLisenter = mClickLisenter;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        orderrecyclerview = findViewById(R.id.order_recyclerview);
        orderrecyclerview2 = findViewById(R.id.order_recyclerview2);
        // The "不限" category carries a one-item sub-list of its own "不限", so choosing it still
        // offers one right-side entry.
        BrandBean brandBeannew = new BrandBean();
        brandBeannew.setName("不限");
        brandBeannew.setId(0);

        BrandBean.BrandDTO brandBeannew2 = new BrandBean.BrandDTO();
        brandBeannew2.setName("不限");
        brandBeannew2.setId(0);

        List<BrandBean.BrandDTO> list = new ArrayList<>();
        list.add(brandBeannew2);

        brandBeannew.setBrand(list);
        // This guard keeps a second onCreate from adding another "不限". It also skips all
        // presetting when the list is empty.
        if (brandBean.size() > 0 && !brandBean.get(0).getName().equals("不限")) {
            brandBean.add(0, brandBeannew);

            if (this.type != null && !this.type.isEmpty()) {
                // Maps the preset key to a category id: "wjj" gives 1, "ttj" gives 7, "zk" gives
                // 107. Any other key keeps 0, which matches the inserted "不限".
                int typenum = 0;
                if (this.type.equals("wjj")) {
                    typenum = 1;
                } else if (this.type.equals("ttj")) {
                    typenum = 7;
                }
                if (this.type.equals("zk"))
                    typenum = 107;
                for (int i = 0; i < brandBean.size(); i++) {
                    if (brandBean.get(i).getId() == typenum) {
                        brandBean.get(i).setIscheck(true);
                    }
                }

            } else {
                brandBean.get(0).setIscheck(true);
            }
        }
        // The sub-list is built only when there are at least two categories and the second one has
        // a non-null sub-list.
        if (brandBean.size() > 1) {
            if (brandBean.get(1).getBrand() != null) {

                for (int i = 0; i < brandBean.size(); i++) {
                    if (brandBean.get(i).isIscheck()) {
                        zhongleiName = brandBean.get(i).getName();
                        zhongleiId = brandBean.get(i).getId();
                        brandBean2 = brandBean.get(i).getBrand();

                        BrandBean.BrandDTO brandBeannew22 = new BrandBean.BrandDTO();
                        brandBeannew22.setName("不限");
                        brandBeannew22.setId(0);
                        brandBeannew22.setIscheck(true);

                        // The prepend happens only when the sub-list is empty or does not already
                        // start with "不限". An empty list becomes a single "不限" entry.
                        if (brandBean2 != null && (brandBean2.size() == 0 || brandBean2.size() > 0 && !brandBean2.get(0).getName().equals("不限"))) {
                            brandBean2.add(0, brandBeannew22);

                        }
                    }
                }
            }
        }

        partsListAdapter = new PartsThreeListAdapter(context, R.layout.list_group_zl, brandBean);
        orderrecyclerview.setLayoutManager(new LinearLayoutManager(context));//线性布局vertical竖直
        orderrecyclerview.setAdapter(partsListAdapter);

        // brandBean2 stays null here if no category was checked above.
        partsFourListAdapter = new PartsFourListAdapter(context, R.layout.pop_list_item, brandBean2);
        orderrecyclerview2.setLayoutManager(new LinearLayoutManager(context));//线性布局vertical竖直
        orderrecyclerview2.setAdapter(partsFourListAdapter);


        // The left click marks exactly one category as checked, then points the right list at that
        // category's sub-list.
        partsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            zhongleiName = brandBean.get(position).getName();
            zhongleiId = brandBean.get(position).getId();
            for (int i = 0; i < brandBean.size(); i++) {
                brandBean.get(i).setIscheck(false);
            }
            brandBean.get(position).setIscheck(true);
            partsListAdapter.setNewData(brandBean);

            brandBean2 = brandBean.get(position).getBrand();

            BrandBean.BrandDTO brandBeannew22 = new BrandBean.BrandDTO();
            brandBeannew22.setName("不限");
            brandBeannew22.setId(0);

            // Same prepend rule as in onCreate, but this "不限" is not pre-checked.
            if (brandBean2 != null && (brandBean2.size() == 0 || brandBean2.size() > 0 && !brandBean2.get(0).getName().equals("不限"))) {
                brandBean2.add(0, brandBeannew22);

            }
            partsFourListAdapter.setNewData(brandBean2);

        });

        partsFourListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Dismissing leads to onDismiss, which fires onPopDismiss in addition to the itemClick
            // below.
            dismiss();
            mClickLisenter.itemClick(brandBean2.get(position), zhongleiName, zhongleiId);
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mClickLisenter.onPopDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain order_recyclerview and order_recyclerview2, which onCreate looks
        // up.
        return R.layout.popup_chose_area;
    }


    public interface clickLisenter {
        public void itemClick(BrandBean.BrandDTO item, String zhongleiName, int brandId);

        public void onPopDismiss();
    }

}
