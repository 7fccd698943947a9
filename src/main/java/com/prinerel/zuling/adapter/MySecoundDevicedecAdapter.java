/*
 * Shows each NewLeaseDecBean as a named question with two or three radio options. The chosen
 * option's text is written back into the bean, so the choice survives row recycling and can be
 * read from the data list afterwards. On each bind the check is restored from getSelect() by
 * matching it against the button texts.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.NewLeaseDecBean;

import java.util.List;

public class MySecoundDevicedecAdapter extends BaseQuickAdapter<NewLeaseDecBean, BaseViewHolder> {
    private Context context;
    private List<NewLeaseDecBean> secoundDeviceListBeans;
    private int type;

    public MySecoundDevicedecAdapter(Context context, int layoutResId, List<NewLeaseDecBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.secoundDeviceListBeans = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewLeaseDecBean bean) {
        baseViewHolder.setText(R.id.name, "" + bean.getName());
        baseViewHolder.setText(R.id.rb_bt1, "" + bean.getBtn1());
        baseViewHolder.setText(R.id.rb_bt2, "" + bean.getBtn2());
        // An empty btn3 hides the third option. A null btn3 would make isEmpty throw.
        if (bean.getBtn3().isEmpty()) {
            baseViewHolder.setVisible(R.id.rb_bt3, false);
        } else {
            baseViewHolder.setVisible(R.id.rb_bt3, true);
            baseViewHolder.setText(R.id.rb_bt3, "" + bean.getBtn3());
        }
        RadioGroup radioGroup = baseViewHolder.getView(R.id.rg_jsspz);
        // The listener is removed before check() and clearCheck() run. Otherwise the programmatic
        // check would fire the listener left from the row's previous bean and overwrite that
        // bean's selection.
        radioGroup.setOnCheckedChangeListener(null);
        // Matching is by text equality in button order. A select that matches none of the three
        // clears the group.
        if (bean.getSelect().equals(bean.getBtn1())) {
            radioGroup.check(R.id.rb_bt1);
        } else if (bean.getSelect().equals(bean.getBtn2())) {
            radioGroup.check(R.id.rb_bt2);
        } else if (bean.getSelect().equals(bean.getBtn3())) {
            radioGroup.check(R.id.rb_bt3);
        } else {
            radioGroup.clearCheck();
        }
        // The new listener captures this row's bean. A user tap stores the tapped button's text,
        // and a checkedId matching no button, such as -1 from clearing, leaves the selection
        // unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_bt1) {
                    bean.setSelect(bean.getBtn1());
                } else if (checkedId == R.id.rb_bt2) {
                    bean.setSelect(bean.getBtn2());
                } else if (checkedId == R.id.rb_bt3) {
                    bean.setSelect(bean.getBtn3());
                }
            }
        });
    }

}
