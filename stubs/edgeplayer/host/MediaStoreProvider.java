/*
 * Only the folders passed to scanFolder are ever seen, with no automatic scan of shared storage as
 * on the device; the provider serves just the URI patterns registered in MATCHER and throws
 * IllegalArgumentException, UnsupportedOperationException or FileNotFoundException for any other
 * URI.
 */
package edgeplayer.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the device's media provider (authority "media", the one behind
 * android.provider.MediaStore), a host part that Robolectric lacks. It answers the MediaStore
 * queries the app makes (audio media, albums, artists, playlists, playlist members, images), the
 * inserts (playlists, playlist members, album art) and the album-art delete, and opens album art for
 * reading. Its rows come from the tags of the audio files in the folders given to
 * {@link #scanFolder}, read with jaudiotagger, and from the image files there, and live in an in-memory SQLite database whose
 * tables and views carry the device's column names, so the callers' projection, selection and
 * sort order run as given. Like the device's scanner after a write or MediaScannerConnection.scanFile,
 * a file whose modification time changed is read again before the next query.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final int AUDIO = 1;
    private static final int ALBUMS = 2;
    private static final int ARTISTS = 3;
    private static final int PLAYLISTS = 4;
    private static final int MEMBERS = 5;
    private static final int ALBUM_ART = 6;
    private static final int ALBUM_ART_ID = 7;
    private static final int IMAGES = 8;
    private static final int IMAGE_ID = 9;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media", AUDIO);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/albums", ALBUMS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/artists", ARTISTS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists", PLAYLISTS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists/#/members", MEMBERS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/albumart", ALBUM_ART);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/albumart/#", ALBUM_ART_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media", IMAGES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/images/media/#", IMAGE_ID);
    }

    private static final String[] SCHEMA = {
            "CREATE TABLE artists (_id INTEGER PRIMARY KEY, artist_key TEXT UNIQUE, artist TEXT)",
            "CREATE TABLE albums (_id INTEGER PRIMARY KEY, album_key TEXT UNIQUE, album TEXT)",
            "CREATE TABLE audio_meta (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, title TEXT, title_key TEXT,"
                    + " artist_id INTEGER, album_id INTEGER, duration INTEGER, year INTEGER, track INTEGER,"
                    + " date_added INTEGER, is_music INTEGER)",
            "CREATE VIEW audio AS SELECT audio_meta.*, artist, artist_key, album, album_key FROM audio_meta"
                    + " JOIN artists ON artists._id = artist_id JOIN albums ON albums._id = album_id",
            "CREATE VIEW album_info AS SELECT album_id AS _id, album, album_key, artist, count(*) AS numsongs,"
                    + " min(year) AS minyear FROM audio WHERE is_music != 0 GROUP BY album_id",
            "CREATE VIEW artist_info AS SELECT artist_id AS _id, artist, artist_key,"
                    + " count(DISTINCT album_id) AS number_of_albums, count(*) AS number_of_tracks"
                    + " FROM audio WHERE is_music != 0 GROUP BY artist_id",
            "CREATE TABLE audio_playlists (_id INTEGER PRIMARY KEY, name TEXT, date_added INTEGER,"
                    + " date_modified INTEGER)",
            "CREATE TABLE audio_playlists_map (_id INTEGER PRIMARY KEY, audio_id INTEGER, playlist_id INTEGER,"
                    + " play_order INTEGER)",
            // As on the device, a member row's _id is the map row's id; the song's id is audio_id.
            "CREATE VIEW playlist_members AS SELECT audio_playlists_map._id AS _id, audio_id, playlist_id,"
                    + " play_order, _data, title, title_key, artist_id, album_id, duration, year, track,"
                    + " date_added, is_music, artist, artist_key, album, album_key"
                    + " FROM audio_playlists_map JOIN audio ON audio._id = audio_id",
            "CREATE TABLE album_art (album_id INTEGER PRIMARY KEY, _data TEXT)",
            "CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, _display_name TEXT, mime_type TEXT)",
    };

    private SQLiteDatabase db;
    private final List<File> folders = new ArrayList<>();
    // path -> modification time when its tags were last read
    private final Map<String, Long> scanned = new HashMap<>();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String sql : SCHEMA) {
            db.execSQL(sql);
        }
        return true;
    }

    /** Makes the audio files under folder part of the media store, as the device's scanner does. */
    public void scanFolder(File folder) {
        folders.add(folder);
        rescan();
    }

    private void rescan() {
        for (File folder : folders) {
            scanTree(folder);
        }
    }

    private void scanTree(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        // Rows for files removed from disk are never dropped here, unlike the device's scanner,
        // which deletes the entries of vanished files when it scans again.
        for (File file : files) {
            if (file.isDirectory()) {
                scanTree(file);
            } else {
                Long readAt = scanned.get(file.getPath());
                if (readAt == null || readAt != file.lastModified()) {
                    scanFile(file);
                }
            }
        }
    }

    private void scanFile(File file) {
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        if (mimeType != null && mimeType.startsWith("image/")) {
            scanned.put(file.getPath(), file.lastModified());
            ContentValues image = new ContentValues();
            image.put("_data", file.getPath());
            image.put("_display_name", file.getName());
            image.put("mime_type", mimeType);
            db.insertWithOnConflict("images", null, image, SQLiteDatabase.CONFLICT_IGNORE);
            return;
        }
        AudioFile audioFile;
        try {
            audioFile = AudioFileIO.read(file);
        } catch (Exception e) {
            return; // not an audio file jaudiotagger reads: the device's scanner skips it too
        }
        scanned.put(file.getPath(), file.lastModified());
        Tag tag = audioFile.getTag();
        String name = file.getName();
        String title = tagText(tag, FieldKey.TITLE, name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        String artist = tagText(tag, FieldKey.ARTIST, MediaStore.UNKNOWN_STRING);
        String album = tagText(tag, FieldKey.ALBUM, file.getParentFile().getName());

        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("title", title);
        values.put("title_key", MediaStore.Audio.keyFor(title));
        values.put("artist_id", keyedId("artists", "artist", artist));
        values.put("album_id", keyedId("albums", "album", album));
        values.put("duration", Math.round(audioFile.getAudioHeader().getPreciseTrackLength() * 1000));
        values.put("year", tagNumber(tag, FieldKey.YEAR));
        values.put("track", tagNumber(tag, FieldKey.TRACK));
        // Every audio file counts as music here, unlike the device's scanner, which clears
        // is_music for files in folders such as Ringtones, Notifications or Alarms.
        values.put("is_music", 1);
        if (db.update("audio_meta", values, "_data = ?", new String[]{file.getPath()}) == 0) {
            values.put("date_added", System.currentTimeMillis() / 1000);
            db.insert("audio_meta", null, values);
        }
    }

    private static String tagText(Tag tag, FieldKey key, String fallback) {
        String text = tag != null ? tag.getFirst(key) : null;
        return text == null || text.trim().isEmpty() ? fallback : text.trim();
    }

    private static Integer tagNumber(Tag tag, FieldKey key) {
        String text = tagText(tag, key, "");
        // "2019-05-01" gives 2019, "3/12" gives 3
        int end = 0;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end > 0 ? Integer.valueOf(text.substring(0, end)) : null;
    }

    // The id of the artist or album row for name, made on first sight; names with one key share it.
    private long keyedId(String table, String column, String name) {
        String key = MediaStore.Audio.keyFor(name);
        try (Cursor cursor = db.query(table, new String[]{"_id"}, column + "_key = ?", new String[]{key}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(column + "_key", key);
        values.put(column, name);
        return db.insert(table, null, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table;
        switch (MATCHER.match(uri)) {
            case AUDIO:
                table = "audio";
                break;
            case ALBUMS:
                table = "album_info";
                break;
            case ARTISTS:
                table = "artist_info";
                break;
            case PLAYLISTS:
                table = "audio_playlists";
                break;
            case MEMBERS:
                table = "playlist_members";
                selection = and("playlist_id = ?", selection);
                selectionArgs = withArg(uri.getPathSegments().get(3), selectionArgs);
                break;
            case IMAGES:
                table = "images";
                break;
            case IMAGE_ID:
                table = "images";
                selection = and("_id = ?", selection);
                selectionArgs = withArg(uri.getLastPathSegment(), selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
        rescan();
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id;
        switch (MATCHER.match(uri)) {
            case PLAYLISTS:
                long now = System.currentTimeMillis() / 1000;
                row.put("date_added", now);
                row.put("date_modified", now);
                id = db.insert("audio_playlists", null, row);
                break;
            case MEMBERS:
                row.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
                id = db.insert("audio_playlists_map", null, row);
                break;
            case ALBUM_ART:
                id = db.insert("album_art", null, row);
                break;
            default:
                throw new IllegalArgumentException("Invalid URI " + uri);
        }
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only album art can be deleted, unlike the device's provider, which also deletes
        // playlists and playlist members.
        if (MATCHER.match(uri) != ALBUM_ART_ID) {
            throw new UnsupportedOperationException("Unknown or unsupported URL: " + uri);
        }
        return db.delete("album_art", and("album_id = ?", selection), withArg(uri.getLastPathSegment(), selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Every update throws, unlike the device's provider, which for example renames playlists
        // and reorders their members.
        throw new UnsupportedOperationException("Unknown or unsupported URL: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // Always null, unlike the device's provider, which reports a MIME type for each URI it
        // serves.
        return null;
    }

    /** Album art: the file stored for the album, else the artwork embedded in one of its songs. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != ALBUM_ART_ID) {
            throw new FileNotFoundException("No files supported by provider at " + uri);
        }
        rescan();
        String albumId = uri.getLastPathSegment();
        File art = null;
        try (Cursor cursor = db.query("album_art", new String[]{"_data"}, "album_id = ?", new String[]{albumId}, null, null, null)) {
            if (cursor.moveToFirst()) {
                art = new File(cursor.getString(0));
            }
        }
        if (art == null) {
            art = embeddedArt(albumId);
        }
        if (art == null) {
            throw new FileNotFoundException("No album art for " + uri);
        }
        return ParcelFileDescriptor.open(art, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private File embeddedArt(String albumId) throws FileNotFoundException {
        try (Cursor cursor = db.query("audio", new String[]{"_data"}, "album_id = ?", new String[]{albumId}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                Artwork artwork;
                try {
                    Tag tag = AudioFileIO.read(new File(cursor.getString(0))).getTag();
                    artwork = tag != null ? tag.getFirstArtwork() : null;
                } catch (Exception e) {
                    continue;
                }
                if (artwork != null && artwork.getBinaryData() != null) {
                    File thumb = new File(getContext().getCacheDir(), "albumthumbs/" + albumId);
                    thumb.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(thumb)) {
                        out.write(artwork.getBinaryData());
                    } catch (IOException e) {
                        throw new FileNotFoundException(e.toString());
                    }
                    return thumb;
                }
            }
        }
        return null;
    }

    private static String and(String clause, String selection) {
        return selection == null || selection.isEmpty() ? clause : clause + " AND (" + selection + ")";
    }

    private static String[] withArg(String arg, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        args.add(arg);
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return args.toArray(new String[0]);
    }
}
