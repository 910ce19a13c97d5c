/*
 * Shows, in landscape, a list of attendance detail rows for the in/out type, date and time
 * interval passed as extras in the launching Intent. onCreate forces landscape, and setup runs
 * only once the activity is in landscape: either directly in onCreate or, after recreation, in
 * onRestoreInstanceState. initData posts a JSON body built from those extras, the stored school id
 * and the token. On the UI thread it parses the reply and either fills the RecyclerView through
 * initAdapter or shows the empty-data layout.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.StudentStatisticsDetailsAdapter;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.entity.StudentStatisticsDetailsEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StudentStatisticsDetailsActivity extends AppCompatActivity {
    private RecyclerView rcv;
    private ContentLoadingDialog dialog = null;
    private LinearLayout llRcv, llData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requesting landscape while in portrait causes a configuration change that recreates the
        // activity, so this first pass does no setup.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //设置成横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_statistics_details);
        // Setup runs here only on a fresh start that is already landscape. After recreation
        // savedInstanceState is non-null, so onRestoreInstanceState does the setup instead and it
        // is not done twice.
        if (savedInstanceState == null && getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            initView();
            initData();
        }


    }

    /**
     * Android calls this only when the activity is recreated with saved state, such as after the
     * forced rotation above, so views and data are loaded here in that case.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        initView();
        initData();
    }

    //初始化View
    public void initView() {
        TitleBar titleBar = findViewById(R.id.titleBar);
        rcv = findViewById(R.id.rcv);
        llRcv = findViewById(R.id.ll_rcv);
        llData = findViewById(R.id.ll_data);

        // The left title-bar button closes the activity; title and right clicks do nothing.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
    }

    public void initData() {
        // The dialog is created lazily and reused, so repeated calls to initData show the same
        // instance.
        if (dialog == null) {
            dialog = new ContentLoadingDialog(this);
            Log.e("dialog", "" + dialog.hashCode());
        }
        dialog.show();

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String nyr = intent.getStringExtra("nyr");
        String timeInterval = intent.getStringExtra("timeInterval");
        // studentType and type are always sent as "0"; the other values come from the Intent
        // extras and stored preferences.
        Map<String, String> map = new HashMap<>();
        map.put("inOutType", type);
        map.put("schoolId", UserPreferences.getSchoolId(StudentStatisticsDetailsActivity.this));
        map.put("searchDate", nyr);
        map.put("studentType", "0");
        map.put("timeInterval", timeInterval);
        map.put("type", "0");
        Log.e("gson", new Gson().toJson(map) + "       url     http://203.0.113.34:20017/sec/attendance/day/info");
        // The response body is read inside the callback, and every view change is posted through
        // runOnUiThread because views may only be touched on the main thread.
        OkHttpUtils.JsonPost("http://203.0.113.34:20017/sec/attendance/day/info", UserPreferences.getToken(StudentStatisticsDetailsActivity.this), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the dialog is closed; neither layout's visibility
                // changes.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                final String string = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();

                        StudentStatisticsDetailsEntity mStudentStatisticsDetailsEntity;
                        // Unparseable JSON leaves the entity null, and the method returns without
                        // changing either layout.
                        try {
                            mStudentStatisticsDetailsEntity = new Gson().fromJson(string, StudentStatisticsDetailsEntity.class);
                        } catch (JsonParseException e) {
                            mStudentStatisticsDetailsEntity = null;
                        }
                        Log.e("Gson", new Gson().toJson(string));
                        if (mStudentStatisticsDetailsEntity == null) {
                            return;
                        }
                        // Code 200 with at least one row shows the list. Code 200 with null or
                        // empty rows, or code 500, shows the empty-data layout. Any other code
                        // leaves both layouts unchanged.
                        if (mStudentStatisticsDetailsEntity.getCode() == 200) {

                            List<StudentStatisticsDetailsEntity.RowsBean> studentStatisticsDetailsList = mStudentStatisticsDetailsEntity.getRows();
                            if (studentStatisticsDetailsList != null && studentStatisticsDetailsList.size() > 0) {
                                llData.setVisibility(View.GONE);
                                llRcv.setVisibility(View.VISIBLE);
                                initAdapter(studentStatisticsDetailsList);
                            } else {
                                llData.setVisibility(View.VISIBLE);
                                llRcv.setVisibility(View.GONE);
                            }
                        } else if (mStudentStatisticsDetailsEntity.getCode() == 500) {
                            llData.setVisibility(View.VISIBLE);
                            llRcv.setVisibility(View.GONE);
                        }

                    }
                });
            }
        }, new Gson().toJson(map));
    }

    /**
     * Each call installs a new vertical layout manager and a new adapter that binds each row to
     * the item layout, replacing whatever the list showed before.
     */
    private void initAdapter(List<StudentStatisticsDetailsEntity.RowsBean> news) {
        rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        StudentStatisticsDetailsAdapter studentStatisticsDetailsAdapter = new StudentStatisticsDetailsAdapter(R.layout.adapter_student_statistics_details_item, news);
        rcv.setAdapter(studentStatisticsDetailsAdapter);
    }
}
