/*
 * Ties Observables to a framework fragment's destroy: each bound stream is cut by takeUntil on a
 * subject that onDestroy fires.
 */
package com.velrodex.rxlifecycle2;

import android.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Headless framework fragment that ends bound Observables when its activity is destroyed.
 */
public class LifecycleFragment extends Fragment implements LifecycleProvider {
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    @Override
    public <T> ObservableTransformer<T, T> bindUntilDestroy() {
        // The subject replays its last value, so a stream bound after onDestroy ends as soon as it
        // is subscribed.
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroy() {
        destroyed.onNext(true);
        super.onDestroy();
    }
}
