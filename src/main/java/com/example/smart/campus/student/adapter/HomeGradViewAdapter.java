/*
 * Shows one page of a paged grid: each instance views a window of the shared product list. Page
 * index and page size pick that window. getCount gives the window's length, and getItem, getItemId
 * and getView add the page offset to turn a cell position into a list index.
 */
package com.example.smart.campus.student.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.ProdctEntity;

import java.util.List;

public class HomeGradViewAdapter extends BaseAdapter {
    private Context context;
    private List<ProdctEntity> lists;
    /**
     * Zero-based page number this grid shows.
     */
    private int mIndex;
    /**
     * Number of cells per page, and the stride between pages in the shared list.
     */
    private int mPargerSize;

    public HomeGradViewAdapter(Context context, List<ProdctEntity> lists, int index, int pargerSize) {
        this.context = context;
        this.lists = lists;
        mIndex = index;
        mPargerSize = pargerSize;
    }

    /**
     * With 10 items and a page size of 8, page 0 gets 8 cells (10 > 8) and page 1 gets 10 - 8 = 2.
     */
    @Override
    public int getCount() {
        // full page size, or the remainder on the last page
        return lists.size() > (mIndex + 1) * mPargerSize ? mPargerSize :
                (lists.size() - mIndex * mPargerSize);
    }

    @Override
    public ProdctEntity getItem(int position) {
        // Converts the cell position to a list index. For example, cell 1 on page 1 with page size
        // 8 reads item 9.
        return lists.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and caches view lookups only for a new cell. A recycled cell reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_view, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.name);
            holder.iv_url = (ImageView) convertView.findViewById(R.id.imgs);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // From here on, position means the absolute index into the shared list, not the cell
        // number.
        position = position + mIndex * mPargerSize;

        // Appending "" keeps a null name from reaching setText; it is shown as "null".
        holder.tv_name.setText(lists.get(position).getName() + "");
        Glide.with(context).load(lists.get(position).getUrl()).into(holder.iv_url);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private ImageView iv_url;
    }
}
