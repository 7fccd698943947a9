/*
 * Binds each VideoBean to a row holding a GSY-based video player. It shows or hides the name, sets
 * the player's URL and title, builds a cover image and wires the fullscreen button. Each bind
 * reconfigures the recycled player from scratch.
 */
package com.prinerel.zuling.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.VideoBean;
import com.prinerel.zuling.view.StandardGSYVideoPlayerChild;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    private Context context;
    private List<VideoBean> data;

    public VideoAdapter(Context context, int layoutResId, @Nullable List<VideoBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        //名称为空时隐藏名称
        if (item.getName().isEmpty() || item.getName().equals(""))
            helper.setGone(R.id.tv_name, false);
        else {
            // In this adapter library the boolean of setGone means visible, so true here shows the
            // name and the false above hides it.
            helper.setText(R.id.tv_name, item.getName());
            helper.setGone(R.id.tv_name, true);

        }

        StandardGSYVideoPlayerChild itemPlayer = helper.getView(R.id.item_player);
        //设置播放链接、标题(非全屏模式显示的标题)
        itemPlayer.setUp(item.getUrl(), true, null, null, item.getName());
        //设置封面
        ImageView imageView = new ImageView(context);
        // Glide loads the cover from the video URL itself into a new ImageView, which is created
        // on every bind.
        Glide.with(context)
                .load(item.getUrl())
                .into(imageView);
        itemPlayer.setThumbImageView(imageView);
        //隐藏标题
        itemPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        itemPlayer.getBackButton().setVisibility(View.GONE);
        // Ties the player to its adapter row so the player can be matched to its list position.
        itemPlayer.setPlayPosition(helper.getAdapterPosition());
        itemPlayer.setAutoFullWithSize(true);


        //点击播放器的全屏按钮
        itemPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two flags are the action-bar and status-bar options of
                // startWindowFullscreen.
                itemPlayer.startWindowFullscreen(context, false, true);
            }
        });


    }
}
