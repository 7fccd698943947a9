package com.prinerel.zuling.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of fragments, in the order they were added. Only the current page is
 * resumed, so lazy fragments load when first shown.
 */
public class FragmentPagerAdapter<T extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    private final List<T> fragments = new ArrayList<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(T fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Index of the first fragment of exactly this class, or -1 for null or no match.
     */
    public int getFragmentIndex(Class<? extends T> cls) {
        if (cls == null) {
            return -1;
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass() == cls) {
                return i;
            }
        }
        return -1;
    }
}
