/*
 * Keeps a row's generated ViewBinding next to the base holder, so adapters reach row views through
 * typed fields.
 */
package com.example.smart.campus.student.base;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * @类说明: 持有 ViewBinding 的 ViewHolder，itemView 为 binding 的根布局
 */
public class BaseViewBindingHolder<VB extends ViewBinding> extends BaseViewHolder {

    private final VB viewBinding;

    public BaseViewBindingHolder(@NonNull VB viewBinding) {
        // The binding must already be inflated, because its root becomes this holder's itemView.
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    public VB getViewBinding() {
        return viewBinding;
    }
}
