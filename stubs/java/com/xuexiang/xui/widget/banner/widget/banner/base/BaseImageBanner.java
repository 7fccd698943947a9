// Stand-in for XUI's BaseImageBanner: a ViewPager of BannerItem pictures (subclass gives the item
// layout and its ImageView id; Glide loads imgUrl), item clicks, and auto-scrolling after startScroll().
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {
    private static final long SCROLL_DELAY = 5000;
    private final ViewPager mPager;
    private final List<BannerItem> mItems = new ArrayList<>();
    private OnItemClickListener<BannerItem> mClickListener;
    private boolean mIsOnePageLoop = true;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mItems.size();
            if (count > 1 || (count == 1 && mIsOnePageLoop)) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, SCROLL_DELAY);
            }
        }
    };

    public BaseImageBanner(Context context) {
        this(context, null);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract int getImageViewId();

    protected abstract int getItemLayoutId();

    @SuppressWarnings("unchecked")
    public T setSource(List<BannerItem> items) {
        mItems.clear();
        mItems.addAll(items);
        mPager.setAdapter(new ImageAdapter());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setOnItemClickListener(OnItemClickListener<BannerItem> listener) {
        mClickListener = listener;
        return (T) this;
    }

    /** Whether a single picture keeps "scrolling" onto itself. */
    @SuppressWarnings("unchecked")
    public T setIsOnePageLoop(boolean isOnePageLoop) {
        mIsOnePageLoop = isOnePageLoop;
        return (T) this;
    }

    /** Moves to the next picture every few seconds, wrapping round after the last. */
    public void startScroll() {
        removeCallbacks(mNextPage);
        postDelayed(mNextPage, SCROLL_DELAY);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.addOnPageChangeListener(listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(getContext()).inflate(getItemLayoutId(), container, false);
            ImageView image = view.findViewById(getImageViewId());
            BannerItem item = mItems.get(position);
            // Only the picture is loaded and the item's title is never shown, whereas XUI's banner
            // can display each item's title over the picture.
            Glide.with(image).load(item.imgUrl).into(image);
            view.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, item, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
