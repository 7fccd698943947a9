/*
 * Fills each row of a parameter group with its key in tv_title and its value in tv_value.
 */
package com.prinerel.zuling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.ParameterDTO;

import java.util.List;

public class ParameterTwoListAdapter extends BaseQuickAdapter<ParameterDTO.KvDTO.ParamsDTO, BaseViewHolder>
    {

        private Context context;
        private List<ParameterDTO.KvDTO.ParamsDTO> imagesDTOList;

        public ParameterTwoListAdapter(Context context, int layoutResId, @Nullable List<ParameterDTO.KvDTO.ParamsDTO> data) {
            super(layoutResId, data);
            this.context = context;
            this.imagesDTOList = data;
        }


        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder model, ParameterDTO.KvDTO.ParamsDTO item) {

            if(item!=null){
                // A null value becomes an empty string, while a null key goes through
                // concatenation and shows as "null".
                model.setText(R.id.tv_value,item.getV()==null?"":item.getV());
                model.setText(R.id.tv_title,""+item.getK());
            }

        }


    }
