/*
 * Robolectric tests that start MainActivity as the launcher does, tap rows in the Library lists,
 * and then check what the shared SongService MediaPlayer has loaded and what the mini-player
 * shows. A test calls HostSetup.setUp before launching, follows every click with HostSetup.settle
 * so that posted work runs, and runs the started SongService only after the tap that asks for it.
 * libraryPage picks the bottom-bar tab and pager page and hands back the page's list after laidOut
 * has given it a size, because only laid-out rows have view holders to click. assertPlaying reads
 * the player through SongService.Companion, so it needs no service reference. SleepTimerTest
 * reuses playFirstSong.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Issue 7: a tapped song plays, the mini-player shows it, and the notification's Next moves on. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @Test
    public void tappedSongPlaysAndNotificationNextMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File music = HostSetup.setUp(app);
        MainActivity activity = playFirstSong(app);
        // The service is run only after the tap has asked for it. get() returns the SongService
        // instance, whose foreground notification is read below.
        SongService service = HostSetup.runStartedService(app, SongService.class).get();

        assertPlaying(new File(music, "evening_tide.mp3"));
        // Lines from HostSetup.screen pair a view id name and its text, separated by a tab, so
        // this matches the mini-player's title view showing exactly that title.
        assertTrue(HostSetup.screen(activity).contains("song_name_text\tEvening Tide"));

        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The title is checked before sending, so that action index 2 is known to be Next and not
        // some other button.
        assertEquals("Next", notification.actions[2].title);
        notification.actions[2].actionIntent.send();
        // Sending only queues the PendingIntent's work; settle lets it run before the player is
        // checked.
        HostSetup.settle();
        assertPlaying(new File(music, "morning_light.mp3"));
        assertTrue(HostSetup.screen(activity).contains("song_name_text\tMorning Light"));
    }

    /** An artist's details hold four rows (blank, Albums, the albums, Songs) before its songs. */
    @Test
    public void songTappedInArtistDetailsPlaysThatSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File music = HostSetup.setUp(app);
        MainActivity activity = start(app);
        // Page 2 is the Artists list, and its row 0 is the first artist.
        libraryPage(activity, 2).findViewHolderForAdapterPosition(0).itemView.performClick(); // Aster Vale
        HostSetup.settle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The four rows before the songs take positions 0 to 3, so the first song is at 4 and
        // position 5 is the second. The assertion expects that to be morning_light.mp3.
        laidOut(details.getView().findViewById(R.id.common_recycler))
                .findViewHolderForAdapterPosition(5).itemView.performClick(); // her second song
        HostSetup.settle();
        // Nothing here needs the service object, so get() is not called. The player is reached
        // statically in assertPlaying.
        HostSetup.runStartedService(app, SongService.class);

        assertPlaying(new File(music, "morning_light.mp3"));
    }

    /**
     * Starts the app by its launcher intent, opens the Library tab and taps the first row of its
     * All Songs page (Evening Tide), which asks for the song service.
     */
    static MainActivity playFirstSong(Application app) {
        MainActivity activity = start(app);
        libraryPage(activity, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        HostSetup.settle();
        return activity;
    }

    private static MainActivity start(Application app) {
        MainActivity activity = HostSetup.launch(app);
        return activity;
    }

    /** Opens the Library tab and its page (0 All Songs, 2 Artists) and returns the page's list. */
    private static RecyclerView libraryPage(MainActivity activity, int page) {
        AnimatedBottomBar bar = activity.findViewById(R.id.bottom_menu);
        // Tab index 1 is Library. false selects it without the tab animation.
        bar.selectTabAt(1, false);
        HostSetup.settle();
        Fragment library = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ViewPager pager = library.getView().findViewById(R.id.fragment_pager);
        pager.setCurrentItem(page, false);
        HostSetup.settle();
        // instantiateItem is used to get the Fragment behind the page so that its view can be
        // searched.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return laidOut(fragment.getView().findViewById(R.id.common_recycler));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView with no size lays out no rows, so findViewHolderForAdapterPosition would
        // return null. A 1080×1920 exact size gives the top rows holders. Rows below 1920 px still
        // have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void assertPlaying(File song) {
        MediaPlayer player = SongService.Companion.getMediaPlayer();
        assertTrue(player.isPlaying());
        // toDataSource(path) builds the value the shadow records when the player is given that
        // path. Equality means this exact file was loaded.
        assertEquals(DataSource.toDataSource(song.getPath()), shadowOf(player).getDataSource());
    }
}
