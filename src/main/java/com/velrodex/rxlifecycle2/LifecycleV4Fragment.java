/*
 * Support-library counterpart of the framework fragment: bindUntilDestroy cuts each bound stream
 * with takeUntil on a subject, and onDestroy emits into it.
 */
package com.velrodex.rxlifecycle2;

import android.support.v4.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Headless support fragment that ends bound Observables when its activity is destroyed.
 */
public class LifecycleV4Fragment extends Fragment implements LifecycleProvider {
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    @Override
    public <T> ObservableTransformer<T, T> bindUntilDestroy() {
        // A stream bound after destroy completes at once, because the BehaviorSubject replays its
        // true value to the new subscriber.
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroy() {
        destroyed.onNext(true);
        super.onDestroy();
    }
}
