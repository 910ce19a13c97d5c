/*
 * Turns text into a lowercase hex digest using any JDK MessageDigest algorithm, two characters per
 * byte, so SHA-1 gives 40 characters and MD5 gives 32.
 */
package com.example.smart.campus.student.service;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestUtils {
    /**
     * 计算摘要
     *
     * @param algorithm 指定的算法
     * @param text      传进来的文本
     * @return 十六进制摘要串，算法不可用时返回 null
     */
    public static String hash(String algorithm, String text) {
        try {
            //获取算法的摘要对象
            MessageDigest md = MessageDigest.getInstance(algorithm);

            //创建结果字符串
            StringBuilder result = new StringBuilder();

            //计算摘要
            byte[] bys = md.digest(text.getBytes());
            for (byte by : bys) {
                //转为十六进制，判断是否只有一位
                String temp = Integer.toHexString(by & 0xff);
                // Single-digit values get a leading zero, so 0x0a becomes "0a" and the output
                // length stays fixed.
                if (temp.length() == 1) {
                    //只有一位时补一个前导0
                    result.append(0);
                }
                //将生成的值追加到StringBuilder中
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
