/*
 * Reads and writes single values in the private "health_db_config" preferences file, choosing the
 * typed getter or setter from the runtime type of the value passed. Writes go through
 * EditorCompat, which prefers the asynchronous apply() and falls back to the synchronous commit().
 */
package com.zendebex.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * sp 工具类
 */
public class SpUtils {
  public static Object get(Context context, String key, Object defaultValue) {
    SharedPreferences preferences= context.getSharedPreferences("health_db_config", Context.MODE_PRIVATE);
    Object result=null;
    // The default's type selects the getter and must match the stored type; reading a stored int
    // with a String default makes SharedPreferences throw ClassCastException. A null or
    // unsupported default returns null.
    if (defaultValue instanceof String){
      result=preferences.getString(key,(String)defaultValue);
    }else if (defaultValue instanceof Integer){
      result=preferences.getInt(key,(Integer)defaultValue);
    }else if (defaultValue instanceof Boolean){
      result=preferences.getBoolean(key,(Boolean)defaultValue);
    }else if (defaultValue instanceof Float){
      result=preferences.getFloat(key,(Float)defaultValue);
    }else if (defaultValue instanceof Long){
      result=preferences.getLong(key,(Long)defaultValue);
    }
    return result;
  }

  public static void put(Context context,String key,Object value) {
    SharedPreferences.Editor editor = context.getSharedPreferences("health_db_config", Context.MODE_PRIVATE).edit();
    if (value instanceof String){
      editor.putString(key,(String)value);
    }else if (value instanceof Integer){
      editor.putInt(key,(Integer)value);
    }else if (value instanceof Boolean){
      editor.putBoolean(key,(Boolean)value);
    }else if (value instanceof Float){
      editor.putFloat(key,(Float)value);
    }else if (value instanceof Long){
      editor.putLong(key, (Long)value);
    }else{
      // Any other type is stored as its toString() text, so a Double 1.5 becomes "1.5" and must be
      // read back with a String default.
      editor.putString(key, value.toString());
    }
    EditorCompat.applyOrCommit(editor);

  }


  /**
   * 兼容方案
   */
  private static class EditorCompat {
    // 获取apply()方法
    private static final Method applyMethod = findApplyMethod();
    /**
     * Looked up once, when EditorCompat is first loaded; the result is null if Editor has no
     * apply() method.
     */
    private static Method findApplyMethod() {
      try {
        Class clz = SharedPreferences.Editor.class;
        return clz.getMethod("apply");
      } catch (NoSuchMethodException e) {
      }
      return null;
    }

    public static void applyOrCommit(SharedPreferences.Editor editor) {
      try {
        if (applyMethod != null) {
          // Any failure of the reflective call, including an exception raised inside apply() and
          // wrapped as InvocationTargetException, falls through to commit().
          applyMethod.invoke(editor);
          return;
        }
      } catch (IllegalArgumentException | IllegalAccessException
              | InvocationTargetException ignored) {
      }

      // apply不可用或调用失败时使用commit
      editor.commit();
    }
  }

}
