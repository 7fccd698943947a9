/*
 * Full-screen picker over a three-level brand tree. Brands are the groups of an expandable list,
 * their children are its rows, and the children of the tapped row fill a recycler list. Selection
 * is held in the ischeck flags on the caller's beans: the popup reads them to restore the last
 * state and rewrites them as the user taps, so they carry over to the next popup built from the
 * same list. Picking a recycler item dismisses the popup and passes that item to chooseLisenter.
 * Every dismissal also calls onPopListDismiss.
 */
package com.prinerel.zuling.view;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.MyExpandableListAdapter;
import com.prinerel.zuling.adapter.PartsOneListAdapter;
import com.prinerel.zuling.model.GoodBrandBean;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ChooseListAttach3PopView extends FullScreenPopupView {


    private PartsOneListAdapter partsListAdapter;
    private ExpandableListView expandableListView;
    private RecyclerView orderRecyclerview;
    private MyExpandableListAdapter expandableListAdapter;
    /**
     * Items shown in the recycler list; it stays empty when no source list is found in onCreate.
     */
    private List<GoodBrandBean.ChildDTO.Child> modelBean = new ArrayList<>();
    private List<GoodBrandBean> brandBean = new ArrayList<>();
    private chooseLisenter mChooseLisenter;
    private TitleBar titlebar;

    public ChooseListAttach3PopView(@NonNull Context context, List<GoodBrandBean> data, chooseLisenter mChooseLisenter) {
        super(context);
        this.brandBean = data;
        this.mChooseLisenter = mChooseLisenter;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        expandableListView = findViewById(R.id.expandableListView);
        orderRecyclerview = findViewById(R.id.order_recyclerview);
        titlebar = findViewById(R.id.titlebar);

        titlebar.setLeftClickListener(view -> {
            dismiss();
        });
        expandableListAdapter = new MyExpandableListAdapter(getContext(), brandBean);
        expandableListView.setAdapter(expandableListAdapter);

        // The default shown when nothing is checked is the children of the first brand's first
        // child.
        if (brandBean != null && brandBean.size() > 0
                && brandBean.get(0).getChild() != null && brandBean.get(0).getChild().size() > 0) {
            modelBean = brandBean.get(0).getChild().get(0).getChild();
        }

        // Restores the saved state: each checked brand is expanded, and among their children the
        // last checked one decides the recycler list. This runs before the expand listener is
        // attached, so these expansions neither collapse other groups nor reset flags.
        if (brandBean != null && brandBean.size() > 0) {
            for (int i = 0; i < brandBean.size(); i++) {
                if (brandBean.get(i).isIscheck()) {
                    expandableListView.expandGroup(i);
                    for (int j = 0; j < brandBean.get(i).getChild().size(); j++) {
                        if (brandBean.get(i).getChild().get(j).isIscheck()) {
                            modelBean = brandBean.get(i).getChild().get(j).getChild();
                        }
                    }
                }
            }
        }
        partsListAdapter = new PartsOneListAdapter(getContext(), R.layout.pop_list_item, modelBean);
        orderRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        orderRecyclerview.setAdapter(partsListAdapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Works as an accordion: only the group just expanded stays open, and it becomes
                // the only checked brand.
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                    }
                }
                for (int i = 0; i < brandBean.size(); i++) {
                    brandBean.get(i).setIscheck(false);
                }
                brandBean.get(groupPosition).setIscheck(true);
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Child flags are cleared across every brand first, so only one child in the whole
                // tree stays checked.
                for (int i = 0; i < brandBean.size(); i++) {
                    if (brandBean.get(i).getChild() != null) {
                        for (int z = 0; z < brandBean.get(i).getChild().size(); z++) {
                            brandBean.get(i).getChild().get(z).setIscheck(false);
                        }
                    }
                }

                brandBean.get(groupPosition).getChild().get(childPosition).setIscheck(true);
                expandableListAdapter.setData(brandBean);
                expandableListAdapter.notifyDataSetChanged();
                // modelBean has to be updated along with the adapter, because the recycler item
                // listener reads from it.
                modelBean = brandBean.get(groupPosition).getChild().get(childPosition).getChild();
                partsListAdapter.setNewData(modelBean);
                // Returning false leaves the click unconsumed, so ExpandableListView's default
                // handling still runs.
                return false;
            }
        });

        partsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the chosen item is marked before the popup is dismissed and the item is
                // reported.
                for (int i = 0; i < modelBean.size(); i++) {
                    modelBean.get(i).setIscheck(false);
                }
                modelBean.get(position).setIscheck(true);
                dismiss();
                mChooseLisenter.itemChoose(modelBean.get(position));
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mChooseLisenter.onPopListDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_parts_one;
    }

    public interface chooseLisenter {
        void itemChoose(GoodBrandBean.ChildDTO.Child  bean);

        void onPopListDismiss();
    }

}
