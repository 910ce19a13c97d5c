/*
 * Builds the application screen as a set of tile grids whose labels depend on the user's role read
 * from UserPreferences. initView and refresh both read the role and hand it to initGridView, which
 * fills or refills one list per grid. On the first pass it creates an ApplyAdapter for each grid;
 * on later passes it passes the refilled list to the existing adapter. The recent grid is filled
 * on every pass, but the education, quality, security and other grids are rebuilt only when a role
 * string is present. Only the education grid reacts to taps, and only its 学生评价 tile opens a
 * screen.
 */
package com.example.smart.campus.student.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.smart.campus.student.activity.StudentEvaluateActivity;
import com.example.smart.campus.student.adapter.ApplyAdapter;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.databinding.FragmentApplyBinding;
import com.example.smart.campus.student.listener.RefreshListener;
import com.example.smart.campus.student.network.UserPreferences;

import java.util.ArrayList;

public class ApplyFragment extends BaseFragment<FragmentApplyBinding> implements RefreshListener {

    /**
     * Role string last read from UserPreferences; it selects which tiles initGridView adds to the
     * role-dependent grids.
     */
    private String mUserRoles;
    /**
     * Each list backs one grid and is cleared and refilled on every rebuild instead of being
     * replaced by a new list.
     */
    private ArrayList<String> mLatelyUseList;
    private ArrayList<String> mEducationList;
    private ArrayList<String> mQualityList;
    private ArrayList<String> mOtherList;
    private ArrayList<String> mSecurityList;
    /**
     * Adapters stay null until their grid is first built, and initGridView uses that null to
     * choose between creating and attaching an adapter or updating the existing one.
     */
    private ApplyAdapter mLatelyUseAdapter;
    private ApplyAdapter mEducationAdapter;
    private ApplyAdapter mQualityAdapter;
    private ApplyAdapter mOtherAdapter;
    private ApplyAdapter mSecurityAdapter;

    @Override
    protected void initView() {
        viewBinding.title.setPadding(0, topH, 0, 0);
        viewBinding.title.setLeftIcon(null);
        // The role is read fresh here and again in refresh, so the grids follow whatever role is
        // stored at that moment.
        mUserRoles = UserPreferences.getUserRoles(getActivity());
        initGridView(mUserRoles);
    }

    /**
     * Can run any number of times: the null checks on each list and adapter make the first call
     * allocate and attach, and later calls clear, refill and notify.
     */
    private void initGridView(String userRoles) {
        if (mLatelyUseList == null) {
            mLatelyUseList = new ArrayList<>();
        } else {
            mLatelyUseList.clear();
        }
        mLatelyUseList.add("功能1");
        mLatelyUseList.add("功能2");
        mLatelyUseList.add("功能3");
        mLatelyUseList.add("功能4");
        if (mLatelyUseAdapter == null) {
            mLatelyUseAdapter = new ApplyAdapter((mLatelyUseList));
            viewBinding.gvLatelyUse.setAdapter(mLatelyUseAdapter);
        } else {
            mLatelyUseAdapter.notifyDataSetChanged(mLatelyUseList);
        }
        // With a null or empty role only the recent grid is rebuilt; the other four grids keep
        // whatever they last showed, and on a first call with no role they never get an adapter.
        if (!TextUtils.isEmpty(userRoles)) {
            if (mEducationList == null) {
                mEducationList = new ArrayList<>();
            } else {
                mEducationList.clear();
            }
            if (mQualityList == null) {
                mQualityList = new ArrayList<>();
            } else {
                mQualityList.clear();
            }
            if (mSecurityList == null) {
                mSecurityList = new ArrayList<>();
            } else {
                mSecurityList.clear();
            }
            // A role that matches no case leaves the three role lists empty after the clears
            // above, so those grids show no tiles. For example, class_teacher yields 6 education
            // and 7 quality tiles with an empty security list, while security yields only the 4
            // security tiles.
            switch (userRoles) {
                // Both management roles share this branch, and it is the only branch besides
                // security that shows and fills the security section.
                case "school_leader":
                case "school_manage":
                    mEducationList.add("学生评价");
                    mEducationList.add("教职工评价");
                    mEducationList.add("部门评价");
                    mEducationList.add("小组评价");
                    mEducationList.add("班级评价");
                    mEducationList.add("班级成绩");

                    mEducationList.add("学生变动");
                    mEducationList.add("教职工变动");
                    mEducationList.add("考试管理");

                    mQualityList.add("指标体系查看");
                    mQualityList.add("评价总览");
                    mQualityList.add("评价记录管理");
                    mQualityList.add("评价审核");
                    mQualityList.add("申诉处理");
                    mQualityList.add("评价报告查看");

                    // The security section is made visible only in this branch and the security
                    // branch; its grid is filled from mSecurityList further down.
                    viewBinding.llSecurity.setVisibility(View.VISIBLE);
                    mSecurityList.add("访客管理");
                    mSecurityList.add("预警记录");
                    mSecurityList.add("黑名单管理");
                    mSecurityList.add("危险区域预警");
                    break;
                case "class_teacher":
                    mEducationList.add("学生评价");
                    mEducationList.add("小组评价");
                    mEducationList.add("学生管理");
                    mEducationList.add("学生变动");
                    mEducationList.add("班级信息");
                    mEducationList.add("成绩管理");

                    mQualityList.add("指标体系查看");
                    mQualityList.add("评价总览");
                    mQualityList.add("评价记录管理");
                    mQualityList.add("评价审核");
                    mQualityList.add("申诉处理");
                    mQualityList.add("学期评语");
                    mQualityList.add("评价报告查看");
                    break;
                case "teacher":
                    mEducationList.add("学生评价");
                    mEducationList.add("小组评价");
                    mEducationList.add("班级信息");
                    mEducationList.add("成绩管理");

                    mQualityList.add("指标体系查看");
                    mQualityList.add("评价总览");
                    mQualityList.add("评价记录管理");
                    mQualityList.add("评价审核");
                    mQualityList.add("评价报告查看");
                    break;
                case "family":
                    mEducationList.add("学生德育");
                    mEducationList.add("学生成绩");
                    mEducationList.add("学生变动");
                    mEducationList.add("班级信息");

                    mQualityList.add("指标体系查看");
                    mQualityList.add("评价总览");
                    mQualityList.add("家长评价");
                    mQualityList.add("评价报告查看");
                    break;
                case "security":
                    viewBinding.llSecurity.setVisibility(View.VISIBLE);
                    mSecurityList.add("访客管理");
                    mSecurityList.add("预警记录");
                    mSecurityList.add("黑名单管理");
                    mSecurityList.add("危险区域预警");
                    break;
                case "student":
                    mEducationList.add("学生德育");
                    mEducationList.add("学生成绩");
                    mEducationList.add("学生变动");
                    mEducationList.add("班级信息");

                    mQualityList.add("指标体系查看");
                    mQualityList.add("评价总览");
                    mQualityList.add("学生自评");
                    mQualityList.add("申诉");
                    mQualityList.add("评价报告查看");
                    break;
            }
            // Adapters are created or updated only after the switch, so each one receives the
            // role's complete list.
            if (mEducationAdapter == null) {
                mEducationAdapter = new ApplyAdapter(mEducationList);
                viewBinding.gvEducation.setAdapter(mEducationAdapter);
            } else {
                mEducationAdapter.notifyDataSetChanged((mEducationList));
            }
            if (mQualityAdapter == null) {
                mQualityAdapter = new ApplyAdapter(mQualityList);
                viewBinding.gvQuality.setAdapter(mQualityAdapter);
            } else {
                mQualityAdapter.notifyDataSetChanged(mQualityList);
            }
            if (mSecurityAdapter == null) {
                mSecurityAdapter = new ApplyAdapter(mSecurityList);
                viewBinding.gvSecurity.setAdapter(mSecurityAdapter);
            } else {
                mSecurityAdapter.notifyDataSetChanged(mSecurityList);
            }
            // The other grid is rebuilt only when a role is present, even though its four tiles
            // are the same for every role.
            if (mOtherList == null) {
                mOtherList = new ArrayList<>();
            } else {
                mOtherList.clear();
            }
            mOtherList.add("其他功能1");
            mOtherList.add("其他功能2");
            mOtherList.add("其他功能3");
            mOtherList.add("其他功能4");
            if (mOtherAdapter == null) {
                mOtherAdapter = new ApplyAdapter(mOtherList);
                viewBinding.gvOther.setAdapter(mOtherAdapter);
            } else {
                mOtherAdapter.notifyDataSetChanged(mOtherList);
            }
            // A new listener replaces the previous one on each rebuild. It reads the tapped label
            // from mEducationList at tap time, so the position maps to the current role's order;
            // only 学生评价 opens a screen and every other tile does nothing.
            viewBinding.gvEducation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String functionName = mEducationList.get(position);
                    switch (functionName) {
                        case "学生评价":
                            StudentEvaluateActivity.actionStart(getContext());
                            break;
                    }
                }
            });
        }
    }

    /**
     * Nothing is loaded here; all content comes from the role-dependent lists built in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected FragmentApplyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attaching to the container, leaving the attach to the fragment
        // framework.
        return FragmentApplyBinding.inflate(inflater, container, false);
    }

    /**
     * Re-reads the stored role and rebuilds all grids, so a role change made after the fragment
     * was created shows up.
     */
    @Override
    public void refresh() {
        mUserRoles = UserPreferences.getUserRoles(getActivity());
        initGridView(mUserRoles);
    }
}
