/*
 * Keeps two lists, tracks and local music details, both starting empty; the getters return the
 * same live lists, so callers' edits change the library.
 */
package app.music.model;

import com.velvanex.musicvault.data.LocalMusicDetails;

import java.util.ArrayList;
import java.util.List;

public final class MusicLibrary {
    public List<TrackItem> tracks = new ArrayList();
    public List<LocalMusicDetails> localMusic = new ArrayList();

    public final List<TrackItem> getTracks() {
        return this.tracks;
    }

    public final List<LocalMusicDetails> getLocalMusic() {
        return this.localMusic;
    }
}
