/*
 * ViewHolder for a notification list row: it keeps the MessageNotifiesRecyItemBinding it was built
 * with and hands out the row's layout, image and three text views through accessors, so an adapter
 * can fill the row without looking views up itself.
 */
package com.example.smart.campus.student.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smart.campus.student.base.BaseViewBindingHolder;
import com.example.smart.campus.student.databinding.MessageNotifiesRecyItemBinding;

public class MessageNotifiesHolder extends BaseViewBindingHolder<MessageNotifiesRecyItemBinding> {


    public MessageNotifiesHolder(MessageNotifiesRecyItemBinding viewBinding) {
        super(viewBinding);
    }

    public LinearLayout llayout(){
        return getViewBinding().llayout;
    }

    public ImageView iv_imgs(){
        return getViewBinding().ivImage;
    }

    public TextView tv_title(){
        return getViewBinding().tvTitle;
    }

    public TextView tv_content(){
        return getViewBinding().tvContent;
    }

    public TextView tv_time(){
        return getViewBinding().tvTime;
    }
}
