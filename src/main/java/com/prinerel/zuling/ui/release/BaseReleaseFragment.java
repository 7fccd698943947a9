/*
 * A fragment that offers six entry views, each starting the listing form for one kind of post.
 * Clicks from the views all come back to onWidgetClick, which maps each view to a number from 1 to
 * 6. intentPos then opens RequirementReleaseActiviity with that number, and the number picks the
 * form variant.
 */
package com.prinerel.zuling.ui.release;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.LazyFragment;
import com.prinerel.zuling.databinding.FragmentReleaseListBinding;

public class BaseReleaseFragment extends LazyFragment<FragmentReleaseListBinding> {


    public BaseReleaseFragment(){

    }
    /**
     * Takes no arguments, so the fragment carries no state of its own.
     */
    public static BaseReleaseFragment newInstance() {
        BaseReleaseFragment fragment = new BaseReleaseFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_release_list;
    }



    @Override
    public void initView(Bundle savedInstanceState, View v) {

        // The fragment itself is the listener, so every click from the six views lands in
        // onWidgetClick.
        binding.tv111.setOnClickListener(this);
        binding.tv222.setOnClickListener(this);
        binding.tv333.setOnClickListener(this);
        binding.tv444.setOnClickListener(this);
        binding.tv555.setOnClickListener(this);
        binding.tv666.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv111:
                intentPos(1);
                break;
            case R.id.tv222:
                intentPos(2);
                break;
            case R.id.tv333:
                intentPos(3);
                break;
            case R.id.tv444:
                intentPos(4);
                break;
            case R.id.tv555:
                intentPos(5);
                break;
            case R.id.tv666:
                intentPos(6);
                break;

        }
    }
    /**
     * The "type" key must match the key read in the activity's initData. Sending 1 gives the first
     * variant, and 6 gives the one without a quantity field.
     */
    private void intentPos(int pos){
        Intent intent = new Intent(getActivity(), RequirementReleaseActiviity.class);
        intent.putExtra("type", pos);
        startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }



    @Override
    public void doBusiness(Context mContext) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
    }


}
