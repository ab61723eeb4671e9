/*
 * Plain mutable record for one album's name, total size in bytes, track count and year. Each field
 * is public and also has a getter and setter, with no checks, so unset fields stay null or zero.
 */
package app.music.model;

public final class AlbumSummary {
    public String name;
    public long sizeBytes;
    public int trackCount;
    public int year;

    public final void setName(String str) {
        this.name = str;
    }

    public final int getTrackCount() {
        return this.trackCount;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final void setSizeBytes(long j) {
        this.sizeBytes = j;
    }

    public final void setTrackCount(int i) {
        this.trackCount = i;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setYear(int i) {
        this.year = i;
    }
}
