/*
 * Listens to the string-map event stream for events whose action entry names the save-playlist
 * action, and creates a playlist named by the event's value entry. On success it reloads the
 * presenter's playlists and reports through onPauseFile. On a returned id of -1 it reports failure
 * through onPlayFile.
 */
package app.equalizer.preset;

import android.app.Activity;

import app.screens.view.QueueView;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.MusicRepository;
import app.di.gson.ViewObserver;

import java.util.Map;

public final class CreatePlaylistSubscriber extends ViewObserver {

    public final LibraryPresenter presenter;

    public CreatePlaylistSubscriber(LibraryPresenter presenter, PlayerCallbacks view){
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        Map<String,String> stringStringMap = (Map) o;
        // Every event reaches the ViewObserver base before the action filter below, whatever its
        // action.
        super.onNext(stringStringMap);

        String act = stringStringMap.get(AppPrefs.accessor.getBusForKey());

        // A missing action entry comes back null and the event is skipped.
        if (act != null && act.equals(AppPrefs.accessor.getSavePlaylistKey())) {

            QueueView view = presenter.getView();
            Activity activity = (view != null) ? view.getActivity() : null;
            // Creating a playlist needs an Activity, so a missing view or activity ends the event
            // with an exception before anything is written.
            if (activity == null) {
                throw new NullPointerException();
            }

            long id = MusicRepository.companion.createPlaylist(activity,stringStringMap.get(AppPrefs.accessor.getBusValueKey()));
            // An id of -1 is treated as failure, and the playlist list is not reloaded.
            if(id == -1){
                PlayerCallbacks artistViewCallback = presenter.getView();
                if(artistViewCallback != null){
                    artistViewCallback.onPlayFile("Something went wrong! Please try again");
                }
            }else{
               // Reloading clears the presenter's items and rebuilds them through
               // PlaylistsSubscriber, so the new playlist appears in the list.
               presenter.loadPlaylists();
                PlayerCallbacks artistViewCallback = presenter.getView();
                if(artistViewCallback != null){
                    artistViewCallback.onPauseFile(stringStringMap.get(AppPrefs.accessor.getBusValueKey())+" playlist created successfully!");
                }
            }
        }
    }
}
