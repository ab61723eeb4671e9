/*
 * Realm-stored equalizer preset: a name plus bass, treble, virtualizer, reverb and loudness levels
 * held as nullable Integers. A new preset is named custom with every level at 0. The public
 * getters and setters delegate to short overridable methods, several overloaded by parameter type,
 * so a proxy subclass can take over storage.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmObject;
import f.b.X;
import io.realm.internal.RealmObjectProxy;

public class EqualizerDetails extends RealmObject implements X {
    public String name;
    public Integer bassLevel;
    public Integer trebleLevel;
    public Integer virtualizerLevel;
    public Integer reverbLevel;
    public Integer loudnessLevel;

    public EqualizerDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The overloads pick the field by argument type: a(String) sets the name and a(Integer)
        // sets loudness; d, c and e box 0 into an Integer for bass, treble and reverb, and b sets
        // the virtualizer level.
        this.a("custom");
        this.d(0);
        this.c(0);
        this.a(Integer.valueOf(0));
        this.b(Integer.valueOf(0));
        this.e(0);
    }

    /**
     * Returns custom for a new preset until setName changes it; null is allowed.
     */
    public final String getName() {
        return this.t();
    }

    public final void setName(String name) {
        this.a(name);
    }

    public final Integer getBassLevel() {
        return this.E();
    }

    /**
     * Every level accepts null, and none of the setters checks a range.
     */
    public final void setBassLevel(Integer bassLevel) {
        this.d(bassLevel);
    }

    public final Integer getTrebleLevel() {
        return this.M();
    }

    public final void setTrebleLevel(Integer trebleLevel) {
        this.c(trebleLevel);
    }

    public final Integer getVirtualizerLevel() {
        return this.i();
    }

    public final void setVirtualizerLevel(Integer virtualizerLevel) {
        this.b(virtualizerLevel);
    }

    public final Integer getReverbLevel() {
        return this.u();
    }

    public final void setReverbLevel(Integer reverbLevel) {
        this.e(reverbLevel);
    }

    public final Integer getLoudnessLevel() {
        return this.O();
    }

    public final void setLoudnessLevel(Integer loudnessLevel) {
        this.a(loudnessLevel);
    }

    @Override
    public String t() {
        return name;
    }

    @Override
    public void a(String name) {
        this.name = name;
    }

    @Override
    public Integer E() {
        return bassLevel;
    }

    @Override
    public void d(Integer bassLevel) {
        this.bassLevel = bassLevel;
    }

    @Override
    public Integer M() {
        return trebleLevel;
    }

    @Override
    public void c(Integer trebleLevel) {
        this.trebleLevel = trebleLevel;
    }

    @Override
    public Integer i() {
        return virtualizerLevel;
    }

    @Override
    public void b(Integer virtualizerLevel) {
        this.virtualizerLevel = virtualizerLevel;
    }

    @Override
    public Integer u() {
        return reverbLevel;
    }

    @Override
    public void e(Integer reverbLevel) {
        this.reverbLevel = reverbLevel;
    }

    @Override
    public Integer O() {
        return loudnessLevel;
    }

    /**
     * Loudness setter; it shares the name a with the String name setter above.
     */
    @Override
    public void a(Integer loudnessLevel) {
        this.loudnessLevel = loudnessLevel;
    }
}
