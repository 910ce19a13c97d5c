/*
 * Hosts the student app's main screen: a bottom bar of four tabs (home, applications, messages, my
 * page) that swaps fragments inside one container. Every tab change goes through onTabClick, which
 * records the position, recolours the tab bar through changeTabState and then shows or creates the
 * matching fragment through changeFragment. The four fragment fields and mCurrentTabPosition are
 * the state those steps share. On start it also fetches the user's info and logs the user out when
 * that fetch fails or returns no usable role. A later intent carrying a position can switch tabs
 * or close the activity.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.ActivityHomeBinding;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.fragment.ApplyFragment;
import com.example.smart.campus.student.fragment.HomeFragment;
import com.example.smart.campus.student.fragment.MyFragment;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.fragment.MessageFragment;
import com.example.smart.campus.student.utils.AppUtils;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements View.OnClickListener {
    private static final String TAG = "HomeActivity";
    List<UserInfoEntity.UserBean.RolesBean> returnStus = null;

    /**
     * tab 位置 0 首页，1 我的申请 ,2 消息 , 3 我的
     * */
    private static final int TAB_POSITION_HOME = 0;
    private static final int TAB_POSITION_APPLY = 1;
    private static final int TAB_POSITION_MESSAGE = 2;
    private static final int TAB_POSITION_MY = 3;

    /**
     * Cached fragment references. Each stays null until changeFragment either finds it in the
     * fragment manager by its class-name tag or creates and adds it, and hideFragment skips the
     * null ones.
     */
    private HomeFragment mHomeFragment;
    private ApplyFragment mApplyFragment;
    private MessageFragment mMessageFragment;
    private MyFragment mMyFragment;

    /** 暂存器 传的值 */
    private final static String INTENT_EXTRA_KEY_POSITION = "position";

    /** 退出路由 */
    private final static int ROUTER_EXIT = 100;

    /** 记录当前tab 位置*/
    private int mCurrentTabPosition = -1;


    /**
     * Opens this activity with the tab position in the extras; FLAG_ACTIVITY_NEW_TASK lets callers
     * pass a non-activity context. The position is only read by getNewIntentData, so it takes
     * effect when an existing instance receives the intent through onNewIntent; initView always
     * opens a fresh instance on the home tab.
     */
    public static void actionStart(Context context, int position) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_EXTRA_KEY_POSITION, position);
        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // The user-info check runs apart from the tab setup; its result only touches the stored
        // role or logs the user out.
        getUserInfoData();

    }



    /**
     * 获取用户信息
     */
    private void getUserInfoData() {
        String url = "http://203.0.113.10:20017/system/user/getInfo";
        // A transport failure goes straight to AppUtils.loginOut, the same path as an unusable
        // response.
        OkHttpUtils.get(this,url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                AppUtils.loginOut(HomeActivity.this);
            }

            @Override
            public void onResponse(String response) {
                LogUtilM.e(TAG,response);
                UserInfoEntity infoEntity = new Gson().fromJson(response, UserInfoEntity.class);
                if (infoEntity != null){
                    // The response is accepted only when code is 200, msg contains 成功 and the user
                    // has at least one role whose first roleKey is non-empty. For example, code
                    // 200 with an empty roles list falls to the else branch, shows the message and
                    // logs out.
                    if (infoEntity.getCode() == 200 && infoEntity.getMsg().contains("成功")
                            && infoEntity.getUser() != null && infoEntity.getUser().getRoles() != null
                            && infoEntity.getUser().getRoles().size() != 0
                            && !TextUtils.isEmpty(infoEntity.getUser().getRoles().get(0).getRoleKey()) ){
                        // The first role key is stored only when no role is saved yet, so this
                        // call never replaces a role that is already stored.
                        if (TextUtils.isEmpty(UserPreferences.getUserRoles(HomeActivity.this))){
                            UserPreferences.setUserRoles(HomeActivity.this, infoEntity.getUser().getRoles().get(0).getRoleKey());
                        }
                    }else {
                        Toast.makeText(HomeActivity.this,infoEntity.getMsg(),Toast.LENGTH_SHORT).show();
                        AppUtils.loginOut(HomeActivity.this);
                    }
                }else {
                    AppUtils.loginOut(HomeActivity.this);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Selecting home before attaching the listeners makes the home fragment the first one
        // shown. mCurrentTabPosition starts at -1, so this call passes the guard in onTabClick.
        onTabClick(TAB_POSITION_HOME);
        viewBinding.llHome.setOnClickListener(this);
        viewBinding.llApply.setOnClickListener(this);
        viewBinding.llMessage.setOnClickListener(this);
        viewBinding.llMy.setOnClickListener(this);
    }

    /**
     * tab点击事件
     * */
    private void onTabClick(int position) {
        // Tapping the tab that is already selected does nothing, so no transaction is committed
        // and ApplyFragment.refresh is not called again while it is on screen.
        if (mCurrentTabPosition == position) {
            return;
        }
        mCurrentTabPosition = position;
        changeTabState(position);
        changeFragment(position);

    }


    /**
     * 切换 Fragment 页面选中状态
     * */
    private void changeFragment(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Before anything is created, each null field is filled from the fragment manager by tag.
        // Fragments it already holds, for example after the activity is recreated, are then reused
        // rather than added a second time under the same tag.
        if (mHomeFragment == null) {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        }
        if (mApplyFragment == null) {
            mApplyFragment = (ApplyFragment) getSupportFragmentManager().findFragmentByTag(ApplyFragment.class.getName());
        }
        if (mMessageFragment == null) {
            mMessageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
        }
        if (mMyFragment == null) {
            mMyFragment = (MyFragment) getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        }
        // All known fragments are hidden in the same transaction, so after the commit only the
        // selected one is visible. Fragments are hidden, not removed, so they keep their state
        // between tab switches.
        hideFragment(fragmentTransaction);
        switch (position) {
            case TAB_POSITION_HOME:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.rl_container, mHomeFragment, HomeFragment.class.getName());
                } else {
                    fragmentTransaction.show(mHomeFragment);
                }
                break;
            case TAB_POSITION_APPLY:
                if (mApplyFragment == null) {
                    mApplyFragment = new ApplyFragment();
                    fragmentTransaction.add(R.id.rl_container, mApplyFragment, ApplyFragment.class.getName());
                } else {
                    // Only the apply tab reloads when it is shown again; the other tabs show
                    // whatever they last displayed.
                    mApplyFragment.refresh();
                    fragmentTransaction.show(mApplyFragment);
                }
                break;
            case TAB_POSITION_MESSAGE:
                if (mMessageFragment == null) {
                    mMessageFragment = new MessageFragment();
                    fragmentTransaction.add(R.id.rl_container, mMessageFragment, MessageFragment.class.getName());
                } else {
                    fragmentTransaction.show(mMessageFragment);
                }
                break;
            case TAB_POSITION_MY:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    fragmentTransaction.add(R.id.rl_container, mMyFragment, MyFragment.class.getName());
                } else {
                    fragmentTransaction.show(mMyFragment);
                }
                break;
            default:
                break;
        }

        // One commit applies the hide, add and show steps together. An unknown position still
        // commits and leaves every fragment hidden.
        fragmentTransaction.commit();
    }


    /**
     * 隐藏所有 Fragment 页面
     * */
    private void hideFragment(FragmentTransaction ft) {
        // Hides whichever of the four fragments exist, adding to the caller's transaction without
        // committing it.
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (mApplyFragment != null) {
            ft.hide(mApplyFragment);
        }
        if (mMessageFragment != null) {
            ft.hide(mMessageFragment);
        }
        if (mMyFragment != null) {
            ft.hide(mMyFragment);
        }
    }


    /**
     * 改变 tab 状态
     * */
    private void changeTabState(int position) {
        // Every tab is first reset to its grey unselected icon and text, so at most one tab is
        // highlighted afterwards; an unknown position leaves all four unselected.
        clearAllTabState();
        switch (position) {
            case TAB_POSITION_HOME:
                viewBinding.ivHome.setImageResource(R.mipmap.icon_home_select);
                viewBinding.tvHome.setTextColor(Color.parseColor("#13227a"));
                break;
            case TAB_POSITION_APPLY:
                viewBinding.ivApply.setImageResource(R.mipmap.icon_apply_select);
                viewBinding.tvApply.setTextColor(Color.parseColor("#13227a"));
                break;
            case TAB_POSITION_MESSAGE:
                viewBinding.ivMessage.setImageResource(R.mipmap.icon_message_select);
                viewBinding.tvMessage.setTextColor(Color.parseColor("#13227a"));
                break;
            case TAB_POSITION_MY:
                viewBinding.ivMy.setImageResource(R.mipmap.icon_my_select);
                viewBinding.tvMy.setTextColor(Color.parseColor("#13227a"));
                break;
            default:
                break;
        }
    }


    /**
     * 改变 tab 状态成未选中
     * */
    private void clearAllTabState() {
        viewBinding.ivHome.setImageResource(R.mipmap.icon_home);
        viewBinding.tvHome.setTextColor(Color.parseColor("#666666"));
        viewBinding.ivApply.setImageResource(R.mipmap.icon_apply);
        viewBinding.tvApply.setTextColor(Color.parseColor("#666666"));
        viewBinding.ivMessage.setImageResource(R.mipmap.icon_message);
        viewBinding.tvMessage.setTextColor(Color.parseColor("#666666"));
        viewBinding.ivMy.setImageResource(R.mipmap.icon_my);
        viewBinding.tvMy.setTextColor(Color.parseColor("#666666"));

    }

    @Override
    protected ActivityHomeBinding getViewBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new extras on to tab switching. getIntent() is not updated here, so only this
        // call sees them.
        getNewIntentData(intent);
    }

    /**
     * 获取 新 intent 的数据
     * */
    private void getNewIntentData(Intent intent){
        if (intent == null){return ;}
        // A missing extra reads as -1 and is ignored. Values 0 to 3 match the TAB_POSITION
        // constants; for example, actionStart(context, 1) selects the apply tab.
        int pos = intent.getIntExtra(INTENT_EXTRA_KEY_POSITION,-1);
        if (pos == -1){return ;}
        switch (pos){
            case 0:
                onTabClick(TAB_POSITION_HOME);
                break;
            case 1:
                onTabClick(TAB_POSITION_APPLY);
                break;
            case 2:
                onTabClick(TAB_POSITION_MESSAGE);
                break;
            case 3:
                onTabClick(TAB_POSITION_MY);
                break;
            // 100 equals ROUTER_EXIT and closes this screen instead of switching tabs.
            case 100:
                finish();// 关闭当前页面
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Each of the four bottom-bar containers maps to its tab; onTabClick filters out repeated
        // taps.
        switch (v.getId()){
            case R.id.ll_home:
                onTabClick(TAB_POSITION_HOME);
                break;
            case R.id.ll_apply:
                onTabClick(TAB_POSITION_APPLY);
                break;
            case R.id.ll_message:
                onTabClick(TAB_POSITION_MESSAGE);
                break;
            case R.id.ll_my:
                onTabClick(TAB_POSITION_MY);
                break;
            default:
                break;
        }
    }
}
