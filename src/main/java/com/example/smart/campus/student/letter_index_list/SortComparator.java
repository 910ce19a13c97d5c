/*
 * Orders SortBean items by their word, letters A to Z first and "#" after every letter, so "B" <
 * "Z" < "#".
 */
package com.example.smart.campus.student.letter_index_list;

import java.util.Comparator;

/**
 * 按首字母排序，"#" 排在最后
 */
public class SortComparator implements Comparator<SortBean> {

    @Override
    public int compare(SortBean o1, SortBean o2) {
        // Equal letters return 0, so a stable sort keeps those items in their input order.
        if (o1.getWord().equals(o2.getWord())) {
            return 0;
        }
        if ("#".equals(o1.getWord())) {
            return 1;
        }
        if ("#".equals(o2.getWord())) {
            return -1;
        }
        return o1.getWord().compareTo(o2.getWord());
    }
}
