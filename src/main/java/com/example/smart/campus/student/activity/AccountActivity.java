/*
 * Shows the account settings page: the current role label, a role picker and a link to the
 * password page. initView reads the stored role key, shows its label and creates or clears two
 * lists. initData opens a loading dialog and requests the user's info, and its callback fills
 * those two lists in step, one display label and one role key per role. Tapping the role row opens
 * a bottom popup when more than one role is known. The handler that receives the picked index
 * updates the label and saves the matching key back to UserPreferences.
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

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityAccountBinding;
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

/**
 * 账号设置
 *
 */
public class AccountActivity extends BaseActivity<ActivityAccountBinding> implements View.OnClickListener {
    private static final String TAG = "AccountActivity";
    /**
     * Role key read from UserPreferences in initView; setUserRoles turns it into a label.
     */
    private String mUserRoles;
    /**
     * Last index received by the handler; it indexes both role lists at once.
     */
    private int mHandlerIndex;
    private int SelectCardWhat = 1;
    private SelectWindow mSelectCardWindow;
    /**
     * Display labels, index for index with mUserRolesKeyList. Both are filled only in the info
     * callback, so their add calls must stay paired or the handler will store a key that does not
     * match the label shown.
     */
    private List<String> mUserRolesList;
    private List<String> mUserRolesKeyList;
    private String mHandler;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void actionStart(Context context) {

        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Both callback branches close this dialog, so every request outcome ends it.
        DialogUtil.showLoadingDialog(this,false);
        getUserInfoData();
    }

    /**
     * Requests the user's info and acts only on a reply with code 200, a message containing "成功"
     * and at least one role. For each role it appends the key and a label to the two lists. Any
     * other reply, or an IO failure, only closes the dialog and leaves the lists and label
     * unchanged. The lists must already exist from initView, and this method appends to them
     * without clearing.
     */
    private void getUserInfoData() {
        String url = "http://203.0.113.10:20017/system/user/getInfo";
        OkHttpUtils.get(this,url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String data) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG,data);
                Gson gson = new Gson();
                UserInfoEntity userInfoEntity = gson.fromJson(data,UserInfoEntity.class);
                if (userInfoEntity != null
                        && userInfoEntity.getCode()==200
                        && userInfoEntity.getMsg().contains("成功")
                        && userInfoEntity.getUser() != null
                        && userInfoEntity.getUser().getRoles() != null
                        && userInfoEntity.getUser().getRoles().size() != 0){
                    // Example: roles teacher then family give keys [teacher, family] and labels
                    // [老师, 家长]. Any unknown key is still kept, under the label 其他, so positions in
                    // the two lists stay paired.
                    List<UserInfoEntity.UserBean.RolesBean> userInfoEntityRoles
                            = userInfoEntity.getUser().getRoles();
                    for (UserInfoEntity.UserBean.RolesBean role : userInfoEntityRoles){
                        mUserRolesKeyList.add(role.getRoleKey());
                        switch (role.getRoleKey()){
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
                                break;
                        }
                    }
                    // the loop labels every role in turn; show the current one again
                    setUserRoles();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // An empty stored key matches no case in setUserRoles, so the label keeps its layout text.
        mUserRoles = UserPreferences.getUserRoles(this);
        setUserRoles();
        LogUtilM.e("用户角色",mUserRoles);
        viewBinding.rlRole.setOnClickListener(this);
        viewBinding.rlChangePassword.setOnClickListener(this);
        // Created on first run and emptied on later runs, before the info callback refills them.
        if (mUserRolesList == null){
            mUserRolesList = new ArrayList<>();
        }else {
            mUserRolesList.clear();
        }
        if (mUserRolesKeyList == null){
            mUserRolesKeyList = new ArrayList<>();
        }else {
            mUserRolesKeyList.clear();
        }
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
    }

    /**
     * Sets the label from mUserRoles. A key outside the seven listed cases leaves the current text
     * as it is rather than showing 其他.
     */
    private void setUserRoles() {
        switch (mUserRoles){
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
            default:
                break;
        }

    }

    @Override
    protected ActivityAccountBinding getViewBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }
    /**
     * 改变背景透明度
     * */
    public void setBackgroundAlpha(float bgAlpha){
        // Writes the alpha into the window's own layout params: 0.5 dims the page while the picker
        // is open, and 1 restores it on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_role) {
            // Example: one fetched role gives size 1, so a toast says the account has no other
            // role. Two or more roles open the picker. A null list skips the toast, and
            // showSelectWindow then returns at once.
            if (mUserRolesList != null && mUserRolesList.size() <= 1){
                Toast.makeText(this,"当前账号无其他角色",Toast.LENGTH_SHORT).show();
            } else {
                showSelectWindow();
            }
        } else if (id == R.id.rl_change_password) {
            ChangePasswordActivity.actionStart(this);
        }
    }
    private void showSelectWindow() {
        if (mUserRolesList == null || mUserRolesList.size() == 0){
            return;
        }
        // Built once with this list and handler, then reused on later taps.
        if (mSelectCardWindow == null){
            mSelectCardWindow = new SelectWindow(this,handler,mUserRolesList,SelectCardWhat);
        }
        //设置背景色
        setBackgroundAlpha(0.5f);
        //设置弹窗显示的位置
        mSelectCardWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,0, 0);
        //设置弹窗消失的时候，背景色恢复原样
        mSelectCardWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }
    /**
     * Receives the picked position under the bundle key "selectedIndex". Example: with labels [老师,
     * 家长], index 1 shows 家长 and stores "family" as the role key. AllFunctionActivity reads that
     * key the next time it opens.
     */
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            mHandlerIndex = bundle.getInt("selectedIndex");
            LogUtilM.e(TAG,mHandlerIndex+"");
            viewBinding.tvRole.setText(mUserRolesList.get(mHandlerIndex));
            UserPreferences.setUserRoles(AccountActivity.this,mUserRolesKeyList.get(mHandlerIndex));
        }
    };
}
