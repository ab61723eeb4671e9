/*
 * Loads the members of one playlist, identified by its MediaStore id, when subscribed and emits
 * them as a list of LocalMusicDetails in the playlist's own play order. Only rows flagged as music
 * are kept. As with the other song loaders, success gives exactly one onNext, which is an empty
 * list when nothing matches, then onComplete. Exceptions end in onError.
 */
package app.ui.dialog;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velvanex.musicvault.data.LocalMusicDetails;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistSongLoader<T> implements io.reactivex.ObservableOnSubscribe<List<LocalMusicDetails>> {
    /**
     * MediaStore id of the playlist. It is built into the members URI rather than passed as a
     * selection argument.
     */
    public final long playlistId;
    public final Context context;

    /**
     * @param emitter the emitter that receives the tracks
     */
    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<List<LocalMusicDetails>> emitter) {
        try {
            ArrayList<LocalMusicDetails> data = new ArrayList<>();

            // This URI is scoped to the external volume and to this one playlist, so the selection
            // needs no playlist filter.
            Uri uri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);

            // Ordering by PLAY_ORDER keeps the playlist's own arrangement instead of any sort
            // preference. The null projection fetches every column.
            Cursor cursor = context.getContentResolver().query(uri, null,
                    MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0", null, MediaStore.Audio.Playlists.Members.PLAY_ORDER);
            if (cursor.moveToFirst()) {
                do {
                    LocalMusicDetails track = new LocalMusicDetails();
                    track.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                    track.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                    track.setAlbum(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)));
                    track.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                    track.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                    track.setAlbumId(Long.valueOf(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))));
                    // In the members table _ID identifies the membership row, so the track's own
                    // media id is read from AUDIO_ID instead.
                    track.setMediaStoreId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Playlists.Members.AUDIO_ID)));

                    data.add(track);
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                // An empty list is sent before completion, so a playlist with no music members
                // still produces one onNext.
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
     * @param playlistId the playlist whose tracks are loaded
     * @param context    where to get the cursor from
     */
    public PlaylistSongLoader(long playlistId, Context context) {
        this.playlistId = playlistId;
        this.context = context;
    }
}
