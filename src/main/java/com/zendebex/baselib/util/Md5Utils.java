/*
 * Returns the MD5 digest of a string's default-charset bytes as 32 lowercase hex digits, or null
 * when MD5 is unavailable.
 */
package com.zendebex.baselib.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
  /**
   * 将字符串进行MD5加密
   *
   * @param str 要加密的字符串
   */
  public static String md5(String str) {
    String digest = null;
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] result = md.digest(str.getBytes());
      // %032x restores the leading zeros that BigInteger drops, so a digest starting with byte
      // 0x00 still prints 32 digits.
      digest = String.format("%032x", new BigInteger(1, result));

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return digest;
  }
}
