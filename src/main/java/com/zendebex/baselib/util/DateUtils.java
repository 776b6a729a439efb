/*
 * Reformats date-time strings into shorter display forms and checks whether a time falls on the
 * current day. Each converter parses with one SimpleDateFormat pattern, formats with another, and
 * returns "" when parsing throws ParseException. Formatters are created per call, so no instance
 * is shared between calls or threads. formatTime and isTodayString compare against today's bounds,
 * which are built from the current clock in the same way as in isToday.
 */
package com.zendebex.baselib.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String getMonthDay(String date) {
        // DateFormat.parse(String) stops where the pattern ends and ignores trailing text, so a
        // date followed by a time still parses. Default lenient parsing rolls out-of-range fields
        // over instead of failing.
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newFormat=new SimpleDateFormat("MM-dd");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(date);
            //newFormat.format()方法把date转换为指定的格式
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * The hour and minute (HH:mm) of a server time "yyyy-MM-dd HH:mm:ss" (or with a 'T' between
     * date and time); "" when it does not parse.
     */
    public static String dateToHM(String date) {
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat=new SimpleDateFormat("HH:mm");
        String result="";
        try {
            // Replacing 'T' with a space lets both server forms match one pattern; "...T08:30:15"
            // gives "08:30". A null input throws NullPointerException at replace, which is caught
            // and yields "".
            result = newFormat.format(originFormat.parse(date.replace("T", " ")));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return result;
    }
    public static String getMonth(String date){
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat newFormat=new SimpleDateFormat("MM");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(date);
            //newFormat.format()方法把date转换为指定的格式
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String toShortDateTime(String format) {
        // Input must carry milliseconds: "... 14:05:09.120" becomes "MM-dd 14:05". Text without
        // the ".SSS" part fails to parse and gives "".
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat newFormat=new SimpleDateFormat("MM-dd HH:mm");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(format);
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String trimMillis(String format) {
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        // Drops only the milliseconds, so "... 14:05:09.120" becomes "... 14:05:09". Input without
        // milliseconds fails to parse and gives "".
        SimpleDateFormat newFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(format);
            //newFormat.format()方法把date转换为指定的格式
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String toMinuteString(String format) {
        // Truncates to the minute and needs millisecond input, whereas toMinuteFromSeconds expects
        // text that ends in seconds.
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat newFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(format);
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String toMinuteFromSeconds(String format) {
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(format);
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String toDateOnly(String format) {
        // Keeps the date part only; because trailing text is ignored, input that also has
        // milliseconds parses too.
        SimpleDateFormat originFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newFormat=new SimpleDateFormat("yyyy-MM-dd");
        Date  tempDate = null;
        String result="";
        try {
            tempDate=originFormat.parse(format);
            result = newFormat.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isTodayString(String format) {
        // Today's bounds come from formatting now, keeping the first 10 characters (the yyyy-MM-dd
        // part), appending 00:00:00 and 23:59:59, and parsing those back in the default time zone.
        long nowTime = System.currentTimeMillis();
        Date nowDate = new Date(nowTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String tempString = simpleDateFormat.format(nowDate);

        String dateString= tempString.substring(0,10);
        String startString=dateString+" "+"00:00:00";
        String endString=dateString+" "+"23:59:59";
        try {
            // The input must include milliseconds. Both comparisons are strict, so only times
            // strictly between the two bounds count as today, and any parse failure returns false.
            Date nDate= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).parse(format);
            Date startDate = simpleDateFormat.parse(startString);
            Date endDate = simpleDateFormat.parse(endString);
            if(nDate.after(startDate) && nDate.before(endDate)){
                return true;
            }else{
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 格式化时间
     *
     * @param time       时间字符串
     * @param formatType 格式类型<\br>0 格式为yyyy/MM/dd HH:mm:ss<\br>1 格式为yyyy-MM-dd
     *                   HH:mm:ss<\br>2 格式为yyyy.MM.dd
     * @return 格式化后的时间字符串
     */
    public static String formatTime(String time, int formatType) {
        if (TextUtils.isEmpty(time))
            return "";
        String pattern;
        // Types 0 to 2 select the documented patterns; any other value falls back to "yyyy-MM-dd
        // HH:mm:ss.SSS".
        switch (formatType) {
            case 0:
                pattern = "yyyy/MM/dd HH:mm:ss";
                break;
            case 1:
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
            case 2:
                pattern = "yyyy.MM.dd";
                break;
            default:
                pattern = "yyyy-MM-dd HH:mm:ss.SSS";
                break;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            // The input is always read as "yyyy-MM-dd HH:mm:ss.SSS"; formatType only controls the
            // output.
            SimpleDateFormat oriDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            Date date = oriDateFormat.parse(time);
            // A time on the current day overrides formatType and is shown as time only, for
            // example "14:05:09".
            if (isToday(date)) {
                dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                return dateFormat.format(date);
            }
            return dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 判断是否为今天
     * <p>
     * 传入的 Date 经过多重转换后，利用Date的after、before方法进行时间先后判断
     *
     * @param date 时间
     */
    public static boolean isToday(Date date) {
        long nowTime = System.currentTimeMillis();
        Date nowDate = new Date(nowTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String tempString = simpleDateFormat.format(nowDate);

        String dateString= tempString.substring(0,10);
        String startString=dateString+" "+"00:00:00";
        String endString=dateString+" "+"23:59:59";
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = simpleDateFormat.parse(startString);
            endDate = simpleDateFormat.parse(endString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(date.after(startDate) && date.before(endDate)){
            return true;
        }else{
            return false;
        }
    }
    /**
     * 判断系统自动获取时间是否开启
     * @param context 传递上下文参数
     * @return 开启 true 关闭 false
     */
    public static boolean isAutoTimeEnabled(Context context) {
        try {
            // AUTO_TIME is 1 when the date and time are fetched from the network automatically and
            // 0 otherwise; a missing setting counts as off.
            int autoTime = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME);
            return autoTime > 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
