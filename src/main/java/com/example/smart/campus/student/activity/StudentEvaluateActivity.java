/*
 * Shows a student evaluation list built from five Integer values, 1 to 5, so it has five rows. The
 * title bar's back button closes the screen, and its right button only shows a toast. The inner
 * adapter inflates item_list_student_evaluate rows, reuses them through a ViewHolder kept in each
 * view's tag, and passes each one to setItem, which binds nothing, so every row shows the layout's
 * defaults. initData is empty, so nothing is loaded from the network.
 */
package com.example.smart.campus.student.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityStudentEvaluateBinding;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;
import java.util.List;

public class StudentEvaluateActivity extends BaseActivity<ActivityStudentEvaluateBinding> {
    /**
     * Raw list whose size sets the row count and whose entries getItem returns.
     */
    private List mStudentEvaluateList;

    /**
     * 点击事件跳转当前页面
     *
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StudentEvaluateActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected ActivityStudentEvaluateBinding getViewBinding() {
        return ActivityStudentEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // 标题栏监听事件
        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // The right title-bar button only shows a toast and opens no screen.
                Toast.makeText(StudentEvaluateActivity.this, "新增", Toast.LENGTH_SHORT).show();
            }
        });

        // 设置数据
        mStudentEvaluateList = new ArrayList();
        mStudentEvaluateList.add(1);
        mStudentEvaluateList.add(2);
        mStudentEvaluateList.add(3);
        mStudentEvaluateList.add(4);
        mStudentEvaluateList.add(5);
        StudentEvaluateAdapter studentEvaluateAdapter = new StudentEvaluateAdapter();

        // 展示学生评价列表
        viewBinding.lvStudentEvaluate.setAdapter(studentEvaluateAdapter);

    }

    @Override
    protected void initData() {

    }

    private class StudentEvaluateAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The ListView asks for exactly this many rows, five with the data set in initView.
            return mStudentEvaluateList.size();
        }

        @Override
        public Object getItem(int position) {
            return mStudentEvaluateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position, since the entries have no ids of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled rows carry the ViewHolder set as their tag below, so the cast depends on
            // every new row being tagged.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_student_evaluate, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            setItem(viewHolder, position);
            return convertView;
        }
    }

    class ViewHolder {

        /**
         * Keeps no view references, so the tag only marks the row as already inflated.
         */
        public ViewHolder(View convertView) {

        }
    }

    /**
     * Called for every row, new or recycled; position indexes mStudentEvaluateList.
     */
    private void setItem(ViewHolder viewHolder, int position) {

    }
}
