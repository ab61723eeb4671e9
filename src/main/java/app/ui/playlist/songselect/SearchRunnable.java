/*
 * Wraps PlaylistSongsFragment.onPlay in a Runnable so it can be handed to anything that runs
 * Runnables, such as a Handler.
 */
package app.ui.playlist.songselect;

public final class SearchRunnable implements Runnable {
    public final PlaylistSongsFragment fragment;

    public SearchRunnable(PlaylistSongsFragment playlistSongsFragment) {
        this.fragment = playlistSongsFragment;
    }

    @Override
    public final void run() {
        this.fragment.onPlay();
    }
}
