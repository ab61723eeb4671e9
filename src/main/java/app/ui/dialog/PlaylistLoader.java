/*
 * Lists every playlist in the external MediaStore when subscribed and emits them as one list of
 * MusicFileInfo. It reads no preference, so rows are always sorted by playlist name. Success gives
 * one onNext with the list, then onComplete. With no playlists only onComplete fires, and
 * exceptions go to onError.
 */
package app.ui.dialog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.music.model.MusicFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader that retrieves all the playlists on the phone and returns
 * them as a list.
 */
public final class PlaylistLoader<T> implements io.reactivex.ObservableOnSubscribe<List<MusicFileInfo>> {
    public final Context context;

    /**
     * @param emitter the emitter that receives the playlists
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<List<MusicFileInfo>> emitter) {
        try {
            ArrayList<MusicFileInfo> playlistData = new ArrayList<>();

            Uri uri = MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;
            // The array order matters: column 0 is _ID, and the positional read in the loop
            // depends on that.
            String[] projection = {MediaStore.Audio.Playlists._ID,
                    MediaStore.Audio.Playlists.NAME,
                    MediaStore.Audio.Playlists.DATE_ADDED};

            // The sort on NAME is fixed, so no saved sort setting changes the order of this list.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.Audio.Playlists.NAME);

            // A null cursor throws on this call and is reported through onError. With zero rows,
            // control takes the else branch.
            if (cursor.moveToFirst()) {
                do {
                    MusicFileInfo playlist = new MusicFileInfo();
                    playlist.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.NAME)));
                    // This reads by position rather than by name, so it returns the _ID column
                    // only while _ID stays first in the projection.
                    playlist.setDurationSec(cursor.getInt(0));
                    playlist.setDateAdded(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Playlists._ID)));
                    playlist.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Playlists.DATE_ADDED)));
                    playlistData.add(playlist);
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                // No list is emitted on this path, only completion.
                cursor.close();
                // no playlists present
                emitter.onComplete();
                return;
            }

            emitter.onNext(playlistData);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    public PlaylistLoader(Context context) {
        this.context = context;
    }
}
