/* Stand-in for Android-PickerView (not served here): a dialog with up to three option columns and a confirm button. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** Each column is a list; tapping a row selects it, 确定 reports the selected row of every column. */
public class OptionsPickerView<T> {

    private final Context context;
    private final AlertDialog dialog;
    private final ListView[] columns = new ListView[3];
    private final int[] selected = new int[3];
    private final int textSize;
    private final int rowHeight;
    private final OnOptionsSelectChangeListener changeListener;
    private OnDismissListener dismissListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, int itemVisibleCount, int contentTextSize) {
        this.context = context;
        this.changeListener = changeListener;
        textSize = contentTextSize > 0 ? contentTextSize : 18;
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize * 2.4f,
                context.getResources().getDisplayMetrics());
        int visible = itemVisibleCount > 0 ? itemVisibleCount : 7;

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < columns.length; i++) {
            final int column = i;
            ListView list = new ListView(context);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setVisibility(View.GONE);
            // Here a row is selected by tapping it, while the library's wheels change the
            // selection by scrolling; both report all three current indices to the change
            // listener.
            list.setOnItemClickListener((parent, view, position, id) -> {
                selected[column] = position;
                if (changeListener != null) {
                    changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            });
            row.addView(list, new LinearLayout.LayoutParams(0, rowHeight * visible, 1));
            columns[i] = list;
        }

        // This stub shows the picker as a centred dialog, while the library's picker by default
        // slides up at the bottom of the activity.
        dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (selectListener != null) {
                        selectListener.onOptionsSelect(selected[0], selected[1], selected[2],
                                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        });
    }

    /** Fills the columns with independent option lists; a null list leaves its column out. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] options = {options1, options2, options3};
        for (int i = 0; i < columns.length; i++) {
            columns[i].setVisibility(options[i] == null ? View.GONE : View.VISIBLE);
            columns[i].setAdapter(options[i] == null ? null : new RowAdapter(options[i]));
        }
        setSelectOptions(selected[0], selected[1], selected[2]);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < columns.length; i++) {
            selected[i] = options[i];
            if (columns[i].getAdapter() != null) {
                columns[i].setItemChecked(options[i], true);
                columns[i].setSelection(options[i]);
            }
        }
    }

    public void setTitleText(String text) {
        dialog.setTitle(text);
    }

    public void show() {
        dialog.show();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    private class RowAdapter extends ArrayAdapter<Object> {

        @SuppressWarnings("unchecked")
        RowAdapter(List<?> rows) {
            super(context, android.R.layout.simple_list_item_activated_1, (List<Object>) rows);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setGravity(Gravity.CENTER);
            view.setMinimumHeight(0);
            view.setHeight(rowHeight);
            return view;
        }
    }
}
