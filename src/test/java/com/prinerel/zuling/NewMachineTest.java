package com.prinerel.zuling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerel.zuling.ui.home.NewDeviceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewMachineTest {

    /** "全部" → all new machines, page 2 by load more, then kind/brand, type and model filters. */
    @Test
    public void browseFiltersAndPages() throws Exception {
        MainActivity main = AppStart.toMain();
        AppStart.click(main.findViewById(R.id.home_all_newdevice_layout));
        NewDeviceListActivity list = AppStart.open(NewDeviceListActivity.class);
        RecyclerView rows = list.findViewById(R.id.order_recyclerview);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 10, 5000);
        assertEquals(10, rows.getAdapter().getItemCount());
        list.binding.refreshLayout.autoLoadMore();
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() > 10, 5000);
        assertEquals(14, rows.getAdapter().getItemCount());

        // kind 挖掘机 (row 1 after 不限), brand 不限: the 7 excavators
        AppStart.click(list.binding.tvZl);
        pick(ShadowDialog.getLatestDialog(), R.id.order_recyclerview, 1);
        pick(ShadowDialog.getLatestDialog(), R.id.order_recyclerview2, 0);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 7, 5000);
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("挖掘机", list.binding.tvZl.getText().toString());
        // type 微型挖掘机 (row 3 after 不限): 2 machines
        AppStart.runUntil(() -> false, 500);
        AppStart.click(list.binding.tvLeixing);
        pick(ShadowDialog.getLatestDialog(), R.id.rv_list, 3);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 2, 5000);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("微型挖掘机", list.binding.tvLeixing.getText().toString());
        // model SY75C (row 2 after 不限): 1 machine
        AppStart.runUntil(() -> false, 500);
        AppStart.click(list.binding.tvXinghao);
        pick(ShadowDialog.getLatestDialog(), R.id.rv_list, 2);
        AppStart.runUntil(() -> rows.getAdapter().getItemCount() == 1, 5000);
        assertEquals("全新7.5吨小型挖掘机", text(row(rows, 0), R.id.order_name));
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        }
        return h.itemView;
    }

    static void pick(Dialog popup, int listId, int position) {
        RecyclerView rv = popup.findViewById(listId);
        AppStart.click(row(rv, position));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
