/*
 * Realm-stored description of one local track (media store id, title, artist, album, file path,
 * album id and duration) that can also be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor use the same field order, which must stay in step, and
 * CREATOR rebuilds objects through that constructor. The public accessors go through short
 * overridable methods such as D, j and x, so a proxy subclass controls storage.
 */
package com.velvanex.musicvault.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import f.b.Y;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LocalMusicDetails extends RealmObject implements Parcelable, Y {
    public long mediaStoreId;
    public String title;
    public String artist;
    public String album;
    public String path;
    public Long albumId;
    public Long duration;
    /**
     * Parcelable needs this static CREATOR; Android uses it to rebuild objects from a Parcel.
     */
    public static final LocalMusicDetails.Creator CREATOR = new LocalMusicDetails.Creator(null);

    public final long getMediaStoreId() {
        return D();
    }

    public final void setMediaStoreId(long mediaStoreId) {
        this.b(mediaStoreId);
    }

    public final String getTitle() {
        return this.j();
    }

    public final void setTitle(String title) {
        this.b(title);
    }

    public final String getArtist() {
        return this.G();
    }

    public final void setArtist(String artist) {
        this.c(artist);
    }

    public final String getAlbum() {
        return this.e();
    }

    public final void setAlbum(String album) {
        this.e(album);
    }

    public final String getPath() {
        return this.x();
    }

    public final void setPath(String path) {
        this.h(path);
    }

    /**
     * albumId has a setter but is read only through v(), as writeToParcel does.
     */
    public final void setAlbumId(Long albumId) {
        this.b(albumId);
    }

    public final Long getDuration() {
        return this.y();
    }

    public final void setDuration(Long duration) {
        this.a(duration);
    }

    public Long v() {
        return albumId;
    }

    public void b(Long albumId) {
        this.albumId = albumId;
    }

    public long D() {
        return mediaStoreId;
    }

    /**
     * The b overloads differ only by type: b(long) sets mediaStoreId, b(String) sets the title and
     * b(Long) sets albumId.
     */
    public void b(long mediaStoreId) {
        this.mediaStoreId = mediaStoreId;
    }

    public String j() {
        return title;
    }

    public void b(String title) {
        this.title = title;
    }

    public String G() {
        return artist;
    }

    public void c(String artist) {
        this.artist = artist;
    }

    public String e() {
        return album;
    }

    public void e(String album) {
        this.album = album;
    }

    public String x() {
        return path;
    }

    public void h(String path) {
        this.path = path;
    }

    public Long y() {
        return duration;
    }

    public void a(Long duration) {
        this.duration = duration;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeLong(this.D());
        parcel.writeString(this.j());
        parcel.writeString(this.G());
        parcel.writeString(this.e());
        parcel.writeString(this.x());
        // albumId and duration may be null, so they are written with writeValue, which records the
        // value's type, instead of writeLong.
        parcel.writeValue(this.v());
        parcel.writeValue(this.y());
    }

    public LocalMusicDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LocalMusicDetails(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads must follow writeToParcel's order exactly: id, title, artist, album, path, then
        // albumId and duration; any mismatch would put values into the wrong fields.
        this.b(parcel.readLong());
        this.b(parcel.readString());
        this.c(parcel.readString());
        this.e(parcel.readString());
        this.h(parcel.readString());
        // Any value that is not a Long, including a written null, becomes null.
        Object albumIdValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.b(albumIdValue instanceof Long ? (Long) albumIdValue : null);
        Object durationValue = parcel.readValue(Long.TYPE.getClassLoader());
        this.a(durationValue instanceof Long ? (Long) durationValue : null);
    }

    public static final class Creator implements android.os.Parcelable.Creator<com.velvanex.musicvault.data.LocalMusicDetails> {
        public LocalMusicDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new LocalMusicDetails(parcel);
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator expects.
         */
        public LocalMusicDetails[] newArray(int size) {
            return new LocalMusicDetails[size];
        }

        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
