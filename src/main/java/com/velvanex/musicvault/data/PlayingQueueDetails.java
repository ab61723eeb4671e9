package com.velvanex.musicvault.data;

import f.b.H;
import f.b.L;
import f.b.aa;
import f.b.b.s;

import h.b.b.i_2;

/**
 * New records start with separate H instances for queue, history and queueIds, sourceName empty
 * and position 0.
 */
public class PlayingQueueDetails extends L implements aa {
    public H<LocalMusicDetails> queue;
    public H<LocalMusicDetails> history;
    public H<Long> queueIds;
    public int position;
    public String sourceName;

    public PlayingQueueDetails() {
        super();
        if (this instanceof s) {
            ((s) this).b();
        }
        // Each field gets its own instance. Sharing one would make queue, history and ids change
        // together. Note that c sets the queue while d(String) sets sourceName.
        this.c((H)(new H()));
        this.b((H)(new H()));
        this.a((H)(new H()));
        this.d("");
    }

    public final H<LocalMusicDetails> getQueue() {
        return this.f();
    }

    public final H<LocalMusicDetails> getHistory() {
        return this.s();
    }

    public final H<Long> getQueueIds() {
        return this.d();
    }

    public final String getSourceName() {
        return this.l();
    }

    public final void setSourceName(String sourceName) {
        i_2.b(sourceName, "<set-?>");
        this.d(sourceName);
    }

    public final int getPosition() {
        return this.B();
    }

    public final void setPosition(int position) {
        this.i(position);
    }

    @Override
    public H<LocalMusicDetails> s() {
        return history;
    }

    @Override
    public void b(H<LocalMusicDetails> history) {
        this.history = history;
    }

    @Override
    public H<LocalMusicDetails> f() {
        return queue;
    }

    public void c(H<LocalMusicDetails> queue) {
        this.queue = queue;
    }

    @Override
    public String l() {
        return sourceName;
    }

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
    public void a(H<Long> queueIds) {
        this.queueIds = queueIds;
    }

    @Override
    public H<Long> d() {
        return queueIds;
    }
}
