/*
 * Listens on a string-map bus for the theme screen and calls onPlay on the presenter's view when
 * the bus key equals the buy-now key. Every other map gets only the base ViewObserver handling.
 */
package app.library.songs;

import app.di.gson.ViewObserver;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ThemeChangeSubscriber extends ViewObserver {
    public final ThemePresenter presenter;

    public ThemeChangeSubscriber(ThemePresenter presenter, PlayerCallbacks playerCallbacks) {
        super(playerCallbacks);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        update((Map) o);
    }

    public void update(Map<String,String> stringStringMap) {
        Intrinsics.checkParameterIsNotNull(stringStringMap, "stringStringMap");
        super.onNext(stringStringMap);
            if (stringStringMap.get(AppPrefs.accessor.getBusForKey()) != null) {

                // Reads the bus key a second time; the null check above ensures it is present, and
                // areEqual compares with equals.
                if (Intrinsics.areEqual((String)stringStringMap.get(AppPrefs.accessor.getBusForKey()), AppPrefs.accessor.getBuyNowKey())) {
                    PlayerCallbacks view2 = this.presenter.getView();
                    if (view2 != null) {
                        view2.onPlay();
                    }
                }
            }


    }
}
