package edgeplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The media-store stand-in answers the app's MediaStore calls from the sample files' tags. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreProviderTest {
    private static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");

    private Application app;
    private ContentResolver resolver;
    private File music;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        music = HostSetup.setUp(app);
    }

    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }

    private long songId(String title) {
        try (Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "title = ?", new String[]{title}, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void songsComeFromTheTagsInTheGivenOrder() {
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0", null, "title_key");
        assertEquals(3, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Evening Tide", cursor.getString(cursor.getColumnIndex("title")));
        assertEquals("Aster Vale", cursor.getString(cursor.getColumnIndex("artist")));
        assertEquals("Quiet Hours", cursor.getString(cursor.getColumnIndex("album")));
        assertEquals(new File(music, "evening_tide.mp3").getPath(), cursor.getString(cursor.getColumnIndex("_data")));
        assertEquals(3168, cursor.getLong(cursor.getColumnIndex("duration")));
        cursor.close();
        assertEquals(List.of("Paper Boats", "Evening Tide", "Morning Light"),
                column(resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0", null, "year DESC, title_key"), "title"));
        assertEquals(List.of("Morning Light", "Evening Tide"),
                column(resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0 and album=?", new String[]{"Quiet Hours"}, "track, title_key"), "title"));
        long id = songId("Paper Boats");
        assertEquals(List.of("Linden Row"), column(resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                "is_music != 0 and _id =?", new String[]{String.valueOf(id)}, "title_key"), "artist"));
    }

    @Test
    public void albumsAndArtistsAreCounted() {
        Cursor albums = resolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "album", "artist", "numsongs"}, null, null, "album_key");
        assertEquals(List.of("Harbour Songs", "Quiet Hours"), column(albums, "album"));
        assertEquals(List.of("2"), column(resolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "album", "artist", "numsongs"}, "artist =?", new String[]{"Aster Vale"}, "minyear DESC"), "numsongs"));
        Cursor artists = resolver.query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "artist", "number_of_albums", "number_of_tracks"}, null, null, "number_of_tracks DESC");
        artists.moveToFirst();
        assertEquals("Aster Vale", artists.getString(1));
        assertEquals(1, artists.getInt(2));
        assertEquals(2, artists.getInt(3));
        artists.close();
    }

    @Test
    public void playlistsKeepTheirMembersInPlayOrder() {
        ContentValues values = new ContentValues();
        values.put("name", "Evening");
        Uri playlist = resolver.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
        long playlistId = Long.parseLong(playlist.getLastPathSegment());
        assertEquals(1, resolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, new String[]{"name"}, "name = ?", new String[]{"Evening"}, null).getCount());

        Uri members = MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId);
        Cursor max = resolver.query(members, new String[]{"max(play_order)"}, null, null, null);
        assertTrue(max.moveToFirst());
        assertEquals(0, max.getInt(0));
        ContentValues[] rows = new ContentValues[2];
        String[] titles = {"Paper Boats", "Evening Tide"};
        for (int i = 0; i < 2; i++) {
            rows[i] = new ContentValues();
            rows[i].put("play_order", 2 - i);
            rows[i].put("audio_id", songId(titles[i]));
        }
        assertEquals(2, resolver.bulkInsert(members, rows));
        assertEquals(List.of("Evening Tide", "Paper Boats"), column(resolver.query(members, null, "is_music != 0", null, "play_order"), "title"));
        assertEquals(List.of(String.valueOf(songId("Evening Tide")), String.valueOf(songId("Paper Boats"))),
                column(resolver.query(members, null, "is_music != 0", null, "play_order"), "audio_id"));
        assertEquals(List.of("Evening"), column(resolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "name", "date_added"}, null, null, "name"), "name"));
    }

    @Test
    public void albumArtIsStoredAndDeleted() throws Exception {
        File image = new File(app.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        ContentValues values = new ContentValues();
        values.put("album_id", 7L);
        values.put("_data", image.getPath());
        resolver.insert(ALBUM_ART, values);
        try (InputStream in = resolver.openInputStream(ContentUris.withAppendedId(ALBUM_ART, 7))) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(ALBUM_ART, 7), null, null));
        try {
            resolver.openInputStream(ContentUris.withAppendedId(ALBUM_ART, 7)).close();
            fail("art still there");
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void editedTagsAreReadAgain() throws Exception {
        File file = new File(music, "paper_boats.mp3");
        AudioFile audioFile = AudioFileIO.read(file);
        audioFile.getTag().setField(FieldKey.TITLE, "Paper Planes");
        audioFile.commit();
        assertEquals(List.of("Evening Tide", "Morning Light", "Paper Planes"),
                column(resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0", null, "title_key"), "title"));
    }

    @Test
    public void thePlayerKnowsTheDurations() throws Exception {
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(new File(music, "morning_light.mp3").getPath());
        player.prepare();
        assertEquals(2160, player.getDuration());
    }
}
