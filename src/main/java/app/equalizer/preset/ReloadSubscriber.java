/*
 * Watches the string-map event stream for a SongListPresenter and reloads its playlist songs when
 * an event's action entry equals the playlist-add key.
 */
package app.equalizer.preset;

import app.di.gson.ViewObserver;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;

import java.util.Map;

public final class ReloadSubscriber extends ViewObserver {

    public final SongListPresenter presenter;

    public ReloadSubscriber(SongListPresenter presenter, PlayerCallbacks view){
        super(view);
        this.presenter = presenter;

    }

    @Override
    public void onNext(Object o) {
        Map<String,String> stringStringMap = (Map) o;
        // Every event reaches the ViewObserver base first. An event without an action entry gives
        // null and is skipped.
        super.onNext(stringStringMap);

        String act = stringStringMap.get(AppPrefs.accessor.getBusForKey());

        if (act != null && act.equals(AppPrefs.accessor.getPlaylistAddKey())) {
            this.presenter.loadPlaylistSongs();
        }
    }
}
