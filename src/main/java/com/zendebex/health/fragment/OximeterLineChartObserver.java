/*
 * Stores each validation result for the oximeter inputs on the fragment; errors and completion are
 * ignored.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.measure.MeasureValidationResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class OximeterLineChartObserver implements Observer<MeasureValidationResult> {
  final OximeterLineChartFragment fragment;

  OximeterLineChartObserver(OximeterLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    // The fragment receives the disposable through addDisposable, so the subscription can be ended
    // from there.
    fragment.addDisposable(disposable);
  }

  @Override
  public void onNext(MeasureValidationResult result) {
    // Each result replaces the last one, so measureChecker reflects only the latest input state.
    fragment.measureChecker = result;
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
