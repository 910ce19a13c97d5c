/*
 * Fetches the early-area list for the saved school and shows it. initView only wires the title
 * bar's back button. initData shows a loading dialog and requests the list with the saved token;
 * then, on the UI thread, it parses the reply into EarlyAreaBean and either fills the list, shows
 * the empty view or toasts the server's message. The request uses the worker-thread overload of
 * OkHttpUtils.get, which is why every view change goes through runOnUiThread.
 */
package com.example.smart.campus.student.ui.activity.news.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.adapter.EarlyAreaAdapter;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityEarlyAreaBinding;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 危险区域预警：进入危险区域的学生
 */
public class EarlyAreaActivity extends BaseActivity<ActivityEarlyAreaBinding> {

    @Override
    protected ActivityEarlyAreaBinding getViewBinding() {
        return ActivityEarlyAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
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
    }

    @Override
    protected void initData() {
        // The school id is appended without encoding; a null id becomes the text "null" in the
        // query.
        String url = "http://203.0.113.10:20017/schoolsecurity/early-area/list?schoolId=" + UserPreferences.getSchoolId(this);
        // A new dialog is created on each call, and both outcomes dismiss it.
        ContentLoadingDialog contentLoadingDialog = new ContentLoadingDialog(this);
        contentLoadingDialog.show();
        OkHttpUtils.get(url, UserPreferences.getToken(this), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A failure only closes the dialog and shows no message; replies that are not JSON
                // also end here, because OkHttpUtils filters them out first.
                runOnUiThread(contentLoadingDialog::dismiss);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Read on the worker thread before switching, since reading the body blocks.
                String string = response.body().string();
                Log.e("预警区域", string);
                runOnUiThread(() -> {
                    contentLoadingDialog.dismiss();
                    // Gson fills EarlyAreaBean's private fields by reflection, so the class needs
                    // no getters or setters.
                    EarlyAreaBean bean = new Gson().fromJson(string, EarlyAreaBean.class);
                    // A reply without a code leaves it at 0, which falls through to the message
                    // toast.
                    if (bean.code == 200) {
                        // Null rows and empty rows both show the empty view llData instead of the
                        // list.
                        if (bean.rows != null && !bean.rows.isEmpty()) {
                            viewBinding.rcv.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                            viewBinding.rcv.setLayoutManager(new LinearLayoutManager(EarlyAreaActivity.this, LinearLayoutManager.VERTICAL, false));
                            viewBinding.rcv.setAdapter(new EarlyAreaAdapter(R.layout.adapter_early_area_tiem, bean.rows));
                        } else {
                            //无数据
                            viewBinding.rcv.setVisibility(View.GONE);
                            viewBinding.llData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Concatenating with "" turns a null msg into the text "null" rather than
                        // throwing.
                        ToastUtils.show("" + bean.msg);
                    }
                });
            }
        });
    }

    private static class EarlyAreaBean {
        private int code;
        private String msg;
        private ArrayList<StudentDemo> rows;
    }

    /**
     * 进入危险区域的学生
     */
    public static class StudentDemo {
        private String name;
        private String className;
        private String city;//所在区域
        private String time;
        private String number;
        private String photo;

        public String getName() {
            return name;
        }

        public String getClassName() {
            return className;
        }

        public String getCity() {
            return city;
        }

        public String getTime() {
            return time;
        }

        public String getNumber() {
            return number;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
