/*
 * Handles string-map events from a bus for the song list screen. Each map carries a key under the
 * bus-for entry, and update compares it with fixed keys from AppPrefs to pick one action. A
 * playlist-add event shows its value as a file name, or hides the files when the value is empty.
 * Reload-UI sends an empty playlist-add value and then calls onPlay, reload-data asks the
 * presenter to reload songs, and close calls onPlay. The base ViewObserver handles every map
 * before any of this.
 */
package app.library.songs;

import app.di.gson.ViewObserver;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.list.FileListView;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LocalMusicEventSubscriber extends ViewObserver {
    public final SongListPresenter presenter;

    public LocalMusicEventSubscriber(SongListPresenter songListPresenter, PlayerCallbacks playerCallbacks) {
        super(playerCallbacks);
        this.presenter = songListPresenter;
    }

    @Override
    public void onNext(Object o) {
        // The cast is unchecked: a non-map event fails here with ClassCastException, and a map
        // holding non-string values fails later, where a value is read as a String.
        update((Map) o);
    }

    public void update(Map<String,String> stringStringMap) {
        Intrinsics.checkParameterIsNotNull(stringStringMap, "stringStringMap");
        // The base handling runs first, so it also happens for maps that have no bus key.
        super.onNext(stringStringMap);


            if (stringStringMap.get(AppPrefs.accessor.getBusForKey()) != null) {
                String key = stringStringMap.get(AppPrefs.accessor.getBusForKey());
                if (Intrinsics.areEqual(key, AppPrefs.accessor.getPlaylistAddKey())) {
                    String busValue = stringStringMap.get(AppPrefs.accessor.getBusValueKey());
                    // A null or empty value means there is no file name to show, so the list is
                    // hidden instead.
                    if (this.presenter.getStringUtils().isEmptyOrNull(busValue)) {
                        FileListView av = this.presenter.getView();
                        // The view may be null when nothing is attached; each action then does
                        // nothing.
                        if (av != null) {
                            av.hideFiles();
                        }
                    } else {
                        FileListView vi = this.presenter.getView();
                        if (vi != null) {
                            vi.showFileName(busValue);
                        }
                    }
                } else {
                    if (Intrinsics.areEqual(key, AppPrefs.accessor.getReloadUiKey())) {
                        RxMultiStringValues sortValues = presenter.getSortValues();
                        // A presenter without sort values makes this event throw
                        // NullPointerException.
                        if (sortValues == null) {
                            Intrinsics.throwNpe();
                        }
                        // Publishes a playlist-add event with an empty value on the sort values
                        // bus, before onPlay runs.
                        AppUtils.Companion.sendRxString(sortValues,AppPrefs.accessor.getPlaylistAddKey(),"");
                        PlayerCallbacks vi2 = this.presenter.getView();
                        if (vi2 != null) {
                            vi2.onPlay();
                        }
                    } else if (Intrinsics.areEqual(key, AppPrefs.accessor.getReloadDataKey())) {
                        this.presenter.reloadSongs();
                    } else if (Intrinsics.areEqual(key, AppPrefs.accessor.getCloseKey())) {
                        PlayerCallbacks vi2 = this.presenter.getView();
                        if (vi2 != null) {
                            vi2.onPlay();
                        }
                    }

                }
            }


    }
}
