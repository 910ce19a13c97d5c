/*
 * Shows the user's current role and lets them switch to another role the server reports for the
 * account. initView shows the role key saved in UserPreferences and prepares two parallel lists.
 * getUserInfoData fills them in step: mUserRolesKeyList gets the server role keys and
 * mUserRolesList gets display labels, so index i in one matches index i in the other. Tapping the
 * role row opens a SelectWindow over the labels, and the choice arrives as a Message on handler,
 * which shows the label and saves the matching key back to preferences. The window dims the screen
 * while it is open.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityRoleBinding;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.DialogUtil;
import com.example.smart.campus.student.utils.LogUtilM;
import com.example.smart.campus.student.view.SelectWindow;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends BaseActivity<ActivityRoleBinding> {
    private static final String TAG = "RoleActivity";
    /**
     * Display labels, kept index-aligned with mUserRolesKeyList.
     */
    private List<String> mUserRolesList;
    /**
     * Server role keys, and the value saved when the user picks a label at the same index.
     */
    private List<String> mUserRolesKeyList;
    /**
     * Built on the first open with the label list at that moment, then reused on later opens.
     */
    private SelectWindow mSelectCardWindow;
    /**
     * Passed to SelectWindow when it is built; handler never checks msg.what.
     */
    private int SelectCardWhat = 1;
    /**
     * Role key read from preferences, which setUserRoles maps to a label.
     */
    private String mUserRoles;
    /**
     * Last index received from the selection window, used in both lists.
     */
    private int mHandlerIndex;
    private String mHandler;

    /**
     * 跳转当前页面
     *
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RoleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityRoleBinding getViewBinding() {
        return ActivityRoleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The stored role is shown before the request, so the label is right even if the request
        // fails.
        mUserRoles = UserPreferences.getUserRoles(this);
        setUserRoles();

        // 设置角色数据
        if (mUserRolesList == null) {
            mUserRolesList = new ArrayList<>();
        } else {
            mUserRolesList.clear();
        }

        if (mUserRolesKeyList == null) {
            mUserRolesKeyList = new ArrayList<>();
        } else {
            mUserRolesKeyList.clear();
        }

        // 标题栏监听事件
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        // 点击角色按钮
        viewBinding.rlRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否有其他角色
                if (mUserRolesList != null && mUserRolesList.size() <= 1) {
                    Toast.makeText(RoleActivity.this, "当前账号无其他角色", Toast.LENGTH_SHORT).show();
                    return;
                }
                showSelectWindow();
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is closed in both callbacks of getUserInfoData.
        DialogUtil.showLoadingDialog(this, false);
        getUserInfoData();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfoData() {
        String url = "http://203.0.113.10:20017/system/user/getInfo";
        OkHttpUtils.get(this, url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // A failed request leaves both lists empty, so tapping the role row just shows the
                // toast.
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG, response);
                UserInfoEntity userInfoEntity = new Gson().fromJson(response, UserInfoEntity.class);
                if (userInfoEntity == null) {
                    return;
                }
                // Success needs code 200 and a msg containing 成功, and an account with no roles
                // stops here with the lists empty.
                if (userInfoEntity.getCode() == 200 && userInfoEntity.getMsg().contains("成功")) {
                    if (userInfoEntity.getUser() == null || userInfoEntity.getUser().getRoles() == null || userInfoEntity.getUser().getRoles().size() == 0) {
                        return;
                    }
                    // Each role adds exactly one key and one label, so the two lists stay the same
                    // length; any key not listed gets the label 其他.
                    for (UserInfoEntity.UserBean.RolesBean role : userInfoEntity.getUser().getRoles()) {
                        mUserRolesKeyList.add(role.getRoleKey());
                        switch (role.getRoleKey()) {
                            case "school_leader":
                                viewBinding.tvRole.setText("校领导");
                                mUserRolesList.add("校领导");
                                break;
                            case "school_manage":
                                viewBinding.tvRole.setText("管理人员");
                                mUserRolesList.add("管理人员");
                                break;
                            case "teacher":
                                viewBinding.tvRole.setText("老师");
                                mUserRolesList.add("老师");
                                break;
                            case "family":
                                viewBinding.tvRole.setText("家长");
                                mUserRolesList.add("家长");
                                break;
                            case "class_teacher":
                                viewBinding.tvRole.setText("班主任");
                                mUserRolesList.add("班主任");
                                break;
                            case "security":
                                viewBinding.tvRole.setText("保安室");
                                mUserRolesList.add("保安室");
                                break;
                            case "student":
                                viewBinding.tvRole.setText("学生");
                                mUserRolesList.add("学生");
                                break;
                            default:
                                viewBinding.tvRole.setText("其他");
                                mUserRolesList.add("其他");
                        }
                    }
                    // the loop labels every role in turn; show the current one again
                    setUserRoles();
                }
            }
        });
    }

    /**
     * 设置当前角色
     */
    private void setUserRoles() {
        // A stored key that matches no case leaves tvRole unchanged, since there is no default
        // branch.
        switch (mUserRoles) {
            case "school_leader":
                viewBinding.tvRole.setText("校领导");
                break;
            case "school_manage":
                viewBinding.tvRole.setText("管理人员");
                break;
            case "teacher":
                viewBinding.tvRole.setText("老师");
                break;
            case "family":
                viewBinding.tvRole.setText("家长");
                break;
            case "class_teacher":
                viewBinding.tvRole.setText("班主任");
                break;
            case "security":
                viewBinding.tvRole.setText("保安室");
                break;
            case "student":
                viewBinding.tvRole.setText("学生");
                break;
        }
    }

    /**
     * 显示角色选择窗口
     */
    private void showSelectWindow() {
        // Guards direct calls; the row click already requires more than one label.
        if (mUserRolesList == null || mUserRolesList.size() == 0) {
            return;
        }
        if (mSelectCardWindow == null) {
            mSelectCardWindow = new SelectWindow(this, handler, mUserRolesList, SelectCardWhat);
        }
        //设置背景颜色变暗
        setBackgroundAlpha(0.5f);
        // The popup is anchored to the decor view, at the bottom and centered horizontally, with
        // no offset.
        mSelectCardWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The dismiss listener restores full opacity, and it is set again on every open.
        mSelectCardWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口消失时恢复背景透明度
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置屏幕背景透明效果
     *
     * @param bgAlpha 0.0-1.0
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The change only takes effect once the attributes are written back on the next line.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * 接收选择的条目数据
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // SelectWindow is expected to put the choice under "selectedIndex"; if the key is
            // missing, getInt returns 0 and the first role is chosen.
            Bundle bundle = msg.getData();
            mHandlerIndex = bundle.getInt("selectedIndex");
            LogUtilM.e(TAG, mHandlerIndex + "");
            // The same index selects the label here and the key below, which relies on the lists
            // being aligned.
            viewBinding.tvRole.setText(mUserRolesList.get(mHandlerIndex));
            // 存储当前选择的角色key
            UserPreferences.setUserRoles(RoleActivity.this, mUserRolesKeyList.get(mHandlerIndex));
        }
    };

}
