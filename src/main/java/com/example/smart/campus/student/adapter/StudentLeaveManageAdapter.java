/*
 * Shows leave requests in rows, starting with a leave type label chosen from a numeric code. The
 * rest of the row holds student, class, start and end time, duration, reason, creator and creation
 * time. Each row is bound in convert from the layout id given at construction.
 */
package com.example.smart.campus.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.smart.campus.student.R;
import com.example.smart.campus.student.entity.StudentLeaveManageEntity;

import java.util.List;

public class StudentLeaveManageAdapter extends BaseQuickAdapter<StudentLeaveManageEntity.RowsBean, BaseViewHolder> {

    public StudentLeaveManageAdapter(int posidionView, List<StudentLeaveManageEntity.RowsBean> list) {
        super(posidionView, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudentLeaveManageEntity.RowsBean bean) {
        // The code is turned into text before matching, so 3 becomes "3" and shows 婚假. A code
        // outside 1 to 7 matches no case and leaves the previous text in a recycled row.
        switch (String.valueOf(bean.getLeaveOfAbsenceType())) {
            case "1":
                helper.setText(R.id.tv_leave_type, "事假");
                break;
            case "2":
                helper.setText(R.id.tv_leave_type, "病假");
                break;
            case "3":
                helper.setText(R.id.tv_leave_type, "婚假");
                break;
            case "4":
                helper.setText(R.id.tv_leave_type, "丧假");
                break;
            case "5":
                helper.setText(R.id.tv_leave_type, "产假");
                break;
            case "6":
                helper.setText(R.id.tv_leave_type, "年休假");
                break;
            case "7":
                helper.setText(R.id.tv_leave_type, "调休假");
                break;
        }
        // These eight fields are written on every bind, whichever leave type branch ran above.
        helper.setText(R.id.tv_name, bean.getStudentName())
                .setText(R.id.tv_class, bean.getClassName())
                .setText(R.id.tv_leave_start_time, bean.getStartDateTime())
                .setText(R.id.tv_leave_end_time, bean.getEndDateTime())
                .setText(R.id.tv_leave_time_long, bean.getDuration())
                .setText(R.id.tv_leave_reason, bean.getReason())
                .setText(R.id.tv_leave_create, bean.getCreateBy())
                .setText(R.id.tv_create_time, bean.getCreateTime());

    }
}
