/*
 * Reads songs, albums, artists and playlists from the device MediaStore, creates playlists and
 * appends tracks to them, and passes the playing queue to a Realm transaction or reads it back.
 * Every operation sits on the static companion. List queries come back as RxJava Observables built
 * with Observable.create around loader objects, so each query runs once per subscription, and
 * getArtistDetails zips two of them into a single MusicLibrary. addToPlaylist relies on
 * getNextPlayOrder to place new rows after the playlist's existing ones, and
 * updatePlaybackPosition hands progress to a handler held in AppPrefs.accessor.
 */
package app.ui.dialog;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;

import app.music.model.AlbumSummary;
import app.music.model.MusicFileInfo;
import app.music.model.MusicLibrary;
import app.music.model.TrackItem;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import java.util.List;

/**
 * Has no instance state; every operation is reached through the static companion field.
 */
public final class MusicRepository {

    public MusicRepository() {
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores its marker and forwards to the no-argument constructor; the companion field is
         * built through it with null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final io.reactivex.Observable<List<LocalMusicDetails>> getAllSongs(Context context) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            // Observable.create runs the SongLoader once per subscription, so each subscriber
            // triggers its own MediaStore read and nothing is queried before subscribing.
            io.reactivex.Observable<List<LocalMusicDetails>> observable = io.reactivex.Observable.create(new SongLoader(context));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        /**
         * Looks up one song by MediaStore _id among rows with is_music set and copies title,
         * artist, album, duration, path, album id and id into a new LocalMusicDetails; returns
         * null when no row matches or anything throws.
         */
        public final LocalMusicDetails getSongDetails(Context context, long songId) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            try {
                SharedPreferences preferences = PrefsAccess.instance.getPreferences(context);
                LocalMusicDetails localMusicDetails = new LocalMusicDetails();
                // The saved all-songs sort key, or title ascending by default, is passed as the
                // order even though the id filter selects a single song.
                String sortOrder = preferences.getString(AppPrefs.accessor.getAllSongsSortKey(), SortOptions.orders.getTitleAscending());
                Cursor query = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0 and _id =?", new String[]{String.valueOf(songId)}, sortOrder);
                if (query != null) {
                    if (query.moveToFirst()) {
                        // _id identifies one row, so the loop runs once for a match; if several
                        // rows came back, each would overwrite the same object and the last one
                        // would be kept.
                        do {
                            localMusicDetails.setTitle(query.getString(query.getColumnIndex("title")));
                            localMusicDetails.setArtist(query.getString(query.getColumnIndex("artist")));
                            localMusicDetails.setAlbum(query.getString(query.getColumnIndex("album")));
                            localMusicDetails.setDuration(query.getLong(query.getColumnIndex("duration")));
                            localMusicDetails.setPath(query.getString(query.getColumnIndex("_data")));
                            localMusicDetails.setAlbumId(Long.valueOf(query.getLong(query.getColumnIndex("album_id"))));
                            localMusicDetails.setMediaStoreId(query.getLong(query.getColumnIndex("_id")));
                        } while (query.moveToNext());
                        query.close();
                        return localMusicDetails;
                    }
                    query.close();
                } else {
                    // A null cursor raises a null-pointer error here, which the catch below
                    // absorbs, so the method still returns null.
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                if (e instanceof SecurityException) {
                }
            }
            // Reached for an empty cursor and for every caught exception, such as a
            // SecurityException from the query when storage access is denied.
            return null;
        }

        public final io.reactivex.Observable<List<LocalMusicDetails>> getPlaylistSongs(Context context, long playlistId) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            // Same deferred pattern as getAllSongs: the PlaylistSongLoader reads the members of
            // playlistId only when subscribed.
            io.reactivex.Observable<List<LocalMusicDetails>> observable = io.reactivex.Observable.create(new PlaylistSongLoader(playlistId, context));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        public final io.reactivex.Observable<List<LocalMusicDetails>> getAllSongsByArtist(Context context, String songArtistName) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(songArtistName, "songArtistName");
            io.reactivex.Observable<List<LocalMusicDetails>> observable = io.reactivex.Observable.create(new ArtistSongLoader(context, songArtistName));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        public final io.reactivex.Observable<List<TrackItem>> getArtistAlbums(Context context, String songArtistName) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(songArtistName, "songArtistName");
            io.reactivex.Observable<List<TrackItem>> observable = io.reactivex.Observable.create(new AlbumListSource(context, songArtistName));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        public final io.reactivex.Observable<MusicLibrary> getArtistDetails(Context context, String songArtistName) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(songArtistName, "songArtistName");
            // zip waits for both the artist's songs and albums, pairs their emissions in order
            // through MusicDetailsCombiner.instance into one MusicLibrary, and completes once
            // either source completes; each subscription starts both queries.
            io.reactivex.Observable<MusicLibrary> observable = io.reactivex.Observable.zip(getAllSongsByArtist(context, songArtistName), getArtistAlbums(context, songArtistName), MusicDetailsCombiner.instance);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.zip(getAllSon…etails\n                })");
            return observable;
        }

        public final io.reactivex.Observable<List<LocalMusicDetails>> getAlbumSongs(Context context, String songAlbumName) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(songAlbumName, "songAlbumName");
            io.reactivex.Observable<List<LocalMusicDetails>> observable = io.reactivex.Observable.create(new AlbumSongLoader(context, songAlbumName));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        public final io.reactivex.Observable<List<AlbumSummary>> getAllArtists(Context context) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            io.reactivex.Observable<List<AlbumSummary>> observable = io.reactivex.Observable.create(new ArtistLoader(context));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        public final io.reactivex.Observable<List<TrackItem>> getAllAlbums(Context context) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            io.reactivex.Observable<List<TrackItem>> observable = io.reactivex.Observable.create(new AlbumLoader(context));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        public final io.reactivex.Observable<List<MusicFileInfo>> getAllPlaylists(Context context) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            io.reactivex.Observable<List<MusicFileInfo>> observable = io.reactivex.Observable.create(new PlaylistLoader(context));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create {\n    …          }\n            }");
            return observable;
        }

        /**
         * Creates a MediaStore playlist and returns its new row id, or -1 when the name is null or
         * empty, a playlist with that name exists, the lookup cursor is null, the insert yields no
         * id, or any exception occurs.
         */
        public final long createPlaylist(Context context, String playlistName) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            if (playlistName == null || !(playlistName.length() > 0)) {
                return -1;
            }
            try {
                ContentResolver contentResolver = context.getContentResolver();
                Cursor query = contentResolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, new String[]{"name"}, "name = ?", new String[]{playlistName}, null);
                // A name clash shows as a non-zero count: if "Road Trip" already exists the query
                // returns one row and the method returns -1 without inserting.
                if (query == null || query.getCount() > 0) {
                    if (query != null) {
                        query.close();
                    }
                    return -1;
                }
                query.close();
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("name", playlistName);
                Uri insertedUri = contentResolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, contentValues);
                // The inserted URI ends in the new row id, so a URI ending in /42 yields 42; a
                // non-numeric segment throws and is caught below.
                String lastPathSegment = insertedUri != null ? insertedUri.getLastPathSegment() : null;
                if (lastPathSegment != null) {
                    return Long.parseLong(lastPathSegment);
                } else {
                    // A missing id raises a null-pointer error that the surrounding catch turns
                    // into -1.
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
            }
            return -1;
        }

        /**
         * Appends songIds to playlistId with one bulkInsert, after the highest existing
         * play_order, then reports through rxMultiStringValues under the playlist-add key; returns
         * false without inserting when no play order can be read.
         */
        public final boolean addToPlaylist(Context context, long[] songIds, long playlistId, RxMultiStringValues rxMultiStringValues) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(songIds, "songIds");
            ContentResolver contentResolver = context.getContentResolver();
            Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(contentResolver, "resolver");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(contentUri, "uri");
            // Everything below branches on this value; null takes the failure path, which inserts
            // nothing.
            Integer nextPlayOrder = getNextPlayOrder(playlistId, contentResolver, contentUri);
            ContentValues[] valuesArray = new ContentValues[songIds.length];
            boolean added = true;
            if (nextPlayOrder != null) {
                int length = songIds.length;
                for (int i = 0; i < length; i++) {
                    valuesArray[i] = new ContentValues();
                    ContentValues contentValues = valuesArray[i];
                    if (contentValues != null) {
                        // With nextPlayOrder 6, as for a current maximum of 5, songs at index 0, 1
                        // and 2 get play_order 7, 8 and 9.
                        contentValues.put("play_order", Integer.valueOf((nextPlayOrder.intValue() + i) + 1));
                    }
                    ContentValues contentValues2 = valuesArray[i];
                    if (contentValues2 != null) {
                        contentValues2.put("audio_id", Long.valueOf(songIds[i]));
                    }
                }
                contentResolver.bulkInsert(contentUri, valuesArray);
                AppUtils.Companion helpers = AppUtils.Companion;
                // rxMultiStringValues must be non-null: a null value here throws to the caller
                // after the rows are already inserted.
                if (rxMultiStringValues != null) {
                    // The message value is the number of songs added, for example "3" for three
                    // ids.
                    helpers.sendRxString(rxMultiStringValues, AppPrefs.accessor.getPlaylistAddKey(), String.valueOf(songIds.length));
                    return true;
                }
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            AppUtils.Companion helpers2 = AppUtils.Companion;
            if (rxMultiStringValues != null) {
                // An empty value reports that nothing was added; a null rxMultiStringValues throws
                // instead of returning false.
                helpers2.sendRxString(rxMultiStringValues, AppPrefs.accessor.getPlaylistAddKey(), "");
                added = false;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            return added;
        }

        // Returns the playlist's highest play order plus one, or null when the query gives no row.
        public final Integer getNextPlayOrder(long playlistId, ContentResolver contentResolver, Uri uri) {
            // The aggregate projection makes the query return a single row holding the largest
            // play_order among the playlist's members.
            String[] projection = {"max(play_order)"};
            Cursor query = contentResolver.query(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId), projection, null, null, null);
            if (query != null) {
                if (query.moveToFirst()) {
                    // Adds one to the maximum, so a playlist whose largest play_order is 5 yields
                    // 6.
                    int nextPlayOrder = query.getInt(0) + 1;
                    query.close();
                    return Integer.valueOf(nextPlayOrder);
                }
                query.close();
            }
            return null;
        }

        /**
         * Stores progress as the song progress, then sends a blank message to the shared handler.
         * Nothing happens when no handler is set.
         */
        public final void updatePlaybackPosition(int progress) {
            if (AppPrefs.accessor.getHandler() != null) {
                AppPrefs.accessor.setSongProgress(progress);
                Handler handler = AppPrefs.accessor.getHandler();
                if (handler != null) {
                    Handler handler2 = AppPrefs.accessor.getHandler();
                    // The obtained message carries no data of its own; the progress reaches the
                    // handler's side only through the value stored above.
                    handler.sendMessage(handler2 != null ? handler2.obtainMessage() : null);
                }
            }
        }

        /**
         * The queue is saved by passing a QueueSaver transaction to the application's
         * getRealm() object.
         */
        public final void publishPlayingQueue(PlayingQueueDetails playingQueueDetails) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(playingQueueDetails, "playingQueueDetails");
            // executeTransaction runs QueueSaver inside a Realm write transaction on the calling
            // thread, committing when QueueSaver returns normally and cancelling if it throws.
            EdgePlayerApplication.Companion.getRealm().executeTransaction(new QueueSaver(playingQueueDetails));
        }

        /**
         * Returns the first stored queue as a detached copy, or a new empty PlayingQueueDetails
         * when none is stored.
         */
        public final PlayingQueueDetails getPlayingQueue() {
            PlayingQueueDetails playingQueueDetails = (PlayingQueueDetails) EdgePlayerApplication.Companion.getRealm().where(PlayingQueueDetails.class).findFirst();
            if (playingQueueDetails == null) {
                return new PlayingQueueDetails();
            }
            // copyFromRealm gives an unmanaged copy, so the caller can keep and modify it without
            // an open Realm or a write transaction.
            PlayingQueueDetails copy = EdgePlayerApplication.Companion.getRealm().copyFromRealm(playingQueueDetails);
            return copy;
        }

        /**
         * Loads the album art for albumId as a bitmap sized for 175 by 175, synchronously and
         * without memory or disk caching; a null albumId throws a null-pointer error instead of
         * returning.
         */
        public final Bitmap getAlbumArt(Context context, Long albumId) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder configBuilder = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context);
            // The loader configuration is rebuilt and passed to init on every call: five worker
            // threads at thread priority 3, with simple default display options.
            configBuilder.threadPoolSize(5);
            configBuilder.threadPriority(3);
            configBuilder.defaultDisplayImageOptions(com.nostra13.universalimageloader.core.DisplayImageOptions.createSimple());
            com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = configBuilder.build();
            com.nostra13.universalimageloader.core.DisplayImageOptions.Builder optionsBuilder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
            // Caching is off for this load, so every call decodes the image again from the content
            // provider.
            optionsBuilder.cacheInMemory(false);
            optionsBuilder.cacheOnDisk(false);
            com.nostra13.universalimageloader.core.DisplayImageOptions options = optionsBuilder.build();
            com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            imageLoader.init(config);
            com.nostra13.universalimageloader.core.assist.ImageSize imageSize = new com.nostra13.universalimageloader.core.assist.ImageSize(175, 175);
            Uri albumArtBaseUri = Uri.parse("content://media/external/audio/albumart");
            Bitmap bitmap;
            if (albumId != null) {
                // The art URI is the albumart base URI with the album id appended, so album 12
                // reads the base followed by /12.
                String uri = ContentUris.withAppendedId(albumArtBaseUri, albumId.longValue()).toString();
                // loadImageSync blocks the calling thread until the image is decoded or fails,
                // returning null on failure.
                bitmap = imageLoader.loadImageSync(uri, imageSize, options);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append(ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId.longValue()).toString());
                Log.d("URI", stringBuilder.toString());
                // When no art could be loaded, a fixed drawable URI is loaded instead, so a
                // missing cover still yields an image unless that load fails too.
                return bitmap == null ? imageLoader.loadImageSync("drawable://2131165335") : bitmap;
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
