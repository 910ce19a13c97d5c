/*
 * Builds the profile screen: initView reads the stored role key, shows a matching Chinese label
 * and wires five tappable views to one click handler. initData shows a loading dialog and fetches
 * the current user's info; both callback branches close the dialog, and a successful reply is
 * parsed with Gson to fill in the nickname. setUserRoles switches on mUserRoles, so the preference
 * read in initView has to come before that call. onClick tells the controls apart by view id and
 * either logs out or opens another screen.
 */
package com.example.smart.campus.student.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.activity.AccountActivity;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.FragmentMyBinding;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.listener.RefreshListener;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.CenterMessageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.OnWeActivity;
import com.example.smart.campus.student.ui.activity.news.activity.SetActivity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.AppUtils;
import com.example.smart.campus.student.utils.DialogUtil;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;

import java.io.IOException;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener, RefreshListener {
    private static final String TAG = "MyFragment";
    @Override
    protected void initView() {
        // The role key is kept in a field because setUserRoles reads it from there rather than
        // taking a parameter.
        mUserRoles = UserPreferences.getUserRoles(getContext());
        setUserRoles();

        // Pushes the title's content down by topH, a value held in BaseFragment.
        viewBinding.title.setPadding(0, MyFragment.super.topH, 0, 0);
        viewBinding.title.setLeftIcon(null);

        // All five views share this fragment as listener, so onClick must branch on the view id.
        viewBinding.btnOutLogin.setOnClickListener(this);
        viewBinding.rlSet.setOnClickListener(this);
        viewBinding.rlAccount.setOnClickListener(this);
        viewBinding.rlAboutUs.setOnClickListener(this);
        viewBinding.rlMessage.setOnClickListener(this);



    }

    private String mUserRoles;
    /**
     * Maps each of seven role keys to its display label; any other key matches no case and leaves
     * tvRole's text as the layout set it.
     */
    private void setUserRoles(){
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
        }
    }


    @Override
    protected void initData() {
        // The dialog is closed in both onFailure and onResponse of getUserInfoData, so it is
        // dismissed whether or not the request succeeds.
        DialogUtil.showLoadingDialog(getContext(),false);
        getUserInfoData();

    }



    private void getUserInfoData() {

        // GET request for the logged-in user's info; the reply arrives through MyCallback's two
        // methods.
        OkHttpUtils.get(getActivity(), "http://203.0.113.10:20017/system/user/getInfo", new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // On an IO failure only the dialog is closed, and tvUserName keeps whatever text
                // it already had.
                DialogUtil.closeLoadingDialog();
            }

            @Override
            public void onResponse(String result) {
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG,result);
                UserInfoEntity userInfoEntity = new Gson().fromJson(result, UserInfoEntity.class);
                // The name is set only when parsing yields an entity with a user whose nickname is
                // non-empty; for example, a reply whose user has nickName "" leaves tvUserName
                // unchanged.
                if (userInfoEntity != null && userInfoEntity.getUser() != null && !TextUtils.isEmpty(userInfoEntity.getUser().getNickName())){
                    viewBinding.tvUserName.setText(userInfoEntity.getUser().getNickName());
                }
            }
        });

    }

    @Override
    protected FragmentMyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated with the fragment's own inflater and is not attached to container
        // here.
        return FragmentMyBinding.inflate(getLayoutInflater(),container,false);
    }

    @Override
    public void onClick(View v) {
        // A click from a view whose id matches no case does nothing.
        switch (v.getId()){
            case R.id.btn_out_login:
                //退出登录
                AppUtils.loginOut(getContext());
                break;
            case R.id.rl_set:
                //设置
                ActivityUtils.goTo(getActivity(), SetActivity.class);
                break;
            case R.id.rl_account:
                //账号设置
                AccountActivity.actionStart(getContext());
                break;
            case R.id.rl_about_us:
                //about us
                ActivityUtils.goTo(getActivity(), OnWeActivity.class);
                break;

            case R.id.rl_message:
                //消息
                ActivityUtils.goTo(getActivity(), CenterMessageActivity.class);
                break;
        }

    }

    /**
     * Required by RefreshListener; the body is empty, so a refresh request leaves this screen as
     * it is.
     */
    @Override
    public void refresh() {

    }
}
