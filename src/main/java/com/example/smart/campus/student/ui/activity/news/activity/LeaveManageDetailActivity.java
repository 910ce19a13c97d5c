/*
 * Shows one student leave record passed in as JSON and lets the user delete it or open it for
 * editing. initData parses the "StudentLeaveDetail" extra into a RowsBean, fills the views and
 * keeps both the raw JSON and the leave id, which onClick later relies on. Deleting sends an
 * authenticated DELETE request, parses the reply on the UI thread and, on code 200, posts an
 * EventBus event and closes the screen. Editing forwards the same JSON to AddLeaveManageActivity
 * and closes this screen.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityLeaveManageDetailBinding;
import com.example.smart.campus.student.entity.ListEntity;
import com.example.smart.campus.student.entity.StudentLeaveManageEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.view.EventBusResult;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class LeaveManageDetailActivity extends BaseActivity<ActivityLeaveManageDetailBinding> implements View.OnClickListener {

    /**
     * Leave record id taken from the parsed record and appended to the delete request path.
     */
    private int id;
    /**
     * Raw JSON of the record as received, passed on unchanged to the edit screen.
     */
    private String studentLeaveDetail;
    private int classId;

    @Override
    protected void initView() {
        // Only the left (back) button acts; title and right clicks are ignored.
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

        // Both buttons go to onClick, which tells them apart by view id.
        viewBinding.btnDelete.setOnClickListener(this);
        viewBinding.btnEdit.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        studentLeaveDetail = getIntent().getStringExtra("StudentLeaveDetail");
        // Expects the extra to hold a RowsBean JSON object; every view filled below reads from
        // this one parsed record.
        StudentLeaveManageEntity.RowsBean mRowsBeanList = new Gson().fromJson(studentLeaveDetail, StudentLeaveManageEntity.RowsBean.class);
        // Appending an empty string turns the name into a String, so a null name shows as the word
        // null.
        viewBinding.tvApply.setText(mRowsBeanList.getStudentName() + "");

        /**
         * 请假类型 1 事假，其他为病假
         */
        int leaveOfAbsenceType = mRowsBeanList.getLeaveOfAbsenceType();
        // Type 1 shows personal leave; any other value, including 0 or an unknown code, shows sick
        // leave.
        if (leaveOfAbsenceType == 1) {
            viewBinding.tvTypeValue.setText("事假");
        } else {
            viewBinding.tvTypeValue.setText("病假");
        }
        classId = mRowsBeanList.getClassId();
        id = mRowsBeanList.getId(); //请假id
        viewBinding.tvScValue.setText(mRowsBeanList.getDuration());
        viewBinding.tvYxStateTime.setText("开始时间:" + mRowsBeanList.getStartDateTime());
        viewBinding.tvYxEndTime.setText("结束时间:" + mRowsBeanList.getEndDateTime());
        viewBinding.etReason.setText(mRowsBeanList.getReason());
    }

    @Override
    protected ActivityLeaveManageDetailBinding getViewBinding() {
        return ActivityLeaveManageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete: //删除
                deleteStudentLeave();

                break;

            case R.id.btn_edit: //编辑
                // Passes the untouched JSON plus a marker extra, then finishes so this screen is
                // not left behind with details the editor may change.
                Intent intent = new Intent(LeaveManageDetailActivity.this, AddLeaveManageActivity.class);
                intent.putExtra("StudentLeaveDetail", studentLeaveDetail);
                intent.putExtra("StudentLeaveDetailKey", "studentLeave");
                startActivity(intent);
                finish();
                break;
        }
    }

    //删除请假
    private void deleteStudentLeave() {
        // The id is the last path segment, e.g. id 42 ends the path with
        // /student-leave-of-absence/42.
        String url = "http://203.0.113.10:20017/schoolsecurity/student-leave-of-absence/" + id;
        Log.e("url",url);
        ContentLoadingDialog dialog=new ContentLoadingDialog(this);
        dialog.show();
        // OkHttp calls back on a background thread, so all view work below is posted with
        // runOnUiThread.
        OkHttpUtils.delete(url, UserPreferences.getToken(this),new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the dialog just closes; no message is shown and the screen
                // stays open.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //下面获取的是json返回的数据
                dialog.dismiss();
                // The body can be read only once and not on the UI thread, so it is read here
                // before switching threads.
                String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ListEntity listEntity = new Gson().fromJson(string, ListEntity.class);
                        if (listEntity.getCode() == 200) {
                            ToastUtils.show("删除成功");
                            // The event code marks this deletion for EventBusResult subscribers;
                            // it is posted before the screen finishes.
                            EventBusResult eventBusResult = new EventBusResult();
                            eventBusResult.setEventCode("LeaveManageDetailActivity_student");
                            eventBusResult.setEventMsg("成功");
                            EventBus.getDefault().post(eventBusResult);
                            finish();
                        } else {
                            // Any code other than 200 shows the server message, and a missing
                            // message shows as null.
                            ToastUtils.show(listEntity.getMsg() + "");
                        }
                    }
                });
            }
        });
    }
}
