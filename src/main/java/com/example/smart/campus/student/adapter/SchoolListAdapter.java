/*
 * Feeds a list widget with at most five school rows showing name, type, area, nature and a status
 * label. getView inflates a row once, stores the five text views in a holder tag, and setItem
 * fills them. notifyDataSetChanged(List) replaces the data and redraws.
 */
package com.example.smart.campus.student.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.EduSchoolEntity;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list, so callers must pass a non-null list for getCount to
     * work.
     */
    private List<EduSchoolEntity.RowsDTO> mList = new ArrayList<>();

    public SchoolListAdapter(List<EduSchoolEntity.RowsDTO> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // Caps the row count at five: a list of 8 schools shows rows 0 to 4, and a list of 3 shows
        // all three.
        return Math.min(mList.size(), 5);
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Swaps in the given list itself rather than copying it, and the five-row cap still applies
     * after the swap.
     */
    public void notifyDataSetChanged(List<EduSchoolEntity.RowsDTO> mList) {
        this.mList = mList;
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_school, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        setItem(viewHolder, position);
        return convertView;
    }

    private void setItem(ViewHolder mViewHolder, int position) {
        // Each field is written only when non-empty, so a missing value leaves the text the reused
        // row held before.
        if (mList != null && mList.size() != 0) {
            if (!TextUtils.isEmpty(mList.get(position).schoolName)) {
                mViewHolder.mSchoolName.setText(mList.get(position).schoolName);
            }
            if (!TextUtils.isEmpty(mList.get(position).schoolType)) {
                mViewHolder.mSchoolType.setText(mList.get(position).schoolType);
            }
            if (!TextUtils.isEmpty(mList.get(position).areaName)) {
                mViewHolder.mSchoolAdd.setText(mList.get(position).areaName);
            }
            if (!TextUtils.isEmpty(mList.get(position).nature)) {
                mViewHolder.mTvSchoolNatureType.setText(mList.get(position).nature);
            }
            if (!TextUtils.isEmpty(mList.get(position).status)) {
                // Status "0" maps to 正常, and any other non-empty value, for example "1", maps to
                // 非正常.
                if (mList.get(position).status.equals("0")) {
                    mViewHolder.mTvSchoolStatus.setText("正常");
                } else {
                    mViewHolder.mTvSchoolStatus.setText("非正常");
                }
            }
        }
    }

    class ViewHolder {
        private final TextView mSchoolName;
        private final TextView mSchoolType;
        private final TextView mSchoolAdd;
        private final TextView mTvSchoolNatureType;
        private final TextView mTvSchoolStatus;

        public ViewHolder(View view) {
            mSchoolName = view.findViewById(R.id.tv_school_name);
            mSchoolType = view.findViewById(R.id.tv_school_type);
            mSchoolAdd = view.findViewById(R.id.tv_school_add);
            mTvSchoolNatureType = view.findViewById(R.id.tv_school_nature_type);
            mTvSchoolStatus = view.findViewById(R.id.tv_school_status);
        }
    }

}
