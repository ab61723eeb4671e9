/*
 * Drives Now Playing through the real activity, starting from a saved queue and a running song
 * service. openNowPlaying prepares the host, saves a queue of all songs with the current index on
 * one song, launches the activity, runs the service it asks for and taps the mini-player. The
 * tests then use the song options dialog to reach the album or artist details and the share
 * chooser, or they page the album art to play the next song. Checks read the visible views through
 * HostSetup.screen as lines of id and text.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.equalizer.ui.LocalTypeDetailsFragment;
import app.equalizer.ui.NowPlayingFragment;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.MusicRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Now Playing, opened from the mini-player, and its song options dialog. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    @Test
    public void nowPlayingShowsSongAndOptionsOpenItsAlbum() {
        MainActivity activity = openNowPlaying();
        assertTrue(current(activity) instanceof NowPlayingFragment);
        List<String> screen = HostSetup.screen(activity);
        // Passing the screen lines as the message shows what was on screen when a check fails.
        assertTrue(screen.toString(), screen.contains("song_name_text\tMorning Light"));
        assertTrue(screen.toString(), screen.contains("song_meta_text\tQuiet Hours"));

        chooseOption(activity, R.id.open_album);
        assertTrue(current(activity) instanceof LocalTypeDetailsFragment);
        screen = HostSetup.screen(activity);
        assertTrue(screen.toString(), screen.contains("header_text\tQuiet Hours"));
        // A line starting with "-" is a row view without an id that shows a song title. The album
        // holds this song but not the third one.
        assertTrue(screen.toString(), screen.contains("-\tEvening Tide"));
        assertFalse(screen.toString(), screen.toString().contains("Paper Boats"));
    }

    /** "Open artist" opens the playing song's artist; back, "share the song" offers its file through the FileProvider. */
    @Test
    public void songOptionsOpenArtistAndShareTheSong() {
        MainActivity activity = openNowPlaying();
        chooseOption(activity, R.id.open_artist);
        // The artist details list the artist's album as a row without an id.
        assertTrue(current(activity) instanceof LocalTypeDetailsFragment);
        List<String> screen = HostSetup.screen(activity);
        assertTrue(screen.toString(), screen.contains("header_text\tAster Vale"));
        assertTrue(screen.toString(), screen.contains("-\tQuiet Hours"));

        // Back returns to Now Playing, where the options button is found again.
        activity.onBackPressed();
        HostSetup.settle();
        chooseOption(activity, R.id.share_song);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.velvanex.musicvault.provider", stream.getAuthority());
        // The shared stream is a FileProvider URI under the app's authority, with a path ending at
        // the file's place in the Music folder that HostSetup laid.
        assertTrue(stream.toString(), stream.getPath().endsWith("/Music/morning_light.mp3"));
    }

    /** Paging the album art to the next song (the pager's right key, which pages as a swipe does) shows and plays it. */
    @Test
    public void swipingArtPlaysThatSong() {
        MainActivity activity = openNowPlaying();
        Application app = RuntimeEnvironment.getApplication();
        ViewPager pager = activity.findViewById(R.id.playing_q_images);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the pager shows after 1 s
        // The right key pages the pager by one, as a swipe does. The loop then advances the clock
        // in ten 100 ms steps and calls computeScroll, so the scroll animation runs to its end.
        pager.executeKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pager.computeScroll();
        }
        HostSetup.settle();

        assertEquals("Paper Boats", ((TextView) activity.findViewById(R.id.song_name_text)).getText().toString());
        // Playing the paged-to song starts the song service again, so it is the next started
        // service.
        Intent restarted = shadowOf(app).getNextStartedService();
        assertEquals(SongService.class.getName(), restarted.getComponent().getClassName());
    }

    /** A queue of all songs saved as the library saves it, playing "Morning Light"; then the mini-player's arrow. */
    private static MainActivity openNowPlaying() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        // blockingFirst waits for the repository's first emission, so the list is complete before
        // the queue is built.
        List<LocalMusicDetails> songs = MusicRepository.companion.getAllSongs(app).blockingFirst();
        PlayingQueueDetails queue = new PlayingQueueDetails();
        queue.getQueue().addAll(songs);
        // The queue is labelled as all songs, matching what the library saves.
        queue.setSourceName(AppPrefs.accessor.getAllSongsLabel());
        MusicRepository.companion.publishPlayingQueue(queue);
        // Every title is checked, so if two songs shared the title, the last one's index would be
        // kept.
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).getTitle().equals("Morning Light")) {
                AppPrefs.accessor.setCurrentSongIndex(i);
            }
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The system runs the song service the activity starts.
        HostSetup.runStartedService(app, SongService.class);

        // The mini-player must be on screen before its open button is tapped to reach Now Playing.
        assertTrue(activity.findViewById(R.id.open_now_playing).isShown());
        activity.findViewById(R.id.open_now_playing).performClick();
        HostSetup.settle();
        return activity;
    }

    /** The "more" button, then a row of the song options dialog. */
    private static void chooseOption(MainActivity activity, int row) {
        activity.findViewById(R.id.more_options).performClick();
        HostSetup.settle();
        // The row is looked up in the latest dialog, which is the options dialog just opened by
        // the more button.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        HostSetup.settle();
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
