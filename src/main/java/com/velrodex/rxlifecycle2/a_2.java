package com.velrodex.rxlifecycle2;

import android.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Headless framework fragment that ends bound Observables when its activity is destroyed.
 */
public class a_2 extends Fragment implements b_2 {
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    @Override
    public <T> ObservableTransformer<T, T> a() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onDestroy() {
        destroyed.onNext(true);
        super.onDestroy();
    }
}
