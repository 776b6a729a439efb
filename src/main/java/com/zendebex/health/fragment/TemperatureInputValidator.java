/*
 * Combines three text inputs (systolic pressure, diastolic pressure and heart rate) into one
 * MeasureValidationResult for an RxJava combine step. Empty fields are checked first, then each
 * non-empty field is parsed and range-checked; a later failing check replaces the message of an
 * earlier one.
 */
package com.zendebex.health.fragment;

import android.text.TextUtils;

import com.zendebex.health.activity.measure.MeasureValidationResult;

import io.reactivex.functions.Function3;

class TemperatureInputValidator implements Function3<CharSequence, CharSequence, CharSequence,MeasureValidationResult>{
  final TemperatureLineChartFragment fragment;

  TemperatureInputValidator(TemperatureLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public MeasureValidationResult apply(CharSequence systolic, CharSequence diastolic, CharSequence heartRate)
      throws Exception {
      MeasureValidationResult inputValidator = new MeasureValidationResult();
      // Only the first empty field in the order systolic, diastolic, heart rate gets its message
      // here, but the range checks below can still replace that message.
      if (systolic.length() == 0) {
          inputValidator.setValid(false);
          inputValidator.setMessage("请输入收缩压！");
      } else if (diastolic.length() == 0) {
          inputValidator.setValid(false);
          inputValidator.setMessage("请输入舒张压！");
      } else if (heartRate.length() == 0) {
          inputValidator.setValid(false);
          inputValidator.setMessage("请输入心率！");
      }

      // Any field that does not parse as a number jumps straight to the catch; for example, "abc"
      // as systolic marks the result invalid, skips the later checks and keeps whatever message
      // was already set.
      try {
      if(!TextUtils.isEmpty(systolic.toString())){
          if(Double.parseDouble(systolic.toString()) > 299.0){

              inputValidator.setValid(false);
              inputValidator.setMessage("收缩压输入值为：0.0-299.0 kpa");
          }
      }
      if(!TextUtils.isEmpty(diastolic.toString())){
          if(Double.parseDouble(diastolic.toString()) > 299.0){

              inputValidator.setValid(false);
              inputValidator.setMessage("舒张压输入值为：0.0-299.0 kpa");
          }
      }
      if(!TextUtils.isEmpty(heartRate.toString())){
          // Heart rate must lie in 20 to 200: 19 fails the first test, 201 fails the second, and
          // both give the same message.
          if(Double.parseDouble(heartRate.toString()) < 20){
              inputValidator.setValid(false);
              inputValidator.setMessage("心率输入值为：20.0-200.0 bmp");
          }
          if(Double.parseDouble(heartRate.toString()) > 200){
              inputValidator.setValid(false);
              inputValidator.setMessage("心率输入值为：20.0-200.0 bmp");
          }
      }
      } catch (NumberFormatException e) {
          inputValidator.setValid(false);
      }
      return inputValidator;
  }
}
