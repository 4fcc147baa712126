package com.apps.baazigarapp.game.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonPagerAdapter extends PagerAdapter {

    public List<Integer> pageIds = new ArrayList<>();
    public List<String> strings = new ArrayList<>();

    /**
     * Keeps pageIds and strings the same length, so a title index always matches its page.
     */
    public void insertViewId(int resId, String tabTitle) {
        pageIds.add(resId);
        strings.add(tabTitle);
    }

    // pages are views already present in the layout, looked up by id
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pages are never added here; each id must already exist inside the container. A page
        // hidden by destroyItem is shown again.
        View page = container.findViewById(pageIds.get(position));
        page.setVisibility(View.VISIBLE);
        return page;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page is only hidden, not removed, so instantiateItem can find it by id again.
        ((View) object).setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        return pageIds.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
