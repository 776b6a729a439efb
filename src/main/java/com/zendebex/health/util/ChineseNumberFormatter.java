/*
 * Splits the number into four-digit sections from the low end; convertBelowTenThousand spells each
 * section, and toChineseNumber prepends it with its big unit and a single 零 where a gap needs one.
 */
package com.zendebex.health.util;

/**
 * 用于将长整型数字转换为中文数字
 */

public class ChineseNumberFormatter {

    private static final String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] smallUnits = {"", "十", "百", "千"};
    private static final String[] bigUnits = {"", "万", "亿","万亿"};
    private static final ChineseUnit[] units = {
            new ChineseUnit("十",  10,    false),
            new ChineseUnit("百",  100,   false),
            new ChineseUnit("千",  1000,  false),
            new ChineseUnit("万",  10000, true),
            new ChineseUnit("亿",  100000000,true)
    };


    /**
     * 将长整型数字转换为中文数字
     *
     * @param number 要转换的数字
     * @return 转换后的中文数字字符串
     */
    public static String toChineseNumber(long number) {
        if (number == 0) {
            return digits[0];
        }

        StringBuilder result = new StringBuilder();

        int sectionIndex = 0;
        boolean zeroInserted = false;

        // For 100000005 the sections are 5, 0 and 1: 5 gives 五 and sets zeroInserted, the empty 0
        // section inserts 零 but no unit, and 1 adds 一亿, giving 一亿零五.
        while (number > 0) {
            int section = (int) (number % 10000);
            number /= 10000;

            String sectionStr = convertBelowTenThousand(section);

            if (zeroInserted) {
                result.insert(0, digits[0]);
            }

            if (!"".equals(sectionStr)) {
                result.insert(0, sectionStr + bigUnits[sectionIndex]);
            }

            sectionIndex++;
            // A section from 1 to 999 has a gap at its top, so one 零 goes in front of it when the
            // next higher section is processed.
            zeroInserted = section < 1000 && section > 0;
        }

        return result.toString();
    }

    /**
     * 将不超过万的数字转换为中文数字
     *
     * @param number 要转换的数字
     * @return 转换后的中文数字字符串
     */
    private static String convertBelowTenThousand(int number) {
        StringBuilder result = new StringBuilder();
        int unitIndex = 0;
        boolean zeroInserted = false;

        // Digits are read from the lowest up, and 零 goes in only when a zero sits directly above a
        // nonzero digit, so 1010 gives 一千零一十, 1000 gives 一千, 10 gives 一十 and 0 gives an empty
        // string.
        while (number > 0) {
            int digit = number % 10;
            if (digit == 0) {
                if (zeroInserted) {
                    result.insert(0, digits[digit]);
                }
                zeroInserted = false;
            } else {
                result.insert(0, digits[digit] + smallUnits[unitIndex]);
                zeroInserted = true;
            }
            number /= 10;
            unitIndex++;
        }

        return result.toString();
    }

    /**
     * 中文单位类，用于描述中文数字的单位
     */
    static class ChineseUnit {
        String name;     // 单位名称
        int value;       // 单位对应的数值
        boolean isBigUnit; // 是否为大单位（如万、亿）

        ChineseUnit(String name, int value, boolean isBigUnit) {
            this.name = name;
            this.value = value;
            this.isBigUnit = isBigUnit;
        }
    }
}
