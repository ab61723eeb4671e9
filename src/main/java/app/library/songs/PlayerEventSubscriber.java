/*
 * Handles string-map bus events for the tag editor by reading the key stored under the bus-for
 * entry and comparing it with three fixed keys from AppPrefs. Change-image hides the image.
 * Remove-image marks the artwork as removed and the edit as pending, then hides progress. Close
 * clears the pending edit and calls onPlay. Other keys, and maps without a bus key, get only the
 * base ViewObserver handling, which runs before the comparison.
 */
package app.library.songs;

import app.di.gson.ViewObserver;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;
import app.ui.list.PhotoView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PlayerEventSubscriber extends ViewObserver {
        public final MusicTagEditPresenter presenter;

        public PlayerEventSubscriber(MusicTagEditPresenter musicTagEditPresenter, PlayerCallbacks playerCallbacks) {
            super(playerCallbacks);
            this.presenter = musicTagEditPresenter;
        }

        @Override
        public void onNext(Object o) {
            // A non-map event fails this cast with ClassCastException.
            update((Map) o);
        }

        public void update(Map<String,String> stringStringMap) {

            Intrinsics.checkParameterIsNotNull(stringStringMap, "stringStringMap");
            super.onNext(stringStringMap);

                if (stringStringMap.get(AppPrefs.accessor.getBusForKey()) != null) {
                    String key = stringStringMap.get(AppPrefs.accessor.getBusForKey());
                    if (Intrinsics.areEqual(key, AppPrefs.accessor.getChangeImageLabel())) {
                        PhotoView view = this.presenter.getView();
                        if (view != null) {
                            view.hideImage();
                        }
                    } else if (Intrinsics.areEqual(key, AppPrefs.accessor.getRemoveImageLabel())) {
                        // Both flags are set, so saveTags deletes the artwork and the screen
                        // counts as edited.
                        this.presenter.setArtworkRemoved(true);
                        this.presenter.setEdited(true);
                        PhotoView vi = this.presenter.getView();
                        if (vi != null) {
                            vi.hideProgress();
                        }
                    } else if (Intrinsics.areEqual(key, AppPrefs.accessor.getCloseKey())) {
                        // Clearing edited on close means isEdited reports no pending change
                        // afterwards.
                        this.presenter.setEdited(false);
                        PlayerCallbacks vi2 = this.presenter.getView();
                        if (vi2 != null) {
                            vi2.onPlay();
                        }
                    }
                }
            }
    }
