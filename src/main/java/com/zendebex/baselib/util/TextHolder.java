/*
 * Holds one string, fixed at construction, with no setter.
 */
package com.zendebex.baselib.util;

/**
 * 方便获取单个赋值的text
 */
public class TextHolder {
  private String text;

  public TextHolder(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
