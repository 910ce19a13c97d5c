/*
 * Shows two swipeable tabs, "早到统计" and "迟到统计", each a MorningStatisticsFragment for the date
 * passed in the "date" extra. initView reads the date before calling initTab, because initTab
 * copies it into each fragment's arguments. The page change listener keeps the selected tab's
 * title bold and the others in the normal typeface.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.smart.campus.student.adapter.TabPagerAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityClassIfyStatisticsBinding;
import com.example.smart.campus.student.ui.activity.news.fragment.MorningStatisticsFragment;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;

public class ClassIfyStatisticsActivity extends BaseActivity<ActivityClassIfyStatisticsBinding> {

    /**
     * Date from the launching intent; null if the extra is absent, and passed to both fragments as
     * is.
     */
    private String date;

    @Override
    protected void initView() {
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        date = getIntent().getStringExtra("date");
        initTab();
    }

    private void initTab() {
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Integer> typeList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titleList.add("早到统计");
        titleList.add("迟到统计");
        typeList.add(0);
        typeList.add(1);
        // One fragment per title; the "strings" argument is the tab index as text, "0" for the
        // first tab and "1" for the second, so each fragment knows which statistics it shows.
        for (int i = 0; i < titleList.size(); i++) {
            MorningStatisticsFragment morningStatisticsFragment = new MorningStatisticsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("date", date);
            bundle.putString("strings", i + "");
            morningStatisticsFragment.setArguments(bundle);
            fragments.add(morningStatisticsFragment);
        }

        viewBinding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titleList, fragments));
        // A limit equal to the tab count (2) keeps both fragments alive, so switching tabs does
        // not rebuild them.
        viewBinding.viewPager.setOffscreenPageLimit(titleList.size());
        viewBinding.tablayout.setViewPager(viewBinding.viewPager);
        // The first tab is bolded here because onPageSelected is not called for the initial page.
        viewBinding.tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the title at the selected position is bold; every other tab is reset to the
                // normal typeface.
                for (int i = 0; i < viewBinding.tablayout.getTabCount(); i++) {
                    if (position == i) {
                        viewBinding.tablayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        viewBinding.tablayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void initData() {

    }

    @Override
    protected ActivityClassIfyStatisticsBinding getViewBinding() {
        return ActivityClassIfyStatisticsBinding.inflate(getLayoutInflater());
    }

}
