/*
 * Deserializes JSON text into the given class with one shared Gson instance, returning null
 * instead of throwing on malformed or unreadable input.
 */
package com.zendebex.baselib.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

/**
 * Gson解析工具类
 */
public class JsonUtils {
  private static Gson gson=new Gson();

  public static <T> T fromJson(String  json, Class<T> clazz){
    try {
      return gson.fromJson(json,clazz);
    } catch (JsonSyntaxException | JsonIOException exception) {
      exception.printStackTrace();
      return null;
    }
  }
}
