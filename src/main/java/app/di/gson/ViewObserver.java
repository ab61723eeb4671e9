package app.di.gson;

import app.ui.callbacks.PlayerCallbacks;

import f.a.e.a_2;

import h.b.b.i_2;

/**
 * A value, an error and completion each call onStop2 on the view. A null view turns all three into
 * no-ops.
 */
public abstract class ViewObserver<T> extends a_2<T> {

    public ViewObserver(PlayerCallbacks _view) {

        viewRef = _view;
    }

    @Override
    public void a(T t) {
        if (viewRef != null) {
            viewRef.onStop2();
        }
    }

    @Override
    public void a(Throwable e) {
        i_2.b(e, "e");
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

    public PlayerCallbacks viewRef;
}
