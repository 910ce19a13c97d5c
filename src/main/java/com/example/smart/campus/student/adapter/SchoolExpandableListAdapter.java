/*
 * Drives an ExpandableListView of group names, each group with a list of child names and a check
 * mark per child. Groups come from gData and each group's children from the list at the same index
 * in iData, so the two lists must be the same length. Check states come from BData. Group and
 * child views are inflated from the context once, then reused through holders stored in their
 * tags.
 */
package com.example.smart.campus.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.smart.campus.student.R;

import java.util.ArrayList;

public class SchoolExpandableListAdapter  extends BaseExpandableListAdapter {
    /**
     * Group titles; index i pairs with iData.get(i).
     */
    private ArrayList<String> gData ;
    /**
     * Child names per group. getChildrenCount reads the size of the inner list at the group index.
     */
    private ArrayList<ArrayList<String>> iData ;
    /**
     * Check flags are read by child position alone, so this list needs at least as many entries as
     * the largest group has children.
     */
    private ArrayList<Boolean> BData ;
    private Context context;

    public SchoolExpandableListAdapter(ArrayList<String> gData, ArrayList<ArrayList<String>> iData,
                                       ArrayList<Boolean> BData,Context context) {
        this.gData = gData;
        this.iData = iData;
        this.BData = BData;
        this.context = context;
    }
    @Override
    public int getGroupCount() {
        return gData.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return iData.get(groupPosition).size();
    }
    @Override
    public String getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }
    @Override
    public String getChild(int groupPosition, int childPosition) {
        return iData.get(groupPosition).get(childPosition);
    }
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. hasStableIds returns false, so the widget does not rely on them
        // across data changes.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup groupHolder = null;
        // The first use of a row inflates the layout and caches the text view, and a recycled row
        // brings its holder back through the tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_group,parent,false);
            groupHolder = new ViewHolderGroup();
            groupHolder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(groupHolder);
        }else{
            groupHolder = (ViewHolderGroup) convertView.getTag();
        }
        groupHolder.tv_group_name.setText(gData.get(groupPosition));
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderItem itemHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_exlist_item,parent,false);
            itemHolder = new ViewHolderItem();
            itemHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            itemHolder.iv_check = (AppCompatImageView) convertView.findViewById(R.id.iv_check);
            convertView.setTag(itemHolder);
        }else{
            itemHolder = (ViewHolderItem) convertView.getTag();
        }
        itemHolder.tv_name.setText(iData.get(groupPosition).get(childPosition));
        // Uses the view's selected state rather than a checked state, and re-reads it on every
        // bind so a reused row matches its flag.
        itemHolder.iv_check.setSelected(BData.get(childPosition));
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child click events.
        return true;
    }
    private static class ViewHolderGroup{
        private TextView tv_group_name;
    }
    private static class ViewHolderItem{
        private TextView tv_name;
        private AppCompatImageView iv_check;
    }
}
