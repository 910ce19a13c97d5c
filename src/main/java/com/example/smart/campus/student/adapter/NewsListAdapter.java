/*
 * Feeds a ListView-style widget with news rows and shows only each row's title. getView inflates a
 * row once, caches its text view in a holder attached as a tag, and reuses it when the widget
 * recycles the view. notifyDataSetChanged(List) swaps in a new list and redraws.
 */
package com.example.smart.campus.student.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.JournalismEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseAdapter {
    /**
     * The constructor replaces this list, so callers must pass a non-null list for getCount to
     * work.
     */
    private List<JournalismEntity.RowsDTO> mList = new ArrayList<>();

    public NewsListAdapter(List<JournalismEntity.RowsDTO> list) {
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
        return position;
    }

    /**
     * Replaces the backing list with the given one rather than copying its items, then asks the
     * widget to rebind every visible row.
     */
    public void notifyDataSetChanged(List<JournalismEntity.RowsDTO> mList) {
        this.mList = mList;
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view already carries its holder as a tag, so only the first use of a row pays
        // for inflation and view lookup.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_news, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        setItem(viewHolder, position);
        return convertView;
    }

    private void setItem(ViewHolder mViewHolder, int position) {
        // An empty or null title leaves whatever text the reused row showed before.
        if (mList != null && mList.size() != 0) {
            if (!TextUtils.isEmpty(mList.get(position).title)) {
                mViewHolder.mTvMessage.setText(mList.get(position).title);
            }
        }
    }

    class ViewHolder {
        private final TextView mTvMessage;
        public ViewHolder(View view) {
            mTvMessage = view.findViewById(R.id.tv_message);
        }
    }

}
