/*
 * Callback that reports a chosen item as display text plus an integer value.
 */
package com.zendebex.health.fragment;

public interface SelectionCallback {
  void onSelect(String text, int value);
}
