/*
 * Checks how the main activity handles back presses, launch intents and a login result, with a
 * freshly set-up host before each test. Two back presses within two seconds finish the activity.
 * On that exit, the app-open record in Realm is logged as an analytics event, at most once a day,
 * and slower presses only repeat the warning. Other tests start the activity with intents asking
 * for Now Playing or the equalizer, and feed it an activity result whose URI carries an access
 * token to be stored.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppOpenDetails;
import com.velvanex.musicvault.data.SpotifyTokenDetails;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.equalizer.ui.EdgeFragment;
import app.equalizer.ui.EqualizerFragment;
import app.equalizer.ui.MoreOptionsFragment;
import app.equalizer.ui.NowPlayingFragment;
import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Date;
import java.util.List;

/** Issue 16: leaving by back, the launch intents and the Spotify login result. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {
    /**
     * Set in setUp before every test, so each test sees the same application with fresh host
     * state.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
    }

    @Test
    public void secondBackWithinTwoSecondsExitsAndStoresOneOpen() {
        MainActivity activity = start(launcher());
        // The event list is read live; its size before leaving marks where this test's events
        // begin.
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance().getLoggedEvents();
        int logged = events.size();

        // The first back only warns with a snackbar and keeps the activity open.
        activity.onBackPressed();
        HostSetup.settle();
        assertFalse(activity.isFinishing());
        assertTrue(HostSetup.screen(activity).contains("snackbar_text\t" + activity.getString(R.string.press_again_to_xit)));
        // 1500 ms is inside the two-second window, so the next back exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        // Exactly one event is logged on exit, with a count of 1 for the first open, and a single
        // open record is stored with its date set.
        assertEquals(logged + 1, events.size());
        assertEquals("user_logged_in", events.get(logged).name);
        assertEquals("1", events.get(logged).params.getString("times"));
        List<AppOpenDetails> stored = EdgePlayerApplication.Companion.getRealm().where(AppOpenDetails.class).findAll();
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).getLastOpenDate() != null);
    }

    /** An open stored on an earlier day is logged and replaced once; a second exit that day logs nothing. */
    @Test
    public void exitLogsTheOpenAtMostOnceADay() {
        // The stored open dates from two days ago (2 * 86400000 = 172,800,000 ms before now) and
        // has a count of 3.
        AppOpenDetails earlier = new AppOpenDetails();
        earlier.setOpenCount(3);
        earlier.setLastOpenDate(new Date(System.currentTimeMillis() - 2 * 86400000L));
        EdgePlayerApplication.Companion.getRealm().executeTransaction(realm -> realm.insert(earlier));
        AppOpenDetails managed = EdgePlayerApplication.Companion.getRealm().where(AppOpenDetails.class).findFirst();
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance().getLoggedEvents();
        int logged = events.size();

        // The first exit logs the stored count of 3 and writes back 4 with today's date. The
        // second exit finds today's date and logs nothing.
        exit(start(launcher()));
        exit(start(launcher()));

        assertEquals(logged + 1, events.size());
        assertEquals("3", events.get(logged).params.getString("times"));
        List<AppOpenDetails> stored = EdgePlayerApplication.Companion.getRealm().where(AppOpenDetails.class).findAll();
        assertEquals(1, stored.size());
        assertEquals(4, stored.get(0).getOpenCount());
        // Realm refuses changes to a stored object outside a transaction: the count went up on a copy.
        assertEquals(3, managed.getOpenCount());
    }

    @Test
    public void moreTabBackReturnsToEdgeAndBackAfterTwoSecondsOnlyWarnsAgain() {
        MainActivity activity = start(launcher());
        // From the More tab, back first returns to the Edge tab instead of warning.
        HostSetup.openTab(activity, 2);
        activity.onBackPressed();
        HostSetup.settle();
        assertTrue(activity.getCurrentFragment() instanceof EdgeFragment);

        // After 2100 ms the two-second window has passed, so the next back counts as a first press
        // again and only warns.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void launchIntentsOpenNowPlayingAndEqualizer() {
        MainActivity player = start(launcher());
        ((AnimatedBottomBar) player.findViewById(R.id.bottom_menu)).selectTabAt(1, false);
        HostSetup.settle();
        // Opening the Library tab and tapping its first song row starts playback, which the
        // now-playing launch below relies on.
        ViewPager pager = player.getCurrentFragment().requireView().findViewById(R.id.fragment_pager);
        RecyclerView songs = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView().findViewById(R.id.common_recycler);
        songs.measure(0, 0);
        // Measuring and laying out the list at 1080 by 1920 makes it create and bind its rows, so
        // the first view holder exists.
        songs.layout(0, 0, 1080, 1920);
        songs.findViewHolderForAdapterPosition(0).itemView.performClick();
        HostSetup.settle();
        // The purpose_of extra set to open_nowplaying makes the new activity show Now Playing in
        // fragmentContainer.
        MainActivity nowPlaying = start(launcher().putExtra("purpose_of", "open_nowplaying"));
        assertTrue(nowPlaying.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof NowPlayingFragment);

        // An intent typed open_equalizer selects the More tab (index 2) and puts the equalizer in
        // its main_content.
        Intent edgePanel = new Intent(app, MainActivity.class).setType("open_equalizer");
        MainActivity equalizer = start(edgePanel);
        MoreOptionsFragment more = (MoreOptionsFragment) equalizer.getCurrentFragment();
        assertEquals(2, ((AnimatedBottomBar) equalizer.findViewById(R.id.bottom_menu)).getSelectedIndex());
        assertTrue(more.getChildFragmentManager().findFragmentById(R.id.main_content) instanceof EqualizerFragment);

        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        HostSetup.settle();
        // The same intent, delivered through onNewIntent to an activity already running, must
        // switch it to the More tab as well.
        running.newIntent(edgePanel);
        HostSetup.settle();
        assertEquals(2, ((AnimatedBottomBar) running.get().findViewById(R.id.bottom_menu)).getSelectedIndex());
        assertTrue(running.get().getCurrentFragment() instanceof MoreOptionsFragment);
    }

    @Test
    public void spotifyLoginResultStoresToken() {
        MainActivity activity = start(launcher());
        // The token and its expiry sit in the URI fragment. Request code 1138 with RESULT_OK is
        // the path that stores the token.
        Intent result = new Intent().setData(Uri.parse("edgeplayer://callback#access_token=tok-1&expires_in=3600"));
        shadowOf(activity).callOnActivityResult(1138, Activity.RESULT_OK, result);

        List<SpotifyTokenDetails> tokens = EdgePlayerApplication.Companion.getRealm().where(SpotifyTokenDetails.class).findAll();
        assertEquals(1, tokens.size());
        assertEquals("tok-1", tokens.get(0).getAccessToken());
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Two presses in a row, with no clock time passing, stay inside the window and finish the
     * activity.
     */
    private static void exit(MainActivity activity) {
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static MainActivity start(Intent intent) {
        // Each call builds a new activity, so one test can start several against the same store.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        HostSetup.settle();
        return activity;
    }
}
