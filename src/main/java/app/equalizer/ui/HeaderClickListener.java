/*
 * Calls the now-playing fragment's onPlay on every click; the clicked view is not used.
 */
package app.equalizer.ui;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {

    public final NowPlayingFragment holder;

    public HeaderClickListener(NowPlayingFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.onPlay();
    }
}
