/*
 * Fetches, for the signed-in user and a selected day, a list of per-school records and shows each
 * school's name, type and illegalUserNumber as text and as a progress bar. The calendar listener
 * writes the chosen day into the shared date field and calls refreshData, which shows a loading
 * dialog and issues an authenticated GET. The response callback parses the JSON with Gson,
 * replaces and sorts mList, and then notifies the adapter. The list and the empty-state panel are
 * toggled so that only one is visible at a time.
 */
package com.example.smart.campus.student.ui.activity.edu;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.base.BaseActivity;
import com.example.smart.campus.student.base.ContentLoadingDialog;
import com.example.smart.campus.student.databinding.ActivityStrangerBinding;
import com.example.smart.campus.student.entity.EduAttendanceillegaEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.bar.OnTitleBarListener;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.joda.time.LocalDate;

public class StrangerActivity extends BaseActivity<ActivityStrangerBinding> {
    String TAG = "StrangerActivity";
    /**
     * The selected day as yyyy-MM-dd text, used as the last path segment of the request. It starts
     * as today from initView and is replaced on each calendar change.
     */
    String date;
    /**
     * Created on the first refresh and reused afterwards, so repeated date changes show the same
     * dialog instance.
     */
    ContentLoadingDialog mDialog;

    /**
     * Backing list shared by the adapter and the response handler. It is created in initView
     * before the adapter is attached, so getCount never sees null. It is mutated only on the UI
     * thread.
     */
    private ArrayList<EduAttendanceillegaEntity.DataDTO> mList;
    private StrangerAdapter mAdapter;

    /**
     * Every reload goes through here, whether from a calendar change or a tap on the empty-state
     * panel.
     */
    private void refreshData() {
        if (mDialog == null) {
            mDialog = new ContentLoadingDialog(this);
        }
        mDialog.show();
        getAttendanceillegalList();
    }

    private void getAttendanceillegalList() {
        Log.e(TAG, date);
        // The URL is built from the user id and the current value of date, so the date must be set
        // before this call.
        String url = "http://203.0.113.10:20017/sec/educ/illegal/" +  UserPreferences.getUserId(this) + "/" + date;
        LogUtilM.e(TAG + "外来人员统计", url);
        // The token from UserPreferences is passed for authorisation. Both callbacks run off the
        // main thread, so view changes are posted through runOnUiThread.
        OkHttpUtils.get(url, UserPreferences.getToken(this), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtilM.e(TAG + "外来人员信息", "======e.getMessage()" + e.getMessage());
                // A network failure shows the empty-state panel, which is tappable and reloads the
                // data.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDialog.dismiss();
                        viewBinding.llData.setVisibility(View.GONE);
                        viewBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, because string() can only be
                // consumed once and performs blocking I/O.
                final String responseData = response.body().string();
                LogUtilM.e(TAG + "外来人员信息", responseData);
                mDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EduAttendanceillegaEntity mEduAttendanceillegaEntity;
                        try {
                            // Malformed JSON is caught and treated like a null result, so it falls
                            // through to the empty-state branch instead of crashing.
                            mEduAttendanceillegaEntity = new Gson().fromJson(responseData, EduAttendanceillegaEntity.class);
                        } catch (JsonParseException e) {
                            mEduAttendanceillegaEntity = null;
                        }
                        if (mEduAttendanceillegaEntity != null) {
                            // Success needs both code 200 and a msg containing the fixed marker
                            // text. Anything else shows the server's msg in a toast, and a null
                            // msg would throw here.
                            if (mEduAttendanceillegaEntity.code == 200 && mEduAttendanceillegaEntity.msg.contains("成功")) {
                                // A null or empty data array keeps the old mList contents but
                                // hides them behind the empty-state panel.
                                if (mEduAttendanceillegaEntity.data != null && mEduAttendanceillegaEntity.data.size() != 0) {
                                    mList.clear();
                                    mList.addAll(mEduAttendanceillegaEntity.data);
                                    // Sorting relies on DataDTO's own compareTo, so the row order
                                    // depends on that class.
                                    Collections.sort(mList);
                                    mAdapter.notifyDataSetChanged();
                                    viewBinding.llData.setVisibility(View.VISIBLE);
                                    viewBinding.llNoData.setVisibility(View.GONE);
                                } else {
                                    viewBinding.llData.setVisibility(View.GONE);
                                    viewBinding.llNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewBinding.llNoData.setVisibility(View.VISIBLE);
                                viewBinding.llData.setVisibility(View.GONE);
                                Toast.makeText(StrangerActivity.this, mEduAttendanceillegaEntity.msg, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            viewBinding.llNoData.setVisibility(View.VISIBLE);
                            viewBinding.llData.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected ActivityStrangerBinding getViewBinding() {
        return ActivityStrangerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        // yyyy-MM-dd matches the text Joda's LocalDate produces in the calendar listener, so both
        // sources give the server the same date format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        date = simpleDateFormat.format(new Date());
        initCalendarView();

        // The guard keeps a single adapter instance even if initView runs again.
        if (mAdapter == null) {
            mAdapter = new StrangerAdapter();
        }
        // The empty-state panel doubles as a retry button for failures and empty results.
        viewBinding.llNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        viewBinding.lvStranger.setAdapter(mAdapter);

        viewBinding.title.setOnTitleBarListener(new OnTitleBarListener() {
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


    /**
     * The calendar starts in the opposite state from its current one: week view becomes month
     * view, and any other state becomes week view.
     */
    private void initCalendarView() {
        if (viewBinding.miui9Calendar.getCalendarState() == CalendarState.WEEK) {
            viewBinding.miui9Calendar.toMonth();
        } else {
            viewBinding.miui9Calendar.toWeek();
        }
        viewBinding.miui9Calendar.setBackgroundColor(Color.parseColor("#1296db"));
        viewBinding.miui9Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                Log.e("hah", year + "     " + month + "     " + localDate + "    " + dateChangeBehavior);
                // LocalDate's string form is ISO yyyy-MM-dd, so it can go straight into the
                // request path. The same text is shown in tvDay.
                date = localDate + "";
                viewBinding.tvDay.setText(date);
                refreshData();
            }
        });

    }

    /**
     * Renders mList rows. Positions index directly into mList, which is also why getItemId returns
     * the position.
     */
    private class StrangerAdapter extends BaseAdapter {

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled through the view tag. A new row is inflated only when there is no
            // convertView, so findViewById runs once per row view.
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_stranger, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            setItem(holder, position);
            return convertView;
        }

        private void setItem(ViewHolder holder, int position) {
            // Empty school name or type strings leave the TextView unchanged instead of setting
            // blank text.
            if (mList != null && mList.size() != 0) {
                if (!TextUtils.isEmpty(mList.get(position).schoolName)) {
                    holder.mTvSchoolName.setText(mList.get(position).schoolName);
                }
                if(!TextUtils.isEmpty(mList.get(position).schoolType)){
                    holder.mTvSchoolType.setText(mList.get(position).schoolType);
                }
                holder.mTvPeopleNumber.setText(String.valueOf(mList.get(position).illegalUserNumber));
                // The bar's scale is fixed at 10000. For example, a count of 2500 fills a quarter
                // of it, and counts above 10000 are clamped to a full bar by ProgressBar.
                holder.mPbPeople.setMax(10000);
                holder.mPbPeople.setProgress(mList.get(position).illegalUserNumber);
            }
        }
    }

    /**
     * Caches the four child views of item_list_stranger so that getView can rebind a recycled row
     * without looking them up again.
     */
    class ViewHolder {

        private final TextView mTvSchoolName;
        private final TextView mTvPeopleNumber;
        private final TextView mTvSchoolType;
        private final ProgressBar mPbPeople;

        public ViewHolder(View view) {
            mTvSchoolName = view.findViewById(R.id.tv_school_name);
            mTvPeopleNumber = view.findViewById(R.id.tv_people_number);
            mTvSchoolType = view.findViewById(R.id.tv_school_type);
            mPbPeople = view.findViewById(R.id.pb_people);
        }
    }
}
