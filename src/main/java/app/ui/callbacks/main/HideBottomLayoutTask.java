package app.ui.callbacks.main;

import android.view.View;
import android.view.ViewGroup;

import com.velvanex.musicvault.views.activities.MainActivity;

public final class HideBottomLayoutTask implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        ViewGroup viewGroup = activity.getBinding().bottomLayout;
        // GONE rather than INVISIBLE, so the bottom layout also stops taking space.
        viewGroup.setVisibility(View.GONE);
    }

    public HideBottomLayoutTask(MainActivity activity) {
        this.activity = activity;
    }
}
