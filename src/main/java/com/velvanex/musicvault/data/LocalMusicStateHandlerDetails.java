/*
 * Realm-stored snapshot of player state: song title, position, mode, the playing and shuffling
 * flags, and an embedded AppBillingDetails record. The public accessors route through short
 * overridable methods, and position can be written with setPosition but read only through J.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmObject;
import f.b.Z;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class LocalMusicStateHandlerDetails extends RealmObject implements Z {

   public String songTitle;
   public int position;
   public int mode;
   public boolean playing;
   public boolean shuffling;
    public AppBillingDetails billing;

    public LocalMusicStateHandlerDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new record has an empty title, shuffling true, playing false, mode and position 0, and
        // its own fresh billing record with every flag false.
        this.f("");
        this.d(true);
        this.a(new AppBillingDetails());
    }

    public final String getSongTitle() {
        return this.I();
    }

    public final void setSongTitle(String songTitle) {
        // Rejects null: checkParameterIsNotNull throws before the field is written, so
        // setSongTitle never stores a null title.
        Intrinsics.checkParameterIsNotNull(songTitle, "<set-?>");
        this.f(songTitle);
    }

    public final void setPosition(int position) {
        this.b(position);
    }

    public final int getMode() {
        return this.A();
    }

    public final void setMode(int mode) {
        this.j(mode);
    }

    public final boolean getPlaying() {
        return this.q();
    }

    public final void setPlaying(boolean playing) {
        this.c(playing);
    }

    public final boolean getShuffling() {
        return this.h();
    }

    /**
     * Writes through d(boolean), the same call the constructor uses to set shuffling to true by
     * default.
     */
    public final void setShuffling(boolean shuffling) {
        this.d(shuffling);
    }

    public final AppBillingDetails getBilling() {
        return this.o();
    }

    /**
     * Accepts any billing record, null included.
     */
    public final void setBilling(AppBillingDetails billing) {
        this.a(billing);
    }

    @Override
    public String I() {
        return songTitle;
    }

    @Override
    public void f(String songTitle) {
        this.songTitle = songTitle;
    }

    @Override
    public int J() {
        return position;
    }

    @Override
    public void b(int position) {
        this.position = position;
    }

    @Override
    public int A() {
        return mode;
    }

    @Override
    public void j(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean q() {
        return playing;
    }

    @Override
    public void c(boolean playing) {
        this.playing = playing;
    }

    @Override
    public boolean h() {
        return shuffling;
    }

    @Override
    public void d(boolean shuffling) {
        this.shuffling = shuffling;
    }

    @Override
    public AppBillingDetails o() {
        return billing;
    }

    @Override
    public void a(AppBillingDetails billing) {
        this.billing = billing;
    }
}
