// Stand-in for MVPArms' RxLifecycleUtils: ends a stream when the view's lifecycle is destroyed.
package com.jess.arms.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("view isn't a LifecycleOwner");
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        // The stream always ends at ON_DESTROY here; MVPArms goes through RxLifecycle, which ends
        // it at the event paired with the one it was subscribed in, such as ON_PAUSE after
        // ON_RESUME, and requires the view to be its Lifecycleable, not a LifecycleOwner.
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    /** Emits once when the lifecycle reaches ON_DESTROY (or at once if it is already destroyed). */
    private static Observable<Object> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleObserver observer = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestroy() {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
