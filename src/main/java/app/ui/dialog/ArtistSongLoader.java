/*
 * Loads, when subscribed, every music track in the external MediaStore whose artist column equals
 * the given artist string, and emits them as one list of LocalMusicDetails. The order uses the
 * all-songs sort preference, so artist, album and full song lists share one saved ordering.
 * Success always produces exactly one onNext, an empty list when nothing matches, then onComplete.
 * Exceptions, including a null cursor from the query, end in onError.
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

public final class ArtistSongLoader<T> implements io.reactivex.ObservableOnSubscribe<List<LocalMusicDetails>> {
    public final Context context;
    public final String artist;

    /**
     * @param emitter the emitter that receives the tracks
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<List<LocalMusicDetails>> emitter) {
        try {
            SharedPreferences preferences = PrefsAccess.instance.getPreferences(context);
            ArrayList<LocalMusicDetails> data = new ArrayList<>();
            // Same preference key as the album and full song loaders; only the fallback comes from
            // a different holder, the song sort order one.
            String col = preferences.getString(
                    AppPrefs.accessor.getAllSongsSortKey(),
                    SongSortOrder.INSTANCE.getTitleKey()
            );

            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Filled into the ? placeholder below, so names containing quotes are matched
            // literally.
            String[] args = {artist};

            // All columns are requested. The artist test is exact equality, so tracks credited to
            // a combined or differently spelled artist string are not included.
            Cursor cursor = context.getContentResolver().query(uri, null, MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0 and " + MediaStore.Audio.Media.ARTIST + "=?", args, col);

            if (cursor.moveToFirst()) {
                do {
                    LocalMusicDetails track = new LocalMusicDetails();
                    track.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    track.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                    track.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                    track.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                    track.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                    track.setAlbumId(Long.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))));
                    // _ID on the media table is the track's own MediaStore row id.
                    track.setMediaStoreId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));

                    data.add(track);
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                // The cursor is closed before emitting, and an empty list still goes out so the
                // subscriber gets one onNext on every successful run.
                cursor.close();
                // no tracks present
                emitter.onNext(new ArrayList<LocalMusicDetails>());
                emitter.onComplete();
                return;
            }

            emitter.onNext(data);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    /**
     * @param context where to get the cursor from
     * @param artist  the key for matching tracks
     */
    public ArtistSongLoader(Context context, String artist) {
        this.context = context;
        this.artist = artist;
    }
}
