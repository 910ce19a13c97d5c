/*
 * Shows notification messages, building each row holder from the generated binding for the
 * notification row layout. The holder then exposes the title, content and time views that convert
 * fills.
 */
package com.example.smart.campus.student.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.smart.campus.student.adapter.holder.MessageNotifiesHolder;
import com.example.smart.campus.student.base.BaseViewBindingAdapter;
import com.example.smart.campus.student.databinding.MessageNotifiesRecyItemBinding;
import com.example.smart.campus.student.entity.MessageNotifiesEntity;

import java.util.List;

public class MessageNotifiesAdapter extends BaseViewBindingAdapter<MessageNotifiesEntity, MessageNotifiesHolder> {
    public MessageNotifiesAdapter(int layoutResId, List<MessageNotifiesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected MessageNotifiesHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false keeps the row detached from viewGroup, which is used only for layout
        // params.
        return new MessageNotifiesHolder(MessageNotifiesRecyItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    protected void convert(MessageNotifiesHolder holder, MessageNotifiesEntity item) {
        // The holder's accessor methods return the bound views, so convert never calls
        // findViewById.
        holder.tv_title().setText(item.getTitle());
        holder.tv_content().setText(item.getContent());
        holder.tv_time().setText(item.getTime());
    }
}
