/*
 * Feeds a ViewPager with a fixed list of fragments and takes each page's title from a parallel
 * list, looked up by the same position.
 */
package com.example.smart.campus.student.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 分页适配器，标题给 TabLayout 显示
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // With this behaviour only the page on screen reaches the resumed state, so work placed in
        // a fragment's onResume runs only when that page is current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page count comes from fragments alone, so titles needs at least as many entries; a
        // shorter titles list throws IndexOutOfBoundsException on the later tabs.
        return titles.get(position);
    }
}
