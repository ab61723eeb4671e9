package app.ui.callbacks.main;

import android.view.ViewGroup;

import com.velvanex.musicvault.views.activities.MainActivity;

public final class HideBottomLayoutTask implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        ViewGroup viewGroup = activity.getBinding().bottomLayout;
        // 8 is View.GONE, so the bottom layout also stops taking space.
        viewGroup.setVisibility(8);
    }

    public HideBottomLayoutTask(MainActivity activity) {
        this.activity = activity;
    }
}
