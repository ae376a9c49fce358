package com.velrodex.rxlifecycle2;

import io.reactivex.ObservableTransformer;

/**
 * A lifecycle that an Observable can be bound to: bindUntilDestroy() ends the Observable when the host is destroyed.
 */
public interface LifecycleProvider {
    <T> ObservableTransformer<T, T> bindUntilDestroy();
}
