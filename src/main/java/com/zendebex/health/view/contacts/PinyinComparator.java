/*
 * Orders strings by their first character alone, upper-cased: A to Z first, everything else after.
 * Within a group the character codes are subtracted, e.g. "b..." against "d..." gives 66 - 68 =
 * -2, and equal initials return 0.
 */
package com.zendebex.health.view.contacts;

import java.util.Comparator;

public class PinyinComparator implements Comparator<String> {

    @Override
    public int compare(String s1, String s2) {
        boolean lower1 = false;
        boolean lower2 = false;
        int value1 = (s1.charAt(0) + "").toUpperCase().hashCode();//大写
        int value2 = (s2.charAt(0) + "").toUpperCase().hashCode();//大写
        if (value1 >= "A".hashCode() && value1 <= "Z".hashCode()) {
            lower1 = false;
        } else {
            lower1 = true;
        }
        if (value2 >= "A".hashCode() && value2 <= "Z".hashCode()) {
            lower2 = false;
        } else {
            lower2 = true;
        }
        if (lower1 && !lower2) {
            return 1;
        }
        if (!lower1 && lower2) {
            return -1;
        }
        return value1 - value2;
    }
}
