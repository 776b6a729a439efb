/*
 * Receives each combined validation result and stores it in the fragment's inputValidator field,
 * handing the subscription to the fragment through addDisposable.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.measure.MeasureValidationResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TemperatureLineChartObserver implements Observer<MeasureValidationResult> {
  final TemperatureLineChartFragment fragment;

  TemperatureLineChartObserver(TemperatureLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(MeasureValidationResult result) {
    fragment.inputValidator = result;
  }

  /**
   * Errors are ignored, so inputValidator keeps the last result that arrived through onNext.
   */
  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    fragment.addDisposable(disposable);
  }
}
