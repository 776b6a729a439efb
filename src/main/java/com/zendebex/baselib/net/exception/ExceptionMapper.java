/*
 * Converts any failure into an ApiException with a numeric code and the original message. Code
 * 1001 covers JSON or parse errors, 1002 covers connection, unknown-host and timeout failures, and
 * 1000 covers everything else.
 */
package com.zendebex.baselib.net.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public class ExceptionMapper {

  public static ApiException toApiException(Throwable e) {
    // ParseException here is android.net.ParseException, not java.text.ParseException, so a
    // text-parsing error from SimpleDateFormat falls through to code 1000.
    if (e instanceof JsonParseException
        || e instanceof JSONException
        || e instanceof ParseException) {
      // 解析错误
      return new ApiException(1001, e.getMessage());

    } else if (e instanceof ConnectException) {
      // 网络错误
      return new ApiException(1002, e.getMessage());

    } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
      return new ApiException(1002, e.getMessage());

    } else {
      // 未知错误
      return new ApiException(1000, e.getMessage());
    }
  }
}
