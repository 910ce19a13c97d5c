/*
 * Adapter base on BaseQuickAdapter that lets subclasses build each view holder from a view binding
 * chosen per view type, in place of the library's default holder creation.
 */
package com.example.smart.campus.student.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * @类说明: 封装viewBinding适配器通过LayoutInflater获取 ViewBinding
 */
public abstract class BaseViewBindingAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseViewBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context, and viewType is passed on so one adapter
        // can bind several row layouts.
        return getViewBinding(viewType,LayoutInflater.from(getContext()),parent);
    }

    protected abstract VH getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent);
}
