/*
 * Offers string helpers for number formatting, blank checks and splitting into fixed-size chunks.
 * splitByLength computes the number of chunks, and splitIntoChunks cuts each piece through
 * substringSafe.
 */
package com.zendebex.health.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StringUtil {
    public static String toPlainNumber(String number) {
        try {
            // E.g. "1.500E+3" becomes "1500" and "2.50" becomes "2.5"; null or unparsable input is
            // logged and gives an empty string.
            BigDecimal bigDecimal = new BigDecimal(number);
            bigDecimal = bigDecimal.stripTrailingZeros();
            return bigDecimal.toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 判断字符串是否为空字符串，为空的话返回一个空字符串
     *
     * @param str 待检测的字符串
     * @return 检测过后的字符串
     */
    public static String nullToEmpty(String str) {
        if (isBlank(str))
            return "";
        else
            return str;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isBlank(String str) {
        // The literal text "null", in any letter case, counts as blank too, so nullToEmpty turns
        // it into "".
        return TextUtils.isEmpty(str) ||
                str.trim().equals("") ||
                "null".equalsIgnoreCase(str);
    }

    /**
     * 安全检测，超出字符长度返回空
     */
    public static String substringSafe(String str, int start, int end) {
        // A start past the end gives null, while a start equal to the length gives ""; a negative
        // start, or an end below start, still throws.
        if (start > str.length()) {
            return null;
        }
        if (end > str.length()) {
            return str.substring(start, str.length());
        }
        return str.substring(start, end);
    }

    /**
     * 按照固定长度拆分字符串
     */
    public static List<String> splitByLength(String str, int length) {
        // Rounds up: length 10 with chunk size 4 gives 2 + 1 = 3 pieces, "abcd", "efgh" and "ij";
        // a chunk size of 0 throws ArithmeticException.
        int size = str.length() / length;
        if (str.length() % length != 0) {
            size += 1;
        }
        return splitIntoChunks(str, length, size);
    }

    /**
     * 安全切割，然后放入list中
     */
    public static List<String> splitIntoChunks(String str, int length, int size) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            // The last chunk's end may pass the string's length, and substringSafe clips it.
            String childStr = substringSafe(str, index * length, (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }
}
