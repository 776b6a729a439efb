/*
 * Binds a Maybe to an activity so that it completes once that activity is destroyed: a
 * BehaviorSubject receives DESTROY from a lifecycle callback, or at once for an activity already
 * destroyed, and takeUntil ends the stream on it.
 */
package cn.nekocode.rxlifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stand-in for nekocode's rxlifecycle: binds streams to an activity's lifecycle, so that a stream
 * is disposed (and completes downstream) when the activity reaches the event given.
 */
public class RxLifecycle {
    private final BehaviorSubject<LifecycleEvent> events = BehaviorSubject.create();

    private RxLifecycle(final Activity activity) {
        if (activity.isDestroyed()) {
            events.onNext(LifecycleEvent.DESTROY);
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    events.onNext(LifecycleEvent.DESTROY);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    public static RxLifecycle bind(Activity activity) {
        return new RxLifecycle(activity);
    }

    /** Disposes the Maybe when the activity reaches the event. */
    public <T> MaybeTransformer<T, T> disposeMaybeWhen(final LifecycleEvent event) {
        final Maybe<LifecycleEvent> reached = events.filter(new Predicate<LifecycleEvent>() {
            @Override
            public boolean test(LifecycleEvent e) {
                return e == event;
            }
        }).firstElement();
        return new MaybeTransformer<T, T>() {
            @Override
            public MaybeSource<T> apply(Maybe<T> upstream) {
                return upstream.takeUntil(reached);
            }
        };
    }
}
