/*
 * Shows menu entries from a menu's child list. Each row has a round icon loaded from the item's
 * image and the menu name as its text.
 */
package com.example.smart.campus.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseApp;
import com.example.smart.campus.student.entity.MenuDataEntity;
import com.example.smart.campus.student.utils.GlideLoadUtils;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuDataEntity.ChildrenBean, BaseViewHolder> {

    public MenuAdapter(List<MenuDataEntity.ChildrenBean> data) {
        // The row layout is fixed here, so callers pass only the data.
        super(R.layout.adapter_menu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuDataEntity.ChildrenBean item) {
        ImageView imageView = helper.getView(R.id.image);
        TextView tv_content = helper.getView(R.id.tv_content);
        // The round icon is loaded with the application context. Two drawable resources are passed
        // to the helper with the image URL.
        GlideLoadUtils.loadCircleImage(BaseApp.getAppContext(), item.getImage(), imageView, R.drawable.menu_defauly, R.drawable.menu_icon_err);
        tv_content.setText(item.getMenuName());
    }
}
