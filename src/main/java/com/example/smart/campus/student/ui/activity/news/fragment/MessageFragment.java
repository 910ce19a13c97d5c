/*
 * Shows the message tab: a title bar padded below the status bar and five clickable rows, of which
 * only the push-message row opens another screen. The fragment subscribes to EventBus in initView
 * and unsubscribes in onDestroy, so the sticky user-info handler is live only between those calls.
 * Both initData and the event handler work out the current role (from stored preferences, or from
 * the first role in the event's JSON), but every branch of their switches just breaks.
 */
package com.example.smart.campus.student.ui.activity.news.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.databinding.FragmentMessageBinding;
import com.example.smart.campus.student.entity.UserInfoEntity;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.PushMessageActivity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * description  消息列表的页面
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding> implements View.OnClickListener {

    @Override
    protected void initView() {
        // The guard matters because EventBus throws if the same subscriber is registered twice,
        // and initView can run again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //设置状态栏高度
        viewBinding.titleBar.setPadding(0, topH, 0, 0);//状态栏高度
        viewBinding.titleBar.setLeftIcon(null);
        //给各选项添加点击监听器
        viewBinding.llPushMessage.setOnClickListener(this);
        // These four rows share the listener, but onClick only reacts to ll_push_message, so
        // tapping them has no effect.
        viewBinding.llStudentMessage.setOnClickListener(this);
        viewBinding.llTeacherMessage.setOnClickListener(this);
        viewBinding.llClass.setOnClickListener(this);
        viewBinding.llFamily.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // 获取用户角色，各角色暂无区别处理
        String roles = UserPreferences.getUserRoles(getActivity());
        if (!TextUtils.isEmpty(roles)) {
            switch (roles) {
                case "class_teacher"://班主任角色
                case "school_leader"://学校领导角色
                    break;
                case "family"://家长角色
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rows are told apart by view id; any id other than ll_push_message falls through
        // silently.
        if (v.getId() == R.id.ll_push_message) {
            ActivityUtils.goTo(getActivity(), PushMessageActivity.class);
        }
    }

    /**
     * Being sticky, the last matching event posted before registration is delivered as soon as
     * initView registers, and MAIN runs it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(EventBusResult even) {
        // Events with any other code are ignored; getEventCode must not be null or equals throws.
        if (even != null && even.getEventCode().equals("Main2Activity")) {
            //接收传过来的信息
            String result = even.getEventResult();
            //解析json
            Gson gson = new Gson();
            // The payload is a serialized UserBean; its roles list must hold at least one entry,
            // since get(0) throws on an empty list.
            UserInfoEntity.UserBean userInfoEntity = gson.fromJson(result, UserInfoEntity.UserBean.class);
            List<UserInfoEntity.UserBean.RolesBean> userBeans = userInfoEntity.getRoles();
            //取0是为了默认取当前角色
            String roleKey = userBeans.get(0).getRoleKey();
            // 各角色暂无区别处理
            switch (roleKey) {
                case "class_teacher"://班主任角色
                case "school_leader"://学校领导角色
                    break;
                case "family"://家长角色
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer holds this fragment once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected FragmentMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attachToRoot because the fragment's container attaches the returned
        // view itself.
        return FragmentMessageBinding.inflate(getLayoutInflater(), container, false);
    }
}
