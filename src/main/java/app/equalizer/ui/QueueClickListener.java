/*
 * Each click asks the fragment's presenter to shuffle and start playing; the listener keeps no
 * state of its own.
 */
package app.equalizer.ui;

import android.view.View;

public final class QueueClickListener implements View.OnClickListener {

    public final LocalTypeDetailsFragment fragment;

    public QueueClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getPresenter().shuffleAndPlay();
    }
}
