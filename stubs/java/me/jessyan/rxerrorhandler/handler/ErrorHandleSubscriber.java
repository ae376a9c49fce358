// Stand-in for RxErrorHandler's ErrorHandleSubscriber: an Observer whose errors reach the app's listener.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * The library also prints the stack trace before passing the error on, which this stub does
     * not.
     */
    @Override
    public void onError(Throwable t) {
        mHandlerFactory.handleError(t);
    }
}
