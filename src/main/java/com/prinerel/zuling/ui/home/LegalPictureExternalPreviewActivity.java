/*
 * Builds a full-screen pager for a certified machine's media from a serialized list of picture
 * groups. initData flattens the groups into one url list and records two index maps: the tab of
 * each page, and the first page of each tab. initView wires the tabs and the pager to each other
 * through those maps. showPage keeps the "n/total" counter and the tab highlight in step with the
 * current page. Each page is either a Glide image or a GSY video player, chosen by file extension,
 * and the activity pauses and releases the players as its lifecycle requires.
 */
package com.prinerel.zuling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.adapter.LegalDetailTitleListAdapter;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.LegalPictureActivityExternalPreviewBinding;
import com.prinerel.zuling.databinding.LegalPictureImagePreviewBinding;
import com.prinerel.zuling.model.LegalMachineDetailBean;
import com.prinerel.zuling.model.LegalPictureTitleBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen preview of a certified machine's grouped pictures and videos: group tabs on top,
 * one page per item below. Items of image type 1 are left out, as in the detail banner, so the
 * "position" extra (a banner index) points at the same item here.
 */
public class LegalPictureExternalPreviewActivity extends BaseActivity<LegalPictureActivityExternalPreviewBinding> {
    /**
     * The flattened page list: urls.get(n) is the item shown on pager page n.
     */
    private final List<String> urls = new ArrayList<>();
    /** Tab index of each page. */
    private final List<Integer> pageGroup = new ArrayList<>();
    /** First page of each tab. */
    private final List<Integer> groupStart = new ArrayList<>();
    /**
     * titles and groupStart share indexes, one entry per group that contributed at least one page,
     * and pageGroup has the same size as urls.
     */
    private final List<LegalPictureTitleBean> titles = new ArrayList<>();
    private LegalDetailTitleListAdapter titleAdapter;
    /**
     * The starting page from the extra, clamped in initView before use.
     */
    private int position;

    @Override
    public int bindLayout() {
        return R.layout.legal_picture_activity_external_preview;
    }

    @Override
    public void initData(Bundle bundle) {
        // An unchecked cast; the extra must be a serialized list of ImagesDTO, or this throws
        // ClassCastException.
        List<LegalMachineDetailBean.ImagesDTO> groups =
                (List<LegalMachineDetailBean.ImagesDTO>) getIntent().getSerializableExtra("previewSelectList");
        position = getIntent().getIntExtra("position", 0);
        // With no extra every list stays empty, and initView then shows 0/0.
        if (groups == null) {
            return;
        }
        for (LegalMachineDetailBean.ImagesDTO group : groups) {
            // A group with a null image list adds no pages and no tab.
            if (group.getImages() == null) {
                continue;
            }
            // The page count before this group's items, which is therefore the index of its first
            // page.
            int start = urls.size();
            for (LegalMachineDetailBean.ImagesDTO.Images image : group.getImages()) {
                if (image.getMachine_image_type_id() != 1) {
                    urls.add(image.getImgurl());
                    // titles.size() is the index this group's tab will get, since its title is
                    // added only after the loop. Example: for groups A (two kept items), B (none
                    // kept) and C (one kept), urls has 3 entries, pageGroup is [0,0,1], titles is
                    // [A,C] and groupStart is [0,2].
                    pageGroup.add(titles.size());
                }
            }
            // A group with every item skipped gets no tab, and since no page points at its index,
            // the indexes stay consistent.
            if (urls.size() > start) {
                LegalPictureTitleBean title = new LegalPictureTitleBean();
                title.setName(group.getName());
                titles.add(title);
                groupStart.add(start);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        binding.leftBack.setOnClickListener(this);
        titleAdapter = new LegalDetailTitleListAdapter(this, R.layout.layout_item_legal_pic_titles, titles);
        binding.orderRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.orderRecyclerview.setAdapter(titleAdapter);
        // Tapping a tab jumps to that group's first page; the page-change callback then moves the
        // highlight.
        titleAdapter.setOnItemClickListener((adapter, v, pos) -> binding.previewPager.setCurrentItem(groupStart.get(pos)));

        binding.previewPager.setAdapter(new PreviewAdapter());
        binding.previewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // Pauses any playing video before the counter and tab are updated for the new
                // page.
                GSYVideoManager.onPause();
                showPage(page);
            }
        });
        // showPage must not run here, because pageGroup.get(0) would throw on an empty list.
        if (urls.isEmpty()) {
            binding.pictureTitle.setText("0/0");
            return;
        }
        // Keeps the index inside the pager's range; for example, 7 with 5 urls becomes 4, and -2
        // becomes 0.
        position = Math.max(0, Math.min(position, urls.size() - 1));
        binding.previewPager.setCurrentItem(position, false);
        // Called directly so the counter and highlight are set even if no page-change callback
        // fires for the first item.
        showPage(position);
    }

    private void showPage(int page) {
        // The counter is 1-based: page 0 of 5 reads "1/5".
        binding.pictureTitle.setText(String.format(Locale.getDefault(), "%d/%d", page + 1, urls.size()));
        int group = pageGroup.get(page);
        // Exactly one tab, the current page's group, is flagged as checked.
        for (int i = 0; i < titles.size(); i++) {
            titles.get(i).setIscheck(i == group);
        }
        // A full refresh is used because both the old and the new tab change state.
        titleAdapter.notifyDataSetChanged();
        binding.orderRecyclerview.scrollToPosition(group);
    }

    private static boolean isVideo(String url) {
        // Lowercases the url and drops any query before checking the extension, so "clip.MP4?t=1"
        // counts as video; a null url becomes "" and shows as an image.
        String path = url == null ? "" : url.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".mp4") || path.endsWith(".mov") || path.endsWith(".3gp")
                || path.endsWith(".m3u8") || path.endsWith(".avi") || path.endsWith(".flv");
    }

    @Override
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every GSY player when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If a player is in window fullscreen, Back leaves fullscreen instead of closing the
        // screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds a fresh view for each page on demand; the pager keeps only nearby pages alive.
     */
    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            LegalPictureImagePreviewBinding item = LegalPictureImagePreviewBinding.inflate(getLayoutInflater(), container, false);
            String url = urls.get(page);
            if (isVideo(url)) {
                item.previewImage.setVisibility(View.GONE);
                item.itemPlayer.setVisibility(View.VISIBLE);
                item.itemPlayer.setUp(url, true, null, null, "");
                item.itemPlayer.getTitleTextView().setVisibility(View.GONE);
                item.itemPlayer.getBackButton().setVisibility(View.GONE);
                item.itemPlayer.setPlayPosition(page);
                // Opens the player in window fullscreen; onBackPressed handles the return from it.
                item.itemPlayer.getFullscreenButton().setOnClickListener(
                        v -> item.itemPlayer.startWindowFullscreen(LegalPictureExternalPreviewActivity.this, false, true));
            } else {
                item.itemPlayer.setVisibility(View.GONE);
                item.previewImage.setVisibility(View.VISIBLE);
                Glide.with(LegalPictureExternalPreviewActivity.this).load(url).into(item.previewImage);
            }
            // A PagerAdapter must add its own view to the container; destroyItem removes that same
            // root view.
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
