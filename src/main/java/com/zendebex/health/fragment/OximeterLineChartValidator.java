/*
 * Combines the saturation and heart-rate input texts into one MeasureValidationResult and marks it
 * invalid, with a message, when either input is empty or out of range.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.zendebex.health.activity.measure.MeasureValidationResult;

import io.reactivex.functions.BiFunction;

class OximeterLineChartValidator implements BiFunction<CharSequence, CharSequence, MeasureValidationResult> {
  final OximeterLineChartFragment fragment;

  OximeterLineChartValidator(OximeterLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public MeasureValidationResult apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
    MeasureValidationResult result = new MeasureValidationResult();
    // Emptiness is checked for saturation first, so only one empty-field message is set here.
    if (charSequence.length() == 0) {
      result.setValid(false);
      result.setMessage("请输入饱和度！");
    } else if (charSequence2.length() == 0) {
      result.setValid(false);
      result.setMessage("请输入心率！");
    }
    // The checks run in order and each failure overwrites the message, so the last failing check
    // wins. For example, saturation 150 with an empty heart rate ends with the saturation range
    // message.
    if (!TextUtils.isEmpty(charSequence.toString()) && Double.parseDouble(charSequence.toString()) > 100) {
      result.setValid(false);
      result.setMessage("饱和度输入值为：0.0-100.0 %");
    }
    if (!TextUtils.isEmpty(charSequence2.toString())) {
      double heartRateCount = Double.parseDouble(charSequence2.toString());
      // The limits themselves pass: 20 and 200 are accepted, while 19.9 and 200.1 fail.
      // Non-numeric text makes parseDouble throw out of apply.
      if (heartRateCount < 20.0) {
        result.setValid(false);
        result.setMessage("心率输入值为：20.0-200.0 bmp");
      }
      if (heartRateCount > 200) {
        result.setValid(false);
        result.setMessage("心率输入值为：20.0-200.0 bmp");
      }
    }
    return result;
  }
}
