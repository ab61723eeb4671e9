/*
 * Tests the sleep timer by choosing it from the More tab or from the now-playing song options.
 * They then advance the main looper's virtual clock and check whether the shared MediaPlayer is
 * still playing. TextToastShadow is installed through @Config so that Toast.makeText returns
 * toasts with a message view. ShadowToast still reports the latest toast's text, which the
 * confirmation and refusal checks read. Both dialog paths end in chooseInTimerDialog, which also
 * checks that choosing a row closes the dialog.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Issue 10: the sleep timer, chosen from More options or a song's options, pauses playback. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToastShadow.class)
public class SleepTimerTest {
    @Test
    public void fiveMinutesWhileSongPlaysPausesItWhenDue() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = PlaybackTest.playFirstSong(app);
        HostSetup.runStartedService(app, SongService.class);

        chooseFromMoreOptions(activity, R.id.minutes_5);
        assertEquals("Your sleep timer is set!", ShadowToast.getTextOfLatestToast());
        // Idling 299 s runs every task due before the five-minute mark, and playback must still be
        // on. The next single second crosses 300 s, and then it must be paused. This pins the
        // pause to the chosen time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).minusSeconds(1));
        assertTrue(SongService.Companion.getMediaPlayer().isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(SongService.Companion.getMediaPlayer().isPlaying());
    }

    @Test
    public void endOfTrackFromSongOptionsPausesWhenTheTrackEnds() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = PlaybackTest.playFirstSong(app);
        HostSetup.runStartedService(app, SongService.class);

        activity.findViewById(R.id.open_now_playing).performClick();
        HostSetup.settle();
        activity.findViewById(R.id.more_options).performClick();
        HostSetup.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.sleep_timer).performClick();
        HostSetup.settle();
        chooseInTimerDialog(R.id.end_of_track);
        MediaPlayer player = SongService.Companion.getMediaPlayer();
        // The data source is saved to show later that the player paused on this song and did not
        // move on to the next.
        Object song = shadowOf(player).getDataSource();
        // The wait is the remaining time plus 1 ms, just past the end of the track. For example, a
        // 180000 ms track at position 0 gives 180001 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.getDuration() - player.getCurrentPosition() + 1));
        assertFalse(player.isPlaying());
        assertEquals(song, shadowOf(player).getDataSource());
    }

    @Test
    public void timerWithNothingPlayingAsksForASong() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);

        chooseFromMoreOptions(activity, R.id.minutes_5);
        assertEquals("Play a song to apply the timer", ShadowToast.getTextOfLatestToast());
    }

    private static void chooseFromMoreOptions(MainActivity activity, int row) {
        AnimatedBottomBar bar = activity.findViewById(R.id.bottom_menu);
        // Tab index 2 is More options, which holds the sleep_timer row.
        bar.selectTabAt(2, false);
        HostSetup.settle();
        activity.findViewById(R.id.sleep_timer).performClick();
        HostSetup.settle();
        chooseInTimerDialog(row);
    }

    private static void chooseInTimerDialog(int row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(row).performClick();
        HostSetup.settle();
        // Choosing a row must also close the dialog.
        assertFalse(dialog.isShowing());
    }
}
