/*
 * Builds a one-school role picker from the user JSON passed in the "userBean" extra and from the
 * school fields in UserPreferences. initData turns the roles into parallel lists for
 * SchoolExpandableListAdapter: school names, shared child-name lists and BData selection flags. A
 * child click keeps at most one role selected in both BData and roleList and records its index in
 * postion. The commit button saves that role's id and key to UserPreferences, posts an EventBus
 * result and closes the screen.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.SchoolExpandableListAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.databinding.ActivitySelectIdentityBinding;
import com.example.smart.campus.student.entity.SchoolUserEntity;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.StatusBarUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectIdentityActivity extends BaseActivity<ActivitySelectIdentityBinding> implements View.OnClickListener {

    // 一级列表数据
    private ArrayList<String> gData = null;
    // 筛选是否选中
    private ArrayList<Boolean> BData = null;
    // 二级列表数据，二级列表对应一级列表，是个二维数组
    private ArrayList<ArrayList<String>> iData = null;
    // 二级列表数据
    private ArrayList<String> lData = null;
    /**
     * Always holds exactly one school, built in initData.
     */
    private List<SchoolUserEntity.UserSchoolsBean> userSchools;
    /**
     * The role list of the last school visited in initData; child clicks and the commit button
     * index into it by position.
     */
    private List<SchoolUserEntity.UserSchoolsBean.RoleListBean> roleList;
    /**
     * Index of the chosen role; 10 marks that none is chosen, and titlePostion uses the same
     * marker for the group.
     */
    private int postion = 10;
    private int titlePostion = 10;

    @Override
    protected void initView() {
        StatusBarUtils.setLightStatusBar(this, true);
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
        // 去掉一级列表的图标
        viewBinding.exlistLol.setGroupIndicator(null);
        viewBinding.title.setLeftIcon(R.drawable.iv_icon_back);
        viewBinding.btnCommit.setText("提交");
        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    protected ActivitySelectIdentityBinding getViewBinding() {
        return ActivitySelectIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {


        SchoolUserEntity userEntity = new SchoolUserEntity();//赋值对象
        SchoolUserEntity.UserSchoolsBean bean = new SchoolUserEntity.UserSchoolsBean();
        // Integer.valueOf throws NumberFormatException if the stored id strings are not numeric.
        bean.setUserId(Integer.valueOf(UserPreferences.getUserId(this)));
        bean.setSchoolId(Integer.valueOf(UserPreferences.getSchoolId(this)));
        bean.setSchoolName(UserPreferences.getSchoolName(this));

        String userBean = getIntent().getStringExtra("userBean");
        Gson gson = new Gson();
        UserInfoEntity.UserBean bean1 = gson.fromJson(userBean, UserInfoEntity.UserBean.class);
        List<UserInfoEntity.UserBean.RolesBean> roles = bean1.getRoles();

        Log.e("roles", roles.size() + "=-----");
        Log.e("roles", gson.toJson(roles));
        List<SchoolUserEntity.UserSchoolsBean.RoleListBean> roleListBeans = new ArrayList<>();
        for (int i = 0; i < roles.size(); i++) {
            SchoolUserEntity.UserSchoolsBean.RoleListBean bean11 = new SchoolUserEntity.UserSchoolsBean.RoleListBean();
            // Role ids are list indexes 0..n-1, not server ids. Commit stores this id as the saved
            // position, which initData later compares with j.
            bean11.setRoleId(i);
            bean11.setRoleName(roles.get(i).getRoleName());
            bean11.setIdentityTypeName(roles.get(i).getRoleKey());
            roleListBeans.add(bean11);
        }
        bean.setRoleList(roleListBeans);
        List<SchoolUserEntity.UserSchoolsBean> userSchoolsBeanList = new ArrayList<>();
        userSchoolsBeanList.add(bean);
        userEntity.setUserSchools(userSchoolsBeanList);

        userSchools = userEntity.getUserSchools();

        gData = new ArrayList<>();
        BData = new ArrayList<>();
        iData = new ArrayList<>();

        lData = new ArrayList<>();
        String userRolesPosition = UserPreferences.getUserRolesPosition(this);
        for (int i = 0; i < userSchools.size(); i++) {
            gData.add(userSchools.get(i).getSchoolName());
            roleList = userSchools.get(i).getRoleList();
            for (int j = 0; j < roleList.size(); j++) {
                lData.add(roleList.get(j).getRoleName());
                // Pre-selects the role whose index equals the saved position. For example, a saved
                // "1" with three roles marks the second one and sets postion to 1. Other rows copy
                // a role's isSelected flag.
                if (j == Integer.parseInt(userRolesPosition)) {
                    BData.add(true);
                    postion = j;
                } else {
                    BData.add(roleList.get(i).isSelected());
                }
                // Each added entry refers to the same lData list, which holds every role name.
                iData.add(lData);
            }
        }
        SchoolExpandableListAdapter myAdapter = new SchoolExpandableListAdapter(gData, iData, BData, context);
        viewBinding.exlistLol.setAdapter(myAdapter);//设置Adapter
        // Group 0 is expanded, and the group click listener returns true to consume clicks so it
        // cannot collapse.
        viewBinding.exlistLol.expandGroup(0);// 默认展开
        viewBinding.exlistLol.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;// 不可点击展开

            }
        });
        viewBinding.exlistLol.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // 判断是否有处理事件，有：true 没有：false
                boolean isSelect = roleList.get(childPosition).isSelected();
                if (!isSelect) {
                    BData.set(childPosition, true);
                    roleList.get(childPosition).setSelected(true);
                    for (int i = 0; i < roleList.size(); i++) {
                        if (i != childPosition) {
                            roleList.get(i).setSelected(false);
                            BData.set(i, false);
                        }
                    }
                    postion = childPosition;
                    titlePostion = groupPosition;
                } else {
                    BData.set(childPosition, false);
                    roleList.get(childPosition).setSelected(false);
                    for (int i = 0; i < roleList.size(); i++) {
                        if (i != childPosition) {
                            roleList.get(i).setSelected(false);
                            BData.set(i, false);
                        }
                    }
                    postion = 10;
                    titlePostion = 10;
                }
                myAdapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!BaseApp.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_commit:
                if (BData == null || BData.size() <= 0) {
                    return;
                }
                // The body ends with break, so it runs once. With a role chosen, it saves that
                // role's id and identity type, posts the "SelectIdentityActivity" event with code
                // "200" and finishes; otherwise it asks the user to choose a role.
                for (int i = 0; i < BData.size(); i++) {
                    if (postion != 10) {
                        UserPreferences.setUserRolesPosition(this, String.valueOf(roleList.get(postion).getRoleId()));
                        UserPreferences.setUserRoles(this, String.valueOf(roleList.get(postion).getIdentityTypeName()));
                        EventBusResult result = new EventBusResult();
                        result.setEventMsg("SelectIdentityActivity");
                        result.setEventCode("200");
                        EventBus.getDefault().post(result);
                        ToastUtils.show("提交成功");
                        finish();
                    } else {
                        ToastUtils.show("请选择身份角色");
                    }
                    break;
                }
                break;
        }
    }
}
