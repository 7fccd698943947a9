/*
 * Feeds home-page banner entries to a banner widget. Each page is a full-size ImageView created in
 * onCreateHolder and filled in onBindView, where Glide loads the entry's image URL and shows a
 * placeholder drawable until the load finishes. Glide loads against the context given to the
 * constructor, while each view is built from the parent's context.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.model.HomeResponse;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeResponse.BannersDTO, ImageAdapter.BannerViewHolder> {
    private Context context;

    public ImageAdapter(Context context, List<HomeResponse.BannersDTO> listbanner) {
        super(listbanner);
        this.context = context;
    }

    //返回自定义的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims any overflow, so no bars appear when an
        // image's aspect ratio differs from the banner's.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeResponse.BannersDTO data, int position, int size) {
        String url = data.getImage();
        //图片加载自己实现
        Glide.with(context).load(url).placeholder(R.mipmap.ic_013).into(holder.imageView);
    }

    /**
     * The single ImageView is also the item's root view, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
