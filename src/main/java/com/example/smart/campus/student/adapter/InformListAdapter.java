/*
 * Shows notice titles on the home screen, capped at five rows. Rows are recycled through a
 * tag-stored ViewHolder. setItem writes the title for each position, and
 * notifyDataSetChanged(List) swaps in a new list before the framework redraws.
 */
package com.example.smart.campus.student.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.InformEntity;

import java.util.ArrayList;
import java.util.List;

public class InformListAdapter extends BaseAdapter {
    /**
     * The empty ArrayList only exists until the constructor replaces it with the caller's list.
     */
    private List<InformEntity.RowsDTO> mList = new ArrayList<>();

    public InformListAdapter(List<InformEntity.RowsDTO> list) {
        this.mList = list;
    }

    /**
     * For example, 12 notices give 5 rows and 3 notices give 3.
     */
    @Override
    public int getCount() {
        // show at most five messages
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
     * Replaces the list reference, then triggers a redraw so getCount re-applies the five-row cap
     * to the new data.
     */
    public void notifyDataSetChanged(List<InformEntity.RowsDTO> list) {
        mList = list;
        super.notifyDataSetChanged();
    }

    class ViewHolder {
        private final TextView mTvMessage;

        public ViewHolder(View view) {
            mTvMessage = (TextView) view.findViewById(R.id.tv_message);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only once
        // per inflated row.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        setItem(holder, position);
        return convertView;
    }

    /**
     * The text is written only when the list is non-empty and the title has text. An empty title
     * leaves the TextView unchanged.
     */
    private void setItem(ViewHolder holder, int position) {
        if (mList != null && mList.size() != 0) {
            if (!TextUtils.isEmpty(mList.get(position).title)) {
                holder.mTvMessage.setText(mList.get(position).title);
            }
        }

    }

}
