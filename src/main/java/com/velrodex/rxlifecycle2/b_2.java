package com.velrodex.rxlifecycle2;

import io.reactivex.ObservableTransformer;

/**
 * A lifecycle that an Observable can be bound to: a() ends the Observable when the host is destroyed.
 */
public interface b_2 {
    <T> ObservableTransformer<T, T> a();
}
