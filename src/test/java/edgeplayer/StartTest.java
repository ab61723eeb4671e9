/*
 * Checks the launcher start: HostSetup.launch must bring up EdgeFragment in fragmentContainer,
 * with three bottom-bar tabs, the first selected, and the Edge label on screen.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.equalizer.ui.EdgeFragment;
import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as the launcher starts it, to the Edge tab with the bottom bar's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartShowsEdgeTabAndThreeTabs() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof EdgeFragment);
        AnimatedBottomBar bar = activity.findViewById(R.id.bottom_menu);
        assertEquals(3, bar.getTabCount());
        assertEquals(0, bar.getSelectedIndex());
        // Screen lines are a view id name and its text, separated by a tab.
        assertTrue(HostSetup.screen(activity).contains("edge_setting\tEdge"));
    }
}
