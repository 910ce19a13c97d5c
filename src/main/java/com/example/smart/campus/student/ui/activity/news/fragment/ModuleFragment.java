/*
 * Builds the function-module grid for the logged-in user from the role key stored in preferences.
 * initModule first maps the key to a Chinese role label, then switches on that label to fill up to
 * nine menu beans with a name, a component code and an image URL, appending a role-specific subset
 * to one list. That same list backs a four-column MenuAdapter, and the child-click listener looks
 * up the tapped position in it and opens the activity matching the bean's component code. Roles
 * with no mobile features get an empty grid and a toast.
 */
package com.example.smart.campus.student.ui.activity.news.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.MenuAdapter;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.databinding.FragmentModuleBinding;
import com.example.smart.campus.student.entity.MenuDataEntity;
import com.example.smart.campus.student.network.HttpServerModel;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.ui.activity.news.activity.BlackManageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.CarExitActivity;
import com.example.smart.campus.student.ui.activity.news.activity.DayStatisticsActivity;
import com.example.smart.campus.student.ui.activity.news.activity.EarlyAreaActivity;
import com.example.smart.campus.student.ui.activity.news.activity.EarlyManageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.LeaveManageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MainActivity;
import com.example.smart.campus.student.ui.activity.news.activity.MyStatisticsActivity;
import com.example.smart.campus.student.ui.activity.news.activity.StudentManageActivity;
import com.example.smart.campus.student.ui.activity.news.activity.StudentStatisticsActivity;
import com.example.smart.campus.student.ui.activity.news.activity.StudentTakeActivity;
import com.example.smart.campus.student.ui.activity.news.activity.VisitorManageActivity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * description  功能模块的页面
 */
public class ModuleFragment extends BaseFragment<FragmentModuleBinding> implements View.OnClickListener {
    /**
     * Stays null unless set elsewhere, in which case getHttpServiceViewModel falls back to the
     * attached activity.
     */
    private Context context;

    @Override
    protected void initView() {
        // The title is replaced only when a school name is stored; otherwise the layout's own
        // title stays.
        if (UserPreferences.getSchoolName(getActivity()) != null) {//判断学校是否为空
            viewBinding.titleBar.setTitle("星河校园欢迎您");
        }
    }

    @Override
    protected void initData() {
        // The menu is rebuilt on every initData call, each time with a new adapter and listener.
        initModule();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * All nine beans are created up front even though no role uses every one; the order of
     * childrens.add calls fixes tile order in the grid.
     */
    public void initModule() {
        List<MenuDataEntity.ChildrenBean> childrens = new ArrayList<>();
        MenuDataEntity.ChildrenBean childrensBean1 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean2 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean3 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean4 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean5 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean6 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean7 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean8 = new MenuDataEntity.ChildrenBean();
        MenuDataEntity.ChildrenBean childrensBean9 = new MenuDataEntity.ChildrenBean();
        String roles = UserPreferences.getUserRoles(getContext());
        // Starting from an empty label means an empty, null or unknown role key matches no case in
        // the label switch below, e.g. role "abc" leaves cRole as "", childrens stays empty and
        // the grid shows no tiles without any toast.
        String cRole = "";
        // Needed because switching on a null String throws a NullPointerException.
        if (!TextUtils.isEmpty(roles)) {
            switch (roles) {
                case "class_teacher":
                    cRole = "班主任角色";
                    break;
                case "family":
                    cRole = "家长";
                    break;
                case "school_leader":
                    cRole = "学校领导";
                    break;
                case "school_manage":
                    cRole = "学校管理员";
                    break;
                case "security":
                    cRole = "安保员";
                    break;
                case "system":
                    cRole = "系统管理员";
                    break;
                case "student":
                    cRole = "学生";
                    break;
                case "teacher":
                    cRole = "老师";
                    break;
            }
        }
        // Shared branches give the same menu to teacher and class teacher, and to school manager
        // and school leader.
        switch (cRole) {
            case "系统管理员":
            case "学生":
                // These two roles get a cleared section heading, a toast, and an empty list.
                viewBinding.tvComprehensiveQuality.setText("");
                ToastUtils.show("该角色在移动端暂无功能，后续正在开发中");
                break;
            case "老师":
            case "班主任角色":
                //综合素质
                viewBinding.tvComprehensiveQuality.setText("校园安保");
                // Only menu names are shown; navigation later depends solely on the component
                // codes set next.
                childrensBean1.setMenuName("每日统计");
                childrensBean2.setMenuName("我的考勤");
                childrensBean3.setMenuName("学生请假");
                childrensBean4.setMenuName("学生统计");
                childrensBean5.setMenuName("学生补勤");
                childrensBean6.setMenuName("学生管理");
                childrensBean1.setComponent("mrtj");
                childrensBean2.setComponent("wdkq");
                childrensBean3.setComponent("qjgl");
                childrensBean4.setComponent("xstj");
                childrensBean5.setComponent("bqgl");
                childrensBean6.setComponent("xsgl");
                childrensBean1.setImage("https://img0.baidu.com/it/u=2520103274,2229865595&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
                childrensBean2.setImage("https://img2.baidu.com/it/u=3722220182,2573742709&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
                childrensBean3.setImage("https://img0.baidu.com/it/u=1065004815,2142724513&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=501");
                childrensBean4.setImage("https://img1.baidu.com/it/u=2686651668,2107395682&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500");
                childrensBean5.setImage("https://img1.baidu.com/it/u=2686651668,2107395682&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500");
                childrensBean6.setImage("https://img1.baidu.com/it/u=358612819,2761631113&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500");
                // The list receives beans 1, 2, 3, 4 and 6 in that order, so these roles see five
                // tiles, which fill one full row of four plus one tile on the second row.
                childrens.add(childrensBean1);
                childrens.add(childrensBean2);
                childrens.add(childrensBean3);
                childrens.add(childrensBean4);
                childrens.add(childrensBean6);
                break;
            case "安保员":
                //综合素质
                viewBinding.tvComprehensiveQuality.setText("校园安保");
                // Security staff get two tiles: visitor management and own attendance.
                childrensBean1.setMenuName("访客管理");
                childrensBean2.setMenuName("我的考勤");

                childrensBean1.setComponent("fkgl");
                childrensBean2.setComponent("wdkq");

                childrensBean1.setImage("https://img2.baidu.com/it/u=3722220182,2573742709&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
                childrensBean2.setImage("https://img2.baidu.com/it/u=3722220182,2573742709&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
                childrens.add(childrensBean1);
                childrens.add(childrensBean2);
                break;
            case "学校管理员":
            case "学校领导":
                //综合素质
                viewBinding.tvComprehensiveQuality.setText("校园安保");
                // Bean 8's label differs from the teacher menu's leave entry, but its component
                // code is also qjgl, so both open LeaveManageActivity.
                childrensBean1.setMenuName("每日统计");
                childrensBean2.setMenuName("我的考勤");
                childrensBean3.setMenuName("访客管理");
                childrensBean4.setMenuName("预警记录");
                childrensBean5.setMenuName("黑名单管理");
                childrensBean8.setMenuName("教职工请假");
                childrensBean9.setMenuName("危险区域预警");

                // Beans 6 and 7 get codes and images here but are not appended below, so they
                // never appear in this grid.
                childrensBean1.setComponent("mrtj");
                childrensBean2.setComponent("wdkq");
                childrensBean3.setComponent("fkgl");
                childrensBean4.setComponent("yjjl");
                childrensBean5.setComponent("hmdgl");
                childrensBean6.setComponent("xstj");
                childrensBean7.setComponent("cljcjl");
                childrensBean8.setComponent("qjgl");
                childrensBean9.setComponent("yjqy");

                childrensBean1.setImage("https://img0.baidu.com/it/u=2520103274,2229865595&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
                childrensBean2.setImage("https://img0.baidu.com/it/u=1823810643,573218887&fm=26&fmt=auto");
                childrensBean3.setImage("https://img2.baidu.com/it/u=3722220182,2573742709&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500");
                childrensBean4.setImage("https://img0.baidu.com/it/u=1065004815,2142724513&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=501");
                childrensBean5.setImage("https://img1.baidu.com/it/u=3410446547,740264712&fm=253&fmt=auto&app=120&f=PNG?w=500&h=500");
                childrensBean6.setImage("https://img1.baidu.com/it/u=2686651668,2107395682&fm=253&fmt=auto&app=138&f=PNG?w=500&h=500");
                childrensBean7.setImage("https://img1.baidu.com/it/u=358612819,2761631113&fm=253&fmt=auto&app=138&f=PNG?w=449&h=450");
                childrensBean8.setImage("https://img1.baidu.com/it/u=358612819,2761631113&fm=253&fmt=auto&app=138&f=PNG?w=449&h=450");
                childrensBean9.setImage("https://img1.baidu.com/it/u=358612819,2761631113&fm=253&fmt=auto&app=138&f=PNG?w=449&h=450");

                // Beans 1–5, 8 and 9 are appended, giving seven tiles: a row of four and a row of
                // three.
                childrens.add(childrensBean1);
                childrens.add(childrensBean2);
                childrens.add(childrensBean3);
                childrens.add(childrensBean4);
                childrens.add(childrensBean5);
                childrens.add(childrensBean8);
                childrens.add(childrensBean9);
                break;
        }
        // The adapter and the click listener share the childrens list, so an adapter position
        // indexes the same bean the listener reads.
        MenuAdapter menuAdapter = new MenuAdapter(childrens);
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        viewBinding.rcyZhsz.setLayoutManager(gridLayoutManager);
        viewBinding.rcyZhsz.setAdapter(menuAdapter);
        // Clicks are reported only for the child view with id llayout inside each item, and only
        // through the listener set next.
        menuAdapter.addChildClickViewIds(R.id.llayout);
        menuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Dispatches on the component code rather than the display name; every appended
                // bean has a code, which matters because switching on null throws. A code with no
                // case does nothing.
                switch (childrens.get(position).getComponent()) {
                    case "mrtj":
                        //每日统计
                        ActivityUtils.goTo(getActivity(), DayStatisticsActivity.class);

                        break;
                    case "wdkq":
                        //我的考勤
                        ActivityUtils.goTo(getActivity(), MyStatisticsActivity.class);
                        break;
                    case "fkgl":
                        //访客管理
                        ActivityUtils.goTo(getActivity(), VisitorManageActivity.class);
                        break;
                    case "yjjl":
                        //预警记录
                        ActivityUtils.goTo(getActivity(), EarlyManageActivity.class);
                        break;
                    case "hmdgl":
                        //黑名单管理
                        ActivityUtils.goTo(getActivity(), BlackManageActivity.class);
                        break;
                    case "xstj":
                        //学生统计
                        ActivityUtils.goTo(getActivity(), StudentStatisticsActivity.class);
                        break;
                    case "qjgl":
                        //请假管理
                        ActivityUtils.goTo(getActivity(), LeaveManageActivity.class);
                        break;
                    case "bqgl":
                        //学生补勤
                        ActivityUtils.goTo(getActivity(), StudentTakeActivity.class);
                        break;
                    case "cljcjl":
                        //车离校记录
                        ActivityUtils.goTo(getActivity(), CarExitActivity.class);
                        break;
                    case "yjqy":
                        //预警区域
                        ActivityUtils.goTo(getActivity(), EarlyAreaActivity.class);
                        break;
                    case "xsgl":
                        //学生管理
                        ActivityUtils.goTo(getActivity(), StudentManageActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * The host must be MainActivity, otherwise the cast throws; requireNonNull throws while the
     * fragment is detached.
     */
    private HttpServerModel getHttpServiceViewModel() {
        HttpServerModel httpViewModel;
        if (context == null) {
            httpViewModel = ((MainActivity) Objects.requireNonNull(getActivity())).getHttpServerModel();
        } else {
            httpViewModel = ((MainActivity) context).getHttpServerModel();
        }
        return httpViewModel;
    }

    @Override
    protected FragmentModuleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot false, leaving attachment to the fragment container.
        return FragmentModuleBinding.inflate(inflater, container, false);
    }
}
