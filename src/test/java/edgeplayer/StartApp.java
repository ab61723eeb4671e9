/*
 * Starts the app as the launcher would, after HostSetup.setUp, and prints each line
 * HostSetup.screen returns between fixed markers.
 */
package edgeplayer;

import android.app.Application;

import com.velvanex.musicvault.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (mvn -Pstart test; the normal test run leaves this class out). Robolectric has
 * already started EdgePlayerApplication from the manifest; this does the host's part, starts
 * MainActivity by its launcher intent, lets it settle and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);
        // The markers bracket the screen dump so that it can be found in the test output.
        System.out.println("---- screen ----");
        for (String line : HostSetup.screen(activity)) {
            System.out.println(line);
        }
        System.out.println("---- end of screen ----");
    }
}
