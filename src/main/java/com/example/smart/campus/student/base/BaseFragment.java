/*
 * Base class for the app's fragments: on attach it keeps the host as a BaseActivity, and when its
 * view is created it inflates the subclass's binding, measures the status bar height into topH,
 * and calls initView then initData before returning the root view.
 */
package com.example.smart.campus.student.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

/**
 * @类说明:Fragment基类
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    protected BaseActivity mActivity;
    public int topH;
    public B viewBinding;
    //声明当前页面获取ViewBinding
    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();
    protected abstract void initData();
    protected BaseActivity getHoldingActivity(){
        return mActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = getViewBinding(inflater, container);
        //设置title距离顶部的高度
        topH = getTitleTop();
        initView();
        initData();
        return viewBinding.getRoot();
    }

    public int getTitleTop() {
        // Reads the status_bar_height id from the platform's internal dimen class by reflection,
        // then converts that resource to pixels; any failure is printed and yields 0.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
