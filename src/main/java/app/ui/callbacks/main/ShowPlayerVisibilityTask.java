/*
 * When run, clears MainActivity's back-pressed-once flag, so posting it with a delay ends the
 * window for a second back press.
 */
package app.ui.callbacks.main;

import com.velvanex.musicvault.views.activities.MainActivity;

public final class ShowPlayerVisibilityTask implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        activity.setBackPressedOnce(false);
    }

    public ShowPlayerVisibilityTask(MainActivity activity) {
        this.activity = activity;
    }
}
