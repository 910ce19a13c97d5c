/*
 * Hosts a bottom tab bar that switches among three fragments (education home, school, and personal
 * centre) inside one container. A tab tap goes through onTabClick, which ignores the tab already
 * selected, then restyles the tab bar and swaps fragments. Each fragment is created and added the
 * first time its tab is chosen; after that, switching hides all of them and shows the chosen one,
 * so each keeps its state.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivitySecurityEduBinding;
import com.example.smart.campus.student.ui.activity.news.fragment.CenterFragment;
import com.example.smart.campus.student.ui.fragment.edu.EduHomeFragment;
import com.example.smart.campus.student.ui.fragment.edu.SchoolFragment;

public class SecurityEduActivity extends BaseActivity< ActivitySecurityEduBinding> implements View.OnClickListener {

    /**
     * Starts at -1, which matches no tab, so the first onTabClick(TAB_POSITION_HOME) in initView
     * is not skipped.
     */
    private int mCurrentTabPosition = -1;

    /**
     * Tab页位置
     */
    private static final int TAB_POSITION_HOME = 0;
    private static final int TAB_POSITION_SCHOOL = 1;
    private static final int TAB_POSITION_MY = 2;

    private EduHomeFragment mHomeFragment;
    private SchoolFragment mSchoolFragment;
    private CenterFragment mMyFragment;

    @Override
    protected void initView() {

        // Selects the home tab before the click listeners are set, so the screen opens on the home
        // fragment.
        onTabClick(TAB_POSITION_HOME);
        viewBinding.titleBar.setLeftIcon(null);
        viewBinding.llHome.setOnClickListener(this);
        viewBinding.llSchool.setOnClickListener(this);
        viewBinding.llMe.setOnClickListener(this);
    }

    /**
     * 点击Tab，切换Tab和Fragment
     */
    private void onTabClick(int position) {
        // Tapping the tab already selected does nothing, so no empty transaction is committed.
        if (mCurrentTabPosition == position) {
            return;
        }

        mCurrentTabPosition = position;
        changeTabState(position);
        changeFragment(position);
    }

    /**
     * 通过Tab，切换对应的Fragment
     */
    private void changeFragment(int position) {
        // One transaction per switch: every fragment added so far is hidden, then the chosen one
        // is added or shown, so exactly one is visible once it commits.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        hideFragment(transaction);
        switch (position) {
            case TAB_POSITION_HOME:
                // Created lazily and added to rl_container only once; later selections just show
                // it again.
                if (mHomeFragment == null) {
                    mHomeFragment = new EduHomeFragment();
                    transaction.add(R.id.rl_container, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case TAB_POSITION_SCHOOL:
                if (null == mSchoolFragment) {
                    mSchoolFragment = new SchoolFragment();
                    transaction.add(R.id.rl_container, mSchoolFragment);
                } else {
                    transaction.show(mSchoolFragment);
                }
                break;
            case TAB_POSITION_MY:
                if (null == mMyFragment) {
                    mMyFragment = new CenterFragment();
                    transaction.add(R.id.rl_container, mMyFragment);
                } else {
                    transaction.show(mMyFragment);
                }
                break;
            default:
                break;
        }
        // The commit is applied asynchronously by the fragment manager, not within this call.
        transaction.commit();
    }

    /**
     * 隐藏所有已添加的Fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }

        if (mSchoolFragment != null) {
            transaction.hide(mSchoolFragment);
        }

        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    /**
     * 通过Tab位置，切换对应的样式
     */
    private void changeTabState(int position) {
        // All tabs are reset to their normal icon and grey text first, then only the selected tab
        // gets its highlighted icon and colour.
        clearAllTabState();
        switch (position) {
            case TAB_POSITION_HOME:
                viewBinding.ivHome.setImageResource(R.mipmap.tab_icon_home_click_on);
                viewBinding.tvHome.setTextColor(Color.parseColor("#54aaff"));
                break;
            case TAB_POSITION_SCHOOL:
                viewBinding.ivSchool.setImageResource(R.mipmap.school_click_on);
                viewBinding.tvSchool.setTextColor(Color.parseColor("#54aaff"));
                break;
            case TAB_POSITION_MY:
                viewBinding.ivMe.setImageResource(R.mipmap.tab_icon_my_click);
                viewBinding.tvMe.setTextColor(Color.parseColor("#54aaff"));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化所有tab为默认的状态
     */
    private void clearAllTabState() {
        viewBinding.ivHome.setImageResource(R.mipmap.tab_icon_home);
        viewBinding.tvHome.setTextColor(Color.parseColor("#666666"));

        viewBinding.ivSchool.setImageResource(R.mipmap.tab_icon_school);
        viewBinding.tvSchool.setTextColor(Color.parseColor("#666666"));

        viewBinding.ivMe.setImageResource(R.mipmap.tab_icon_me);
        viewBinding.tvMe.setTextColor(Color.parseColor("#666666"));
    }


    @Override
    protected void initData() {
    }

    @Override
    protected ActivitySecurityEduBinding getViewBinding() {
        return ActivitySecurityEduBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Maps each of the three tab containers to its position; clicks from other views are
        // ignored.
        int id = v.getId();
        if (id == R.id.ll_home) {
            onTabClick(TAB_POSITION_HOME);
        } else if (id == R.id.ll_school) {
            onTabClick(TAB_POSITION_SCHOOL);
        } else if (id == R.id.ll_me) {
            onTabClick(TAB_POSITION_MY);
        }
    }
}
