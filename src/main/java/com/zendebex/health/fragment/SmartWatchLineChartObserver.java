/*
 * Receives measure-validation results from an RxJava stream and stores each one on the line-chart
 * fragment, handing the subscription to the fragment's addDisposable when it starts.
 */
package com.zendebex.health.fragment;

import com.zendebex.health.activity.measure.MeasureValidationResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SmartWatchLineChartObserver implements Observer<MeasureValidationResult> {
  final SmartWatchLineChartFragment fragment;

  SmartWatchLineChartObserver(SmartWatchLineChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(MeasureValidationResult result) {
    // Each emission overwrites the previous result, so the fragment always holds the latest one.
    fragment.measureChecker = result;
  }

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
