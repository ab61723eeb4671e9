package app.equalizer.ui;

import android.view.View;

/**
 * A click only asks the presenter to shuffle and play the songs, with no confirmation step here.
 */
public final class ClearQueueClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.playerFragment.getPresenter().shuffleAndPlay();
    }

    public ClearQueueClickListener(LocalListFragment localListFragment) {
        this.playerFragment = localListFragment;
    }

    public final LocalListFragment playerFragment;
}
