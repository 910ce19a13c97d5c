/*
 * Builds the all-functions page from grids of item names chosen by the stored role key. Four fixed
 * placeholder names fill the recently used grid for every user. If a role key is stored, a switch
 * adds names to the education, evaluation and security lists, and each list is wrapped in an
 * ApplyAdapter and set on its grid. The security section is made visible only for school_leader,
 * school_manage and security.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.smart.campus.student.adapter.ApplyAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityAllFunctionBinding;
import com.example.smart.campus.student.network.UserPreferences;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;

/**
 * 全部功能
 */

public class AllFunctionActivity  extends BaseActivity<ActivityAllFunctionBinding> {

    /**
     * Opens this page with no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AllFunctionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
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

        //最近使用
        ArrayList<String> lately = new ArrayList<String>();
        // These four names are fixed and do not depend on the role or on actual use.
        lately.add("功能1");
        lately.add("功能2");
        lately.add("功能3");
        lately.add("功能4");
        ApplyAdapter latelyApplyAdapter = new ApplyAdapter(lately);
        viewBinding.gvLatelyUse.setAdapter(latelyApplyAdapter);
        //所有功能
        String mUserRoles = UserPreferences.getUserRoles(this);
        // With no stored role, none of the three role grids gets an adapter, and only the recent
        // grid is filled.
        if (!TextUtils.isEmpty(mUserRoles)){
            ArrayList<String> education = new ArrayList<>();
            ArrayList<String> quality = new ArrayList<>();
            ArrayList<String> safety = new ArrayList<>();
            switch (mUserRoles){
                // No break after school_leader: it falls through, so leaders and managers get the
                // same lists, 9 education, 6 evaluation and 4 security items.
                case "school_leader"://校领导
                case "school_manage"://管理人员
                    education.add("学生评价");
                    education.add("教职工评价");
                    education.add("部门评价");
                    education.add("小组评价");
                    education.add("班级评价");
                    education.add("班级成绩");
                    education.add("学生变动");
                    education.add("教职工变动");
                    education.add("考试管理");
                    quality.add("指标体系查看");
                    quality.add("评价总览");
                    quality.add("评价记录管理");
                    quality.add("评价审核");
                    quality.add("申诉处理");
                    quality.add("评价报告查看");
                    // Leaders, managers and security are the only cases that show this section.
                    // For every other role its visibility stays as the layout sets it, while its
                    // grid still gets an empty adapter.
                    viewBinding.llSecurity.setVisibility(View.VISIBLE);
                    safety.add("访客管理");
                    safety.add("预警记录");
                    safety.add("黑名单管理");
                    safety.add("危险区域预警");
                    break;
                case "teacher"://老师
                    education.add("学生评价");
                    education.add("小组评价");
                    education.add("班级信息");
                    education.add("成绩管理");
                    quality.add("指标体系查看");
                    quality.add("评价总览");
                    quality.add("评价记录管理");
                    quality.add("评价审核");
                    quality.add("评价报告查看");
                    break;
                case "family"://家长
                    education.add("学生德育");
                    education.add("学生成绩");
                    education.add("学生变动");
                    education.add("班级信息");
                    quality.add("指标体系查看");
                    quality.add("评价总览");
                    quality.add("家长评价");
                    quality.add("评价报告查看");
                    break;
                case "class_teacher"://班主任
                    education.add("学生评价");
                    education.add("小组评价");
                    education.add("学生管理");
                    education.add("学生变动");
                    education.add("班级信息");
                    education.add("成绩管理");
                    quality.add("指标体系查看");
                    quality.add("评价总览");
                    quality.add("评价记录管理");
                    quality.add("评价审核");
                    quality.add("申诉处理");
                    quality.add("学期评语");
                    quality.add("评价报告查看");
                    break;
                case "security"://保安室
                    viewBinding.llSecurity.setVisibility(View.VISIBLE);
                    safety.add("访客管理");
                    safety.add("预警记录");
                    safety.add("黑名单管理");
                    safety.add("危险区域预警");
                    break;
                // Example: student gives 4 education, 5 evaluation and no security items. A key
                // matching no case leaves all three lists empty, and each grid still gets an
                // adapter with no items.
                case "student"://学生
                    education.add("学生德育");
                    education.add("学生成绩");
                    education.add("学生变动");
                    education.add("班级信息");
                    quality.add("指标体系查看");
                    quality.add("评价总览");
                    quality.add("学生自评");
                    quality.add("申诉");
                    quality.add("评价报告查看");
                    break;
            }
            //德育
            ApplyAdapter educationApplyAdapter = new ApplyAdapter(education);
            viewBinding.gvEducation.setAdapter(educationApplyAdapter);

            //评价
            ApplyAdapter qualityApplyAdapter = new ApplyAdapter(quality);
            viewBinding.gvQuality.setAdapter(qualityApplyAdapter);

            //保安室
            ApplyAdapter safetyApplyAdapter = new ApplyAdapter(safety);
            viewBinding.gvSecurity.setAdapter(safetyApplyAdapter);
        }
    }

    @Override
    protected ActivityAllFunctionBinding getViewBinding() {
        return ActivityAllFunctionBinding.inflate(getLayoutInflater());
    }
}
