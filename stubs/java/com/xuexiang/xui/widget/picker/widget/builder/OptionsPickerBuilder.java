// Stand-in for XUI's OptionsPickerBuilder: collects the options picker's settings and builds it.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;

public class OptionsPickerBuilder {
    // Read by OptionsPickerView.
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String title;
    public int dividerColor = Color.LTGRAY;
    public boolean restoreItem;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 18;
    public boolean dialog;
    public final int[] selectOptions = new int[3];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    /** true: choosing in one column puts the columns after it back on their first item. */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        this.restoreItem = restoreItem;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** Item text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    /** true: a centred dialog; false: a sheet at the bottom of the screen. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        return setSelectOptions(option1, 0, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        return setSelectOptions(option1, option2, 0);
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selectOptions[0] = option1;
        selectOptions[1] = option2;
        selectOptions[2] = option3;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }

    public interface OnOptionsSelectListener {
        /** Called on confirm with the chosen index of each column; return true to keep the picker open. */
        boolean onOptionsSelect(View view, int options1, int options2, int options3);
    }
}
