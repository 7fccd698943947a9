// Stand-in for XUI's OptionsPickerView: a dialog with up to three linked lists (the second follows
// the first, the third the first two); items show getPickerViewText() or else toString(); 确定 reports
// the chosen indexes.
package com.xuexiang.xui.widget.picker.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder mBuilder;
    private final int[] mSelected = new int[3];
    private final Column[] mColumns = new Column[3];
    private List<?> mOptions1 = Collections.emptyList();
    private List<? extends List<?>> mOptions2;
    private List<? extends List<? extends List<?>>> mOptions3;
    private Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(Object[] options1) {
        setPicker(Arrays.asList(options1));
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void show() {
        System.arraycopy(mBuilder.selectOptions, 0, mSelected, 0, 3);
        mDialog = new Dialog(mBuilder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mBuilder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mBuilder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(barText("取消", 0), new LinearLayout.LayoutParams(-2, dp(44)));
        bar.addView(barText(mBuilder.title, 1), new LinearLayout.LayoutParams(0, dp(44), 1));
        bar.addView(barText("确定", 2), new LinearLayout.LayoutParams(-2, dp(44)));
        root.addView(bar);

        LinearLayout lists = new LinearLayout(mBuilder.context);
        int count = mOptions3 != null ? 3 : mOptions2 != null ? 2 : 1;
        for (int i = 0; i < count; i++) {
            // Each column here is a plain ListView that is chosen by tapping, while XUI's picker
            // uses wheel views that select by scrolling.
            ListView list = new ListView(mBuilder.context);
            list.setDivider(new ColorDrawable(mBuilder.dividerColor));
            list.setDividerHeight(1);
            mColumns[i] = new Column(i);
            list.setAdapter(mColumns[i]);
            final int column = i;
            list.setOnItemClickListener((parent, view, position, id) -> choose(column, position));
            lists.addView(list, new LinearLayout.LayoutParams(0, dp(220), 1));
        }
        root.addView(lists);
        refresh(0);
        for (int i = 0; i < count; i++) {
            ((ListView) lists.getChildAt(i)).setSelection(Math.max(0, mSelected[i] - 2));
        }

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(mBuilder.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        window.setLayout(mBuilder.dialog ? dp(320) : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private TextView barText(String text, int role) {
        TextView view = new TextView(mBuilder.context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, role == 1 ? 17 : 15);
        view.setTextColor(role == 1 ? Color.BLACK : 0xFF299EE3);
        if (role == 0) {
            view.setOnClickListener(v -> dismiss());
        } else if (role == 2) {
            view.setOnClickListener(v -> {
                if (!mBuilder.listener.onOptionsSelect(v, mSelected[0], mSelected[1], mSelected[2])) {
                    dismiss();
                }
            });
        }
        return view;
    }

    private void choose(int column, int position) {
        mSelected[column] = position;
        if (mBuilder.restoreItem) {
            for (int i = column + 1; i < 3; i++) {
                mSelected[i] = 0;
            }
        }
        refresh(column);
    }

    /** Clamps the choices from column on and redraws those lists with their current items. */
    private void refresh(int column) {
        for (int i = column; i < 3 && mColumns[i] != null; i++) {
            int size = mColumns[i].items().size();
            mSelected[i] = Math.max(0, Math.min(mSelected[i], size - 1));
            mColumns[i].notifyDataSetChanged();
        }
    }

    private int dp(float value) {
        return DensityUtils.dp2px(mBuilder.context, value);
    }

    private class Column extends BaseAdapter {
        private final int mIndex;

        Column(int index) {
            mIndex = index;
        }

        List<?> items() {
            List<?> items;
            if (mIndex == 0) {
                items = mOptions1;
            } else if (mIndex == 1) {
                items = mSelected[0] < mOptions2.size() ? mOptions2.get(mSelected[0]) : null;
            } else {
                List<? extends List<?>> cities = mSelected[0] < mOptions3.size() ? mOptions3.get(mSelected[0]) : null;
                items = cities != null && mSelected[1] < cities.size() ? cities.get(mSelected[1]) : null;
            }
            return items != null ? items : Collections.emptyList();
        }

        @Override
        public int getCount() {
            return items().size();
        }

        @Override
        public Object getItem(int position) {
            return items().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(mBuilder.context);
            Object item = getItem(position);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            view.setGravity(Gravity.CENTER);
            view.setMinHeight(dp(44));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.contentTextSize);
            boolean selected = position == mSelected[mIndex];
            view.setTextColor(selected ? mBuilder.textColorCenter : 0xFFAAAAAA);
            view.setBackgroundColor(selected ? 0xFFF2F2F2 : Color.TRANSPARENT);
            return view;
        }
    }
}
