/*
 * Mutable holder for a track's title, artist, duration and track number, stored without checks.
 * artist can be set but has no getter here, so it is read through the public field.
 */
package app.music.model;

public final class TrackItem {
    public String title;
    public String artist;
    public long duration;
    public int trackNumber;

    public final void setTitle(String str) {
        this.title = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    public final void setArtist(String str) {
        this.artist = str;
    }

    public final int getTrackNumber() {
        return this.trackNumber;
    }

    public final void setTrackNumber(int i) {
        this.trackNumber = i;
    }
}
