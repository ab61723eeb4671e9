/*
 * RxJava DisposableObserver that reacts identically to every event (next item, error and
 * completion) by calling onStop2 on a PlayerCallbacks view, and does nothing when that view is
 * null.
 */
package app.di.gson;

import app.ui.callbacks.PlayerCallbacks;

import io.reactivex.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewObserver<T> extends DisposableObserver<T> {

    public ViewObserver(PlayerCallbacks _view) {

        viewRef = _view;
    }

    @Override
    public void onNext(T t) {
        if (viewRef != null) {
            viewRef.onStop2();
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        if (viewRef != null) {
            viewRef.onStop2();
        }
    }

    @Override
    public void onComplete() {
        if (viewRef != null) {
            viewRef.onStop2();
        }
    }

    /**
     * Public and mutable; setting it to null turns all three callbacks into no-ops.
     */
    public PlayerCallbacks viewRef;
}
