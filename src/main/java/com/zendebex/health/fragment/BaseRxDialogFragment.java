/*
 * Mirrors each lifecycle callback into a subject so that Rx streams can end on a chosen event
 * through bindUntilEvent. CREATE, START and RESUME are emitted after the superclass call, and
 * PAUSE, STOP and DESTROY before it, so bound streams stop while the dialog is still intact.
 */
package com.zendebex.health.fragment;

import android.os.Bundle;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.zendebex.baselib.util.rxjava.CommonViewEvent;
import com.zendebex.baselib.util.rxjava.LifecycleProvider;

import io.reactivex.subjects.BehaviorSubject;

/**
 * BaseDialogFragment that also reports its lifecycle, so requests started for the dialog can be
 * bound to it and end when it is destroyed.
 */
public abstract class BaseRxDialogFragment extends BaseDialogFragment implements LifecycleProvider<CommonViewEvent> {

    /**
     * BehaviorSubject replays its latest event, so a stream bound until DESTROY after DESTROY has
     * fired ends at once.
     */
    private final BehaviorSubject<CommonViewEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(CommonViewEvent event) {
        // The upstream ends the first time event is emitted; an event that has already passed,
        // such as START after RESUME, ends it only when it comes again.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(CommonViewEvent.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(CommonViewEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(CommonViewEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(CommonViewEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(CommonViewEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(CommonViewEvent.DESTROY);
        super.onDestroy();
    }
}
