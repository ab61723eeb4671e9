/*
 * Mutable holder for one music file's album, path, date-added value and duration in seconds,
 * stored without checks. durationSec has a setter but no getter, so readers use the public field.
 */
package app.music.model;

public final class MusicFileInfo {
    public String album;
    public long dateAdded;
    public String path;
    public int durationSec;

    public final void setDateAdded(long j) {
        this.dateAdded = j;
    }

    public final void setAlbum(String str) {
        this.album = str;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final void setDurationSec(int i) {
        this.durationSec = i;
    }
}
