/*
 * Drives the home screen: a grid of recent-function tiles read from UserPreferences, plus two
 * five-row lists of notices and news fetched from the same CMS list endpoint with different type
 * values. initView builds the grid, attaches the list adapters and wires the clicks; initData then
 * starts both requests under one loading dialog. Each request's callback sets its completion flag,
 * appends rows to its list and switches between the data and no-data panels. Tapping a no-data
 * panel repeats only that request, and tapping a section header opens the full list screen.
 */
package com.example.smart.campus.student.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.smart.campus.student.R;
import com.example.smart.campus.student.activity.AllFunctionActivity;
import com.example.smart.campus.student.activity.InformActivity;
import com.example.smart.campus.student.activity.InformDetailsActivity;
import com.example.smart.campus.student.activity.JournalismActivity;
import com.example.smart.campus.student.activity.JournalismDetailsActivity;
import com.example.smart.campus.student.adapter.ApplyAdapter;
import com.example.smart.campus.student.adapter.InformListAdapter;
import com.example.smart.campus.student.adapter.NewsListAdapter;
import com.example.smart.campus.student.base.BaseFragment;
import com.example.smart.campus.student.callback.MyCallback;
import com.example.smart.campus.student.databinding.FragmentHomeBinding;
import com.example.smart.campus.student.entity.InformEntity;
import com.example.smart.campus.student.entity.JournalismEntity;
import com.example.smart.campus.student.network.OkHttpUtils;
import com.example.smart.campus.student.network.UserPreferences;
import com.example.smart.campus.student.utils.DialogUtil;
import com.example.smart.campus.student.utils.LogUtilM;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {

    String TAG = "EducationFragment";
    /**
     * Final lists that back the two list adapters and the row-click handlers; responses append
     * rows to them and hand them back to the adapter.
     */
    private final List<JournalismEntity.RowsDTO> mJournalismList = new ArrayList<>();
    private final List<InformEntity.RowsDTO> mInformList = new ArrayList<>();
    /**
     * Recent tiles for the top grid; initView appends a 全部 entry, which the grid's click handler
     * expects at position 4.
     */
    List<String> mLatelyList;
    InformListAdapter mInformAdapter;
    NewsListAdapter mJournalismAdapter;
    boolean isGoLogin;
    /**
     * Both flags must be set by completed requests (a failure also sets its flag) before the shared
     * loading dialog is closed by a response handler; they are never reset, so a retry after both
     * completed closes the dialog at once.
     */
    boolean getInformListOk = false;
    boolean getJournalismListOk = false;


    @Override
    protected void initView() {
        try {
            // getLatelyList can throw IOException and ClassNotFoundException, which are caught
            // below, and its result is cast to List<String> without a type check.
            mLatelyList = (List<String>) UserPreferences.getLatelyList(getContext());
            // Nothing stores a recent list yet: show the same four tiles as the other recent grids.
            if (mLatelyList == null) {
                mLatelyList = new ArrayList<>(Arrays.asList("功能1", "功能2", "功能3", "功能4"));
            }
            // Appending after the four default tiles puts 全部 at index 4, the only position
            // initGridView reacts to.
            mLatelyList.add("全部");
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        initGridView();
        isGoLogin = false;
        viewBinding.title.setPadding(0, topH, 0, 0);
        viewBinding.title.setLeftIcon(null);
        // Scrolls the page back to the top every time the view is set up.
        viewBinding.AlphaScrollView.smoothScrollTo(0, 0);
        viewBinding.llNoDataJournalism.setOnClickListener(this);
        viewBinding.llNoDataInform.setOnClickListener(this);
        // The adapters are created once and kept, but they are attached to the list views every
        // time initView runs.
        if (mInformAdapter == null) {
            mInformAdapter = new InformListAdapter(mInformList);
        }
        if (mJournalismAdapter == null) {
            mJournalismAdapter = new NewsListAdapter(mJournalismList);
        }
        viewBinding.lvInformList.setAdapter(mInformAdapter);
        viewBinding.lvJournalismList.setAdapter(mJournalismAdapter);
        viewBinding.rlJournalism.setOnClickListener(this);
        viewBinding.rlInform.setOnClickListener(this);
        // Row taps index the backing lists directly, so each list must match what its adapter
        // displays; the row's cmsId is passed to the detail screen.
        viewBinding.lvInformList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InformEntity.RowsDTO informEntity = mInformList.get(position);
                InformDetailsActivity.actionStart(getContext(), informEntity.cmsId);
            }
        });
        viewBinding.lvJournalismList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JournalismEntity.RowsDTO journalismEntity = mJournalismList.get(position);
                JournalismDetailsActivity.actionStart(getContext(), journalismEntity.cmsId);
            }
        });
    }

    /**
     * A new ApplyAdapter over mLatelyList is built on each call. Only position 4 reacts, and with
     * the four default tiles that is the appended 全部 entry.
     */
    private void initGridView() {
        ApplyAdapter applyAdapter = new ApplyAdapter(mLatelyList);
        viewBinding.gridView.setAdapter(applyAdapter);
        viewBinding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 4) {
                AllFunctionActivity.actionStart(getContext());
            }
        });
    }

    @Override
    protected void initData() {
        // The response handlers call notifyDataSetChanged on the adapters created in initView, so
        // those adapters must exist before any response arrives.
        refreshData();
    }

    private void refreshData() {
        // One dialog covers both requests, which run concurrently; either failure closes it
        // immediately, while success closes it only after both completed.
        DialogUtil.showLoadingDialog(getContext(), false);
        getInformList();
        getJournalismList();
    }

    /**
     * 获取新闻列表
     */
    private void getJournalismList() {
        // Type "1" selects news and "3" notices in getInformList; both fetch page 1 with 5 rows.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("schoolId", UserPreferences.getSchoolId(getContext()));
        paramsMap.put("dataType", "school");
        paramsMap.put("type", "1");
        paramsMap.put("pageNum", "1");
        paramsMap.put("pageSize", "5");
        // The map only collects the values; the query string is assembled from them by hand in a
        // fixed order.
        String url = "http://203.0.113.10:20017/cms/information/list?schoolId=" + paramsMap.get("schoolId") +
                "&dataType=" + paramsMap.get("dataType") + "&type=" + paramsMap.get("type") + "&pageNum=" + paramsMap.get("pageNum") +
                "&pageSize=" + paramsMap.get("pageSize");
        LogUtilM.e(TAG + "获取新闻列表url", url);
        OkHttpUtils.get(getActivity(), url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                // Set on failure too, so that a later success of the notice request sees both
                // requests as finished.
                getJournalismListOk = true;
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取新闻列表", e.getMessage());
                viewBinding.llNoDataJournalism.setVisibility(View.VISIBLE);
                viewBinding.llDataJournalism.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                // Marked before the body is parsed, so the dialog closes once both requests have
                // answered, even if this body turns out empty or unsuccessful.
                getJournalismListOk = true;
                if (getAllOk()) {
                    DialogUtil.closeLoadingDialog();
                }
                LogUtilM.e(TAG + "获取新闻列表", response);
                // A null parse result falls through to the final else branch and shows the no-data
                // panel without a toast.
                JournalismEntity journalismEntity = new Gson().fromJson(response, JournalismEntity.class);
                if (journalismEntity != null) {
                    // Success needs code 200 and a message containing 成功; any other reply shows
                    // the no-data panel and toasts the server's message.
                    if (journalismEntity.code == 200 && journalismEntity.msg.contains("成功")) {
                        if (journalismEntity.rows != null && journalismEntity.rows.size() != 0) {
                            // Rows are added after what the list already holds, and the adapter is
                            // then given the combined list.
                            mJournalismList.addAll(journalismEntity.rows);
                            mJournalismAdapter.notifyDataSetChanged(mJournalismList);
                            viewBinding.llNoDataJournalism.setVisibility(View.GONE);
                            viewBinding.llDataJournalism.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llNoDataJournalism.setVisibility(View.VISIBLE);
                            viewBinding.llDataJournalism.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.llNoDataJournalism.setVisibility(View.VISIBLE);
                        viewBinding.llDataJournalism.setVisibility(View.GONE);
                        Toast.makeText(getContext(), journalismEntity.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    viewBinding.llNoDataJournalism.setVisibility(View.VISIBLE);
                    viewBinding.llDataJournalism.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取通知列表
     */
    private void getInformList() {
        // Same request as getJournalismList except for type 3; its callback mirrors that one but
        // uses the notice flag, list and panels.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("schoolId", UserPreferences.getSchoolId(getContext()));
        paramsMap.put("dataType", "school");
        paramsMap.put("type", "3");
        paramsMap.put("pageNum", "1");
        paramsMap.put("pageSize", "5");
        String url = "http://203.0.113.10:20017/cms/information/list?schoolId=" + paramsMap.get("schoolId") +
                "&dataType=" + paramsMap.get("dataType") + "&type=" + paramsMap.get("type") + "&pageNum=" + paramsMap.get("pageNum") +
                "&pageSize=" + paramsMap.get("pageSize");
        LogUtilM.e(TAG + "获取通知列表url", url);
        OkHttpUtils.get(getActivity(), url, new MyCallback() {
            @Override
            public void onFailure(IOException e) {
                getInformListOk = true;
                DialogUtil.closeLoadingDialog();
                LogUtilM.e(TAG + "获取通知列表", e.getMessage());
                viewBinding.llNoDataInform.setVisibility(View.VISIBLE);
                viewBinding.llDataInform.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                getInformListOk = true;
                if (getAllOk()) {
                    DialogUtil.closeLoadingDialog();
                }
                LogUtilM.e(TAG + "获取通知列表", response);
                InformEntity informEntity = new Gson().fromJson(response, InformEntity.class);
                if (informEntity != null) {
                    if (informEntity.code == 200 && informEntity.msg.contains("成功")) {
                        if (informEntity.rows != null && informEntity.rows.size() != 0) {
                            mInformList.addAll(informEntity.rows);
                            mInformAdapter.notifyDataSetChanged(mInformList);
                            viewBinding.llNoDataInform.setVisibility(View.GONE);
                            viewBinding.llDataInform.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.llNoDataInform.setVisibility(View.VISIBLE);
                            viewBinding.llDataInform.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.llNoDataInform.setVisibility(View.VISIBLE);
                        viewBinding.llDataInform.setVisibility(View.GONE);
                        Toast.makeText(getContext(), informEntity.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    viewBinding.llNoDataInform.setVisibility(View.VISIBLE);
                    viewBinding.llDataInform.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Becomes true only after both callbacks have run at least once since the fragment was
     * created, because neither flag is ever cleared.
     */
    private boolean getAllOk() {
        return getInformListOk && getJournalismListOk;
    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * Header taps open the full list screens. A tap on a no-data panel shows the loading dialog
     * again and repeats only that section's request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_journalism://新闻列表
                JournalismActivity.actionStart(getContext());
                break;
            case R.id.rl_inform://通知列表
                InformActivity.actionStart(getContext());
                break;
            case R.id.ll_no_data_journalism:
                DialogUtil.showLoadingDialog(getContext(), false);
                getJournalismList();
                break;
            case R.id.ll_no_data_inform:
                DialogUtil.showLoadingDialog(getContext(), false);
                getInformList();
                break;
        }
    }
}
