/*
 * Shows a list of message notifications and opens the attendance screen when an attendance-type
 * entry is tapped. initData builds three fixed entries with types 0, 1 and 2 and puts them in a
 * MessageNotifiesAdapter. It then registers a click listener for each row's llayout child view.
 * initView gives the RecyclerView a top-to-bottom vertical layout and makes the title bar's left
 * button close the screen. The listener looks up entries by adapter position in the same list
 * passed to the adapter, so both must keep the same order.
 */
package com.example.smart.campus.student.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.MessageNotifiesAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.databinding.ActivityMessageNotifiesBinding;
import com.example.smart.campus.student.entity.MessageNotifiesEntity;
import com.example.smart.campus.student.utils.ActivityUtils;
import com.example.smart.campus.student.utils.StatusBarUtils;
import com.hjq.bar.OnTitleBarListener;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifiesActivity extends BaseActivity<ActivityMessageNotifiesBinding> {

    @Override
    protected void initData() {
        // This list is both the adapter's data and the lookup source inside the click listener, so
        // an adapter position indexes directly into it.
        List<MessageNotifiesEntity> arrayList = new ArrayList<>();
        MessageNotifiesEntity entity1 = new MessageNotifiesEntity();
        MessageNotifiesEntity entity2 = new MessageNotifiesEntity();
        MessageNotifiesEntity entity3 = new MessageNotifiesEntity();
        entity1.setUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2215924334,1049754560&fm=26&gp=0.jpg");
        entity1.setContent("家长你好，xxx学生xxx的学期报告已经生成，请注意查收");
        entity1.setTitle("学期报告确认");
        entity1.setTime("上午7:20");
        entity1.setType(0);
        entity2.setUrl("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=266846993,1907904019&fm=26&gp=0.jpg");
        entity2.setContent("2021年下学期开学通知");
        entity2.setTitle("通知公告");
        entity2.setTime("上午10:20");
        entity2.setType(1);
        entity3.setUrl("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1324423977,1039103818&fm=26&gp=0.jpg");
        entity3.setContent("2021年下学期开学通知及注意事项");
        entity3.setTitle("考勤通知");
        entity3.setTime("上午7:20");
        // Type 2 is the only value the click listener acts on, so only this entry leads anywhere
        // when tapped.
        entity3.setType(2);
        arrayList.add(entity1);
        arrayList.add(entity2);
        arrayList.add(entity3);
        final MessageNotifiesAdapter adapter = new MessageNotifiesAdapter(R.layout.message_notifies_recy_item,arrayList);
        viewBinding.recyclerView.setAdapter(adapter);
        // Child clicks are only delivered for view ids registered here. Without this call, the
        // listener below would never run for taps on llayout.
        adapter.addChildClickViewIds(R.id.llayout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // For example, tapping the third row (position 2) finds type 2 and starts
                // AttendanceActivity, while tapping position 0 or 1 does nothing.
                if(arrayList.get(position).getType() == 2){
                    ActivityUtils.goTo(MessageNotifiesActivity.this, AttendanceActivity.class);
                }
            }
        });
    }

    @Override
    protected void initView() {
        //设置亮色状态栏
        StatusBarUtils.setLightStatusBar(this,true);
        viewBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        //设置recyclerView的layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessageNotifiesActivity.this,RecyclerView.VERTICAL,false);
        // With reverse layout set to false, rows appear in insertion order from the top: entry1,
        // entry2, entry3.
        viewBinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected ActivityMessageNotifiesBinding getViewBinding() {
        return ActivityMessageNotifiesBinding.inflate(getLayoutInflater());
    }
}
