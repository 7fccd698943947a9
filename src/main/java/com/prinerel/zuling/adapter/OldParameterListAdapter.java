/*
 * Shows the name and value pairs of a used machine's parameters, one pair per row, in tv_title and
 * tv_value.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.MyOldMachineBean;

import java.util.List;

public class OldParameterListAdapter extends BaseQuickAdapter<MyOldMachineBean.ParameterDTO.BwmsDTO, BaseViewHolder>
{

    private Context context;
    private List<MyOldMachineBean.ParameterDTO.BwmsDTO> mParameterData;

    public OldParameterListAdapter(Context context, int layoutResId, @Nullable List<MyOldMachineBean.ParameterDTO.BwmsDTO> data) {
        super(layoutResId, data);
        this.context = context;
        this.mParameterData = data;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder model, MyOldMachineBean.ParameterDTO.BwmsDTO item) {
        // Both values pass through string concatenation, so a null name or value appears as "null"
        // and non-string values show their toString text.
        model.setText(R.id.tv_title,""+item.getName());
        model.setText(R.id.tv_value,""+item.getValue());
    }

}
