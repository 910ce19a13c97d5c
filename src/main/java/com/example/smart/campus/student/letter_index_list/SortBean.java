/*
 * Holds one person for an alphabetically indexed list. The constructor stores name and userUuid
 * and works out word once from the first character of the name; SortComparator then sorts on that
 * word.
 */
package com.example.smart.campus.student.letter_index_list;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 按首字母索引的人员：word 为名字首字的大写拼音首字母，不是字母的为 "#"
 */
public class SortBean {

    private final String name;
    private final String userUuid;
    private final String word;
    // 列表项的第二行；人员只有名字和 id，所以为空
    private String address;

    public SortBean(String name, String userUuid) {
        this.name = name;
        this.userUuid = userUuid;
        this.word = getFirstLetter(name);
    }

    public String getName() {
        return name;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getWord() {
        return word;
    }

    public String getAddress() {
        return address;
    }

    private static String getFirstLetter(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = name.charAt(0);
        // Pinyin4j returns null for a character that is not Chinese, and for a Chinese one it
        // returns one entry per reading, each ending in a tone digit. Only the first reading is
        // used, so a first reading of "zhang1" gives 'z'.
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null && pinyin.length > 0) {
            c = pinyin[0].charAt(0);
        }
        c = Character.toUpperCase(c);
        // Uppercasing files "tom" under "T"; a digit or symbol such as '3' fails the A to Z test
        // and becomes "#".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
