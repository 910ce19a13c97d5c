/*
 * Sorts six SortBean entries with SortComparator and checks their names and initials in the sorted
 * order. It then binds the sorted list to a RecyclerView through SortAdaper and checks which rows
 * show their initial as a header. The view is measured and laid out by hand at 480 by 4000 pixels,
 * so that every row gets a view holder before the headers are read.
 */
package com.example.smart.campus.student.letter_index_list;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.campus.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The letter-indexed person pickers of the leave and visitor forms: sort as their callers do, then show. */
@RunWith(RobolectricTestRunner.class)
public class SortAdaperTest {

    @Test
    public void peopleSortByTheirInitialWithOthersLastAndEachInitialHeadsItsGroupOnce() {
        List<SortBean> people = new ArrayList<>(Arrays.asList(new SortBean("张三", "1"), new SortBean("123", "2"),
                new SortBean("李四", "3"), new SortBean("tom", "4"), new SortBean("刘洋", "5"), new SortBean("", "6")));
        Collections.sort(people, new SortComparator());

        List<String> names = new ArrayList<>();
        List<String> initials = new ArrayList<>();
        for (SortBean person : people) {
            names.add(person.getName());
            initials.add(person.getWord());
        }
        // Names with a letter initial come first in letter order, L before T before Z. "123" and
        // the empty name get "#" and come last.
        assertEquals(Arrays.asList("李四", "刘洋", "tom", "张三", "123", ""), names);
        assertEquals(Arrays.asList("L", "L", "T", "Z", "#", "#"), initials);

        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new SortAdaper(R.layout.itemview_sort, people));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < people.size(); i++) {
            TextView key = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_key);
            // A hidden header is recorded as empty text, so the list keeps one entry per row.
            headers.add(key.getVisibility() == View.VISIBLE ? key.getText().toString() : "");
        }
        // Only the first row of each initial shows it: 刘洋 follows 李四 under L, and the empty name
        // follows 123 under #, so both show no header.
        assertEquals(Arrays.asList("L", "", "T", "Z", "#", ""), headers);
    }
}
