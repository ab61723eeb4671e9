/*
 * Loads one artist's albums from the device media store and delivers them to an RxJava emitter as
 * one list. subscribe reads the saved album sort order from the shared preferences file. It then
 * queries the album table filtered by the artist name given to the constructor, builds one
 * TrackItem per row, and emits the whole list once before completing. An empty result completes
 * with no item, and any exception goes to onError.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.music.model.TrackItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlbumListSource<T> implements ObservableOnSubscribe<T> {
    @Override
    public final void subscribe(@NotNull ObservableEmitter<T> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        try {
            SharedPreferences sharedPreferences = PrefsAccess.instance.getPreferences(context);
            ArrayList trackItems = new ArrayList();
            // The stored sort order is passed straight to the query as its ORDER BY clause. The
            // SortOptions value is the fallback when nothing has been saved under the key.
            String sortOrder = sharedPreferences.getString(AppPrefs.getAlbumSortKey(), SortOptions.orders.getAlbumOrder());
           Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
            String[] projections = new String[]{
                    MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.Albums.ALBUM,
                    MediaStore.Audio.Artists.ARTIST,
                    MediaStore.Audio.Albums.NUMBER_OF_SONGS
            };
            // The artist name is bound through the ? placeholder rather than spliced into the
            // clause.
            String section = MediaStore.Audio.Media.ARTIST + " =?";
            Cursor cursor = context.getContentResolver().query(uri, projections, section, new String[]{this.artistName}, sortOrder);
            // A null cursor throws here and lands in the catch below, so the subscriber gets
            // onError.
            if (cursor == null) Intrinsics.throwNpe();

            if (!cursor.moveToFirst()) {
                cursor.close();
                it.onComplete();
            } else {
                // A do-while is used because moveToFirst has already positioned the cursor on the
                // first row.
                do {
                    TrackItem item = new TrackItem();
                    item.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST)));
                    item.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM)));
                    item.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Albums._ID)));
                    item.setTrackNumber(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS)));
                    trackItems.add(item);
                } while (cursor.moveToNext());
                cursor.close();

                it.onNext((T) trackItems);
                it.onComplete();
            }
        } catch (Exception e) {
            it.onError((Throwable)e);
        }
    }

    /**
     * Both fields are set once in the constructor. subscribe runs a fresh query with them on every
     * subscription.
     */
    public final Context context;
    public final String artistName;

    public AlbumListSource(Context context, String artistName) {
        this.context = context;
        this.artistName = artistName;
    }
}
