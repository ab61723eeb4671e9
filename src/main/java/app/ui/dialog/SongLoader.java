/*
 * Queries every music-flagged track in the external MediaStore when subscribed and emits them as
 * one list of LocalMusicDetails. The order comes from the all-songs sort preference, defaulting to
 * title ascending. Success always yields exactly one onNext, which is an empty list when no music
 * exists, then onComplete. Any failure reaches onError, such as a SecurityException raised by the
 * query when read access is denied.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvanex.musicvault.data.LocalMusicDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader that retrieves all the music tracks from the local phone and
 * returns them as a list.
 */
public final class SongLoader<T> implements io.reactivex.ObservableOnSubscribe<List<LocalMusicDetails>> {
    public final Context context;

    /**
     * @param emitter the emitter that receives the tracks
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<List<LocalMusicDetails>> emitter) {
        try {
            SharedPreferences preferences = PrefsAccess.instance.getPreferences(context);
            ArrayList<LocalMusicDetails> data = new ArrayList<>();
            // This is the same preference key the album and artist song loaders read, so one saved
            // choice orders all three lists. The stored string must be a valid ORDER BY expression
            // for the media table.
            String col = preferences.getString(
                    AppPrefs.accessor.getAllSongsSortKey(),
                    SortOptions.orders.getTitleAscending()
            );

            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // No selection arguments are needed, since the only filter is the is_music flag. A
            // null projection returns every column for the name-based reads below.
            Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0", null, col);

            // A null cursor makes this call throw, which the catch passes to onError. With zero
            // rows, the else branch emits an empty list.
            if (cursor.moveToFirst()) {
                do {
                    LocalMusicDetails track = new LocalMusicDetails();
                    track.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    track.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                    track.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                    track.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                    track.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                    track.setAlbumId(Long.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))));
                    // _ID is the track's row id in the media table.
                    track.setMediaStoreId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));

                    data.add(track);
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                // The cursor is closed on this path too before anything is emitted.
                cursor.close();
                // no tracks present
                emitter.onNext(new ArrayList<LocalMusicDetails>());
                emitter.onComplete();
                return;
            }

            emitter.onNext(data);
            emitter.onComplete();
        } catch (Exception ex) {
            // The branch body is empty, so a SecurityException reaches onError exactly like any
            // other exception.
            if (ex instanceof SecurityException) {
                // we've got no read permission
            }

            emitter.onError(ex);
        }
    }

    public SongLoader(Context context) {
        this.context = context;
    }
}
