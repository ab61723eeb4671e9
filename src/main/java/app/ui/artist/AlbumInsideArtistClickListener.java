/*
 * Handles taps on an album card inside an artist screen by opening LocalTypeDetailsFragment for
 * that album through MainActivity.showFragment, with a left-right slide.
 */
package app.ui.artist;

import android.view.View;

import app.equalizer.ui.LocalTypeDetailsFragment;
import app.music.model.TrackItem;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.TransitionEffect;
import com.velvanex.musicvault.views.activities.MainActivity;

/**
 * A tap on an album card inside the artist screen opens that album's details screen, as an album
 * row tap does in the details list. Nothing opens unless the host is a MainActivity.
 */
public final class AlbumInsideArtistClickListener implements View.OnClickListener {
    /**
     * Source of the activity, the activity utilities and the view details, all read at click time.
     */
    public final AlbumInsideArtistItem item;

    public AlbumInsideArtistClickListener(AlbumInsideArtistItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A null result drops the tap.
        MainActivity mainActivity = item.getActivityUtils().asMainActivity(item.getActivity());
        if (mainActivity != null) {
            // The album's id is held in duration and its name in title.
            TrackItem album = item.getViewDetails().getAlbum();
            // With no album, newInstance gets a null id and a null title alongside the album
            // label.
            mainActivity.showFragment(
                    LocalTypeDetailsFragment.Companion.newInstance(
                            AppPrefs.accessor.getAlbumLabel(),
                            album != null ? Long.valueOf(album.getDuration()) : null,
                            album != null ? album.getTitle() : null),
                    false,
                    TransitionEffect.SLIDE_LEFT_RIGHT);
        }
    }
}
