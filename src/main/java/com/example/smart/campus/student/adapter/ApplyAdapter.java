/*
 * Shows a grid of function cards, one per label string in the held list. For each cell, getView
 * inflates a card and writes the label into its text view. It then picks the icon by exact string
 * match against a fixed set of labels. The list is held by reference, and
 * notifyDataSetChanged(List) swaps it and redraws the grid.
 */
package com.example.smart.campus.student.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.smart.campus.student.R;

import java.util.List;

public class ApplyAdapter extends BaseAdapter {
    /**
     * Holds the caller's list by reference, not a copy, so changes the caller makes to it show up
     * after the next refresh.
     */
    List<String> mList;

    /**
     * The list must not be null, because getCount reads its size straight away.
     */
    public ApplyAdapter(List<String> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are stable only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh card and replaces the recycled convertView it was given. The
        // card is inflated without a parent.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_card, null);
        ImageView imageCard = (ImageView) convertView.findViewById(R.id.iv_icon_card);
        TextView textCard = (TextView) convertView.findViewById(R.id.tv_text_card);
        // The label is shown exactly as stored, and the same string also chooses the icon below.
        textCard.setText(mList.get(position));
        // Labels must not be null, because a switch on a null String throws NullPointerException.
        // The match is exact and case-sensitive, so a label with an extra space falls through to
        // the default branch.
        switch (mList.get(position)) {
            case "学生评价":
                imageCard.setImageResource(R.mipmap.icon_sspj);
                break;
            case "申诉":
                imageCard.setImageResource(R.mipmap.icon_ss);
                break;
            case "教职工变动":
                imageCard.setImageResource(R.mipmap.icon_jzgbd);
                break;
            case "学生变动":
                imageCard.setImageResource(R.mipmap.icon_ssbd);
                break;
            case "学生德育":
                imageCard.setImageResource(R.mipmap.icon_ssdy);
                break;
            case "学生管理":
                imageCard.setImageResource(R.mipmap.icon_ssgl);
                break;
            case "指标体系查看":
                imageCard.setImageResource(R.mipmap.icon_zbtxck);
                break;
            case "评价报告查看":
                imageCard.setImageResource(R.mipmap.icon_pjbgck);
                break;
            case "评价总览":
                imageCard.setImageResource(R.mipmap.icon_pjzl);
                break;
            case "评价记录管理":
                imageCard.setImageResource(R.mipmap.icon_pjjlgl);
                break;
            case "评价审核":
                imageCard.setImageResource(R.mipmap.icon_pjsh);
                break;
            case "申诉处理":
                imageCard.setImageResource(R.mipmap.icon_sscl);
                break;
            case "预警记录":
                imageCard.setImageResource(R.mipmap.icon_yjjl);
                break;
            case "学期评语":
                imageCard.setImageResource(R.mipmap.icon_xqpy);
                break;
            case "学生自评":
                imageCard.setImageResource(R.mipmap.icon_sszp);
                break;
            case "班级信息":
                imageCard.setImageResource(R.mipmap.icon_bjxx);
                break;
            case "班级评价":
                imageCard.setImageResource(R.mipmap.icon_bjpj);
                break;
            case "班级成绩":
                imageCard.setImageResource(R.mipmap.icon_bjcj);
                break;
            case "教职工评价":
                imageCard.setImageResource(R.mipmap.icon_jzgpj);
                break;
            case "部门评价":
                imageCard.setImageResource(R.mipmap.icon_bmpj);
                break;
            case "成绩管理":
                imageCard.setImageResource(R.mipmap.icon_cjgl);
                break;
            case "家长评价":
                imageCard.setImageResource(R.mipmap.icon_jzpj);
                break;
            case "小组评价":
                imageCard.setImageResource(R.mipmap.icon_xzpj);
                break;
            case "考试管理":
                imageCard.setImageResource(R.mipmap.icon_ksgl);
                break;
            case "学生成绩":
                imageCard.setImageResource(R.mipmap.icon_sscj);
                break;
            case "访客管理":
                imageCard.setImageResource(R.mipmap.icon_fkgl);
                break;
            case "黑名单管理":
                imageCard.setImageResource(R.mipmap.icon_hmdgl);
                break;
            case "危险区域预警":
                imageCard.setImageResource(R.mipmap.icon_wxqyyj);
                break;
            case "全部":
                imageCard.setImageResource(R.mipmap.icon_all);
                break;
            // An unknown label leaves the icon view untouched, so the card shows whatever image
            // the layout gives it.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Replaces the held list and then calls the framework notify, so getCount and getView read the
     * new list on the next layout pass.
     */
    public void notifyDataSetChanged(List<String> list) {
        mList = list;
        super.notifyDataSetChanged();
    }
}
