/*
 * Turns text into a sort key. Each Chinese character in U+4E00 to U+9FA5 becomes its first listed
 * pinyin reading, lowercase and toneless, with ü written as v. Every other character is copied
 * unchanged.
 */
package com.zendebex.health.view.contacts;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    public static String toPinyin(String str) {

        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);

        // str must be non-null; trim first drops leading and trailing spaces and control
        // characters.
        char[] tempCharArray = str.trim().toCharArray();

        String uniStr = "";
        try {
            for (int i = 0, len = tempCharArray.length; i < len; i++) {
                char tempChar = tempCharArray[i];
                if (Character.toString(tempChar).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] tempArr = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(tempChar, format);
                    uniStr += tempArr[0];
                } else if (tempChar > 32 && tempChar < 126) // EN
                {
                    uniStr += Character.toString(tempChar);
                } else {
                    uniStr += Character.toString(tempChar);
                }
            }
        } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
            // On a format error, the characters converted so far are returned.
            e.printStackTrace();
        }
        return uniStr;
    }
}
