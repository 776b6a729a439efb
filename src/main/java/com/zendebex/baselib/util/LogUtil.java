/*
 * Thin wrappers over android.util.Log that replace a null message with "" and use the tag
 * "LogUtil" when no tag is given; warn exists only in the untagged form.
 */
package com.zendebex.baselib.util;

import android.util.Log;

public class LogUtil {
  public static void debug(String msg){debug("LogUtil",msg);}
  public static void error(String msg){error("LogUtil",msg);}
  public static void info(String msg){info("LogUtil",msg);}
  public static void warn(String msg){Log.w("LogUtil",msg==null?"":msg);}

  public static void debug(String tag, String msg){Log.d(tag,msg==null?"":msg);}
  public static void error(String tag, String msg){Log.e(tag,msg==null?"":msg);}
  public static void info(String tag, String msg){Log.i(tag,msg==null?"":msg);}
}
