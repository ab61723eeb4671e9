/*
 * Reads every album row from the external MediaStore albums table when subscribed and emits them
 * as one list of TrackItem through an RxJava emitter. The sort order is a column string read from
 * shared preferences, with a default when none is saved, and it goes straight into the content
 * resolver query. On success the emitter gets one onNext with the full list, then onComplete. With
 * zero rows it gets only onComplete and no list, and any exception thrown along the way, including
 * by the query, ends in onError.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.music.model.TrackItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader that retrieves all the albums from the local phone and returns
 * them as a list.
 */
public final class AlbumLoader<T> implements io.reactivex.ObservableOnSubscribe<List<TrackItem>> {
    public final Context context;

    /**
     * @param emitter the emitter that receives the albums
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<List<TrackItem>> emitter) {
        try {
            SharedPreferences preferences = PrefsAccess.instance.getPreferences(context);
            ArrayList<TrackItem> albumData = new ArrayList<>();
            // The stored value is passed as the query's ORDER BY clause, so it must be a valid
            // sort expression for the albums table. A missing preference falls back to the album
            // sort holder's default key.
            String col = preferences.getString(
                    AppPrefs.accessor.getAlbumSortKey(),
                    AlbumSortOrder.INSTANCE.getAlbumKey()
            );

            Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
            // The cursor holds only these four columns. The Media.ARTIST, Media.ALBUM and
            // Media._ID lookups below still resolve because those constants name the same columns
            // as the Albums ones.
            String[] projection = {MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.Albums.ALBUM,
                    MediaStore.Audio.Albums.ARTIST,
                    MediaStore.Audio.Albums.NUMBER_OF_SONGS};

            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, col);

            // With no rows, moveToFirst returns false and the else branch runs instead. If query
            // returns null, this call throws and the catch reports it through onError.
            if (cursor.moveToFirst()) {
                do {
                    TrackItem album = new TrackItem();
                    album.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                    album.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                    album.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                    album.setTrackNumber(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS)));
                    albumData.add(album);
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                // Subscribers here see completion without any onNext, whereas the song loaders
                // emit an empty list first.
                cursor.close();
                // no albums present
                emitter.onComplete();
                return;
            }

            emitter.onNext(albumData);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    public AlbumLoader(Context context) {
        this.context = context;
    }
}
