/*
 * Queries the external MediaStore artists table when subscribed and emits all its rows as one list
 * of AlbumSummary objects. Row order follows the artist sort preference, with a default key when
 * none is saved. Success means one onNext carrying the list, then onComplete. An empty table gives
 * onComplete alone, and any exception, a null cursor included, goes to onError.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.music.model.AlbumSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader that retrieves all the artists from the local phone and returns
 * them as a list.
 */
public final class ArtistLoader<T> implements io.reactivex.ObservableOnSubscribe<List<AlbumSummary>> {
    public final Context context;

    /**
     * @param emitter the emitter that receives the artists
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<List<AlbumSummary>> emitter) {
        try {
            SharedPreferences preferences = PrefsAccess.instance.getPreferences(context);
            ArrayList<AlbumSummary> artistData = new ArrayList<>();
            // Passed unchanged as the ORDER BY clause, so a stored value must name a sortable
            // expression on the artists table.
            String col = preferences.getString(
                    AppPrefs.accessor.getArtistSortKey(),
                    ArtistSortOrder.INSTANCE.getArtistKey()
            );

            Uri uri = MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
            // These four columns are all the cursor holds. Media.ARTIST and Media._ID, used below,
            // are the same column names as the Artists constants, so those lookups resolve.
            String[] projection = {MediaStore.Audio.Artists._ID,
                    MediaStore.Audio.Artists.ARTIST,
                    MediaStore.Audio.Artists.NUMBER_OF_ALBUMS,
                    MediaStore.Audio.Artists.NUMBER_OF_TRACKS};

            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, col);

            // A false result means the table is empty and the else branch takes over; a null
            // cursor throws here and lands in the catch.
            if (cursor.moveToFirst()) {
                do {
                    AlbumSummary artist = new AlbumSummary();
                    artist.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                    artist.setYear(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS)));
                    artist.setSizeBytes(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                    artist.setTrackCount(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS)));
                    artistData.add(artist);
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                // This is completion without a list, so a subscriber that waits for onNext gets
                // nothing on this path.
                cursor.close();
                // no artists present
                emitter.onComplete();
                return;
            }

            emitter.onNext(artistData);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        }
    }

    public ArtistLoader(Context context) {
        this.context = context;
    }
}
