/*
 * Realm-stored playing queue: the tracks to play, the tracks already played, a list of Long ids,
 * the current index and a source name. EdgePlayerApplication reads getPosition at startup to
 * restore the current song index. The public accessors go through short overridable methods; the
 * three lists are returned as the stored list objects themselves and have no public setters.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import f.b.aa;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * New records start with separate RealmList instances for queue, history and queueIds, sourceName empty
 * and position 0.
 */
public class PlayingQueueDetails extends RealmObject implements aa {
    public RealmList<LocalMusicDetails> queue;
    public RealmList<LocalMusicDetails> history;
    public RealmList<Long> queueIds;
    public int position;
    public String sourceName;

    public PlayingQueueDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.c((RealmList)(new RealmList()));
        this.b((RealmList)(new RealmList()));
        this.a((RealmList)(new RealmList()));
        this.d("");
    }

    public final RealmList<LocalMusicDetails> getQueue() {
        return this.f();
    }

    public final RealmList<LocalMusicDetails> getHistory() {
        return this.s();
    }

    public final RealmList<Long> getQueueIds() {
        return this.d();
    }

    public final String getSourceName() {
        return this.l();
    }

    public final void setSourceName(String sourceName) {
        // sourceName rejects null through checkParameterIsNotNull, so this setter keeps the
        // empty-string default non-null.
        Intrinsics.checkParameterIsNotNull(sourceName, "<set-?>");
        this.d(sourceName);
    }

    public final int getPosition() {
        return this.B();
    }

    /**
     * No bound is checked against the queue size.
     */
    public final void setPosition(int position) {
        this.i(position);
    }

    @Override
    public RealmList<LocalMusicDetails> s() {
        return history;
    }

    @Override
    public void b(RealmList<LocalMusicDetails> history) {
        this.history = history;
    }

    @Override
    public RealmList<LocalMusicDetails> f() {
        return queue;
    }

    /**
     * Only this method and the constructor replace queue; getQueue returns that same list object.
     */
    public void c(RealmList<LocalMusicDetails> queue) {
        this.queue = queue;
    }

    @Override
    public String l() {
        return sourceName;
    }

    /**
     * d(String) sets sourceName, while d() returns queueIds; the two overloads touch different
     * fields.
     */
    @Override
    public void d(String sourceName) {
        this.sourceName = sourceName;
    }

    public int B() {
        return position;
    }

    public void i(int position) {
        this.position = position;
    }

    @Override
    public void a(RealmList<Long> queueIds) {
        this.queueIds = queueIds;
    }

    @Override
    public RealmList<Long> d() {
        return queueIds;
    }
}
