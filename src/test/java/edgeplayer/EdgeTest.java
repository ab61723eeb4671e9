/*
 * Drives MainActivity under Robolectric with the HostSetup and LibraryTest helpers, and reads
 * overlay windows from the shadow WindowManager. start launches the app. switchOnAndTouchHandle
 * clicks the Edge switch, runs the started EdgeService, records the handle window, touches it and
 * returns the panel window. Windows are recorded in order, so windows.get(0) is the handle, and
 * each newWindow call requires exactly one unseen window. Service starts and stops are read from
 * the shadow application's queues.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.services.EdgeService;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.equalizer.ui.EdgeFragment;
import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Issue 11: the Edge switch shows the handle; touching it opens the panel, whose controls reach the player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToastShadow.class)
public class EdgeTest {
    /**
     * JUnit creates a new instance for each test, so windows starts empty every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private ShadowWindowManagerImpl windowManager;
    private final List<View> windows = new ArrayList<>();
    /**
     * Set by switchOnAndTouchHandle so a test can later destroy the service it ran.
     */
    private ServiceController<EdgeService> edgeService;

    @Test
    public void edgeSwitchShowsHandleWhosePanelPausesThePlayingSong() {
        start();
        // A song plays: Library tab, All Songs page, first row (Evening Tide).
        AnimatedBottomBar bar = activity.findViewById(R.id.bottom_menu);
        // Index 1 is the Library tab; false selects it without animation.
        bar.selectTabAt(1, false);
        HostSetup.settle();
        ViewPager pages = LibraryTest.current(activity).getView().findViewById(R.id.fragment_pager);
        LibraryTest.row(LibraryTest.page(pages, 0).findViewById(R.id.common_recycler), 0).performClick();
        HostSetup.settle();
        HostSetup.runStartedService(app, SongService.class);
        // Playing must be true before the edge is involved, so the pause below comes from the
        // panel.
        assertTrue(SongService.Companion.getMediaPlayer().isPlaying());

        // Back to index 0, the Edge tab with the switch.
        bar.selectTabAt(0, false);
        HostSetup.settle();
        View panel = switchOnAndTouchHandle();
        // The panel shows the title, then the artist and album joined by " | ", all from the
        // playing song.
        assertEquals("Evening Tide", ((TextView) panel.findViewById(R.id.song_name_text)).getText().toString());
        assertEquals("Aster Vale | Quiet Hours", ((TextView) panel.findViewById(R.id.song_meta_text)).getText().toString());
        panel.findViewById(R.id.play_pause_song).performClick();
        HostSetup.settle();
        // The panel's play/pause reaches the same MediaPlayer the library click started.
        assertFalse(SongService.Companion.getMediaPlayer().isPlaying());
    }

    @Test
    public void closeButtonRemovesPanelAndSwitchingOffRemovesHandle() {
        start();
        View panel = switchOnAndTouchHandle();
        View handle = windows.get(0);
        panel.findViewById(R.id.close_edge).performClick();
        // Two seconds of main-looper time let any delayed removal run before the window list is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(windowManager.getViews().contains(panel));

        EdgeFragment edge = (EdgeFragment) LibraryTest.current(activity);
        // A second click on the switch turns the edge off, which must stop EdgeService.
        EdgeFragment.bindingOf(edge).edgeSwitch.performClick();
        HostSetup.settle();
        assertEquals(EdgeService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // destroy runs the service's onDestroy, after which the handle window must be gone.
        edgeService.destroy();
        assertFalse(windowManager.getViews().contains(handle));
    }

    @Test
    public void switchWithoutOverlayPermissionAsksForItAndStartsOnceGranted() {
        start();
        // Without overlay permission, the switch must open the permission settings and not start
        // the service yet.
        ShadowSettings.setCanDrawOverlays(false);
        EdgeFragment edge = (EdgeFragment) LibraryTest.current(activity);
        EdgeFragment.bindingOf(edge).edgeSwitch.performClick();
        HostSetup.settle();
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertFalse(edgeServiceAsked());

        ShadowSettings.setCanDrawOverlays(true);
        // Delivering the result once permission is granted must start EdgeService.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        HostSetup.settle();
        assertTrue(edgeServiceAsked());
    }

    @Test
    public void cancelledTouchOnTheSwitchLeavesItOff() {
        start();
        View edgeSwitch = EdgeFragment.bindingOf((EdgeFragment) LibraryTest.current(activity)).edgeSwitch;
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN followed by ACTION_CANCEL never becomes a click: no service starts and the
        // pressed state is cleared.
        edgeSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        edgeSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        HostSetup.settle();
        assertFalse(edgeServiceAsked());
        assertFalse(edgeSwitch.isPressed());
    }

    /** Whether the app asked to start EdgeService since the last call. */
    private boolean edgeServiceAsked() {
        boolean asked = false;
        // Drains the whole started-service queue, so the next call sees only later starts; other
        // services in the queue are skipped.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            asked |= next.getComponent().getClassName().equals(EdgeService.class.getName());
        }
        return asked;
    }

    /** Starts the app as the launcher does; it opens on the Edge tab. */
    private void start() {
        HostSetup.setUp(app);
        activity = HostSetup.launch(app);
        // The shadow lists the windows added through the app's WindowManager.
        windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
    }

    /** Switches the edge on (EdgeService adds the handle window), touches the handle and returns the panel window. */
    private View switchOnAndTouchHandle() {
        EdgeFragment edge = (EdgeFragment) LibraryTest.current(activity);
        // A snapshot of the existing windows, so only the windows the edge adds are picked out.
        List<View> before = new ArrayList<>(windowManager.getViews());
        EdgeFragment.bindingOf(edge).edgeSwitch.performClick();
        HostSetup.settle();
        edgeService = HostSetup.runStartedService(app, EdgeService.class);
        View handle = newWindow(before);
        assertTrue(handle.findViewById(R.id.edge_indicator_icon_right) != null);

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the handle opens the panel; no ACTION_UP follows.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1070, 500, 0));
        HostSetup.settle();
        // before excludes the windows that were already there and windows excludes the handle, so
        // the one left is the panel.
        return newWindow(before);
    }

    /** The one window added since before (and since the last call), kept in windows. */
    private View newWindow(List<View> before) {
        List<View> added = new ArrayList<>(windowManager.getViews());
        added.removeAll(before);
        added.removeAll(windows);
        // Fails on zero new windows as well as on several.
        assertEquals(1, added.size());
        windows.add(added.get(0));
        return added.get(0);
    }
}
