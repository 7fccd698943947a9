/*
 * Shows the child entries of one comparison parameter group, one name per row in tv_title.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.PKBean;

import java.util.List;

public class ParameterPkTwoListAdapter extends BaseQuickAdapter<PKBean.DataBean.ChildBean, BaseViewHolder>
    {

        private Context context;
        private List<PKBean.DataBean.ChildBean> imagesDTOList;
        /**
         * Column index handed down from ParameterPkOneListAdapter, where it came from
         * NewDevicePKAdapter's position.
         */
        private int type;

        public ParameterPkTwoListAdapter(Context context, int layoutResId, @Nullable List<PKBean.DataBean.ChildBean> data,int type) {
            super(layoutResId, data);
            this.context = context;
            this.imagesDTOList = data;
            this.type = type;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, PKBean.DataBean.ChildBean item) {

            // A null name is shown as an empty string, where the ""+ pattern used elsewhere would
            // print "null".
            model.setText(R.id.tv_title,item.getName()==null?"":item.getName());
        }


    }
