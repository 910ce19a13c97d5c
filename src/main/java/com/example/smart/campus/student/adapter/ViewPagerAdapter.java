/*
 * Pages through a fixed list of views that are already built: each page object is the View itself,
 * added to and removed from the container by position.
 */
package com.example.smart.campus.student.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 功能描述：多界面滑动适配器
 */
public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Holds the given list as it is, so changes to that list show in this adapter.
     */
    private List<View> viewList;

    public ViewPagerAdapter(List<View> list) {
        this.viewList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The View is returned as the page key, which isViewFromObject compares against.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, because the key from instantiateItem is the view itself.
        return view == object;
    }
}
