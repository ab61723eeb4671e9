/*
 * Realm-stored record of three billing flags, trial, purchased and restored, all false on a new
 * object. Each public getter and setter goes through an overridable short method (z/a, N/e, m/b)
 * instead of the field, so any subclass that overrides those, such as a Realm proxy, takes over
 * storage.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmObject;
import f.b.U;
import io.realm.internal.RealmObjectProxy;

public class AppBillingDetails extends RealmObject implements U {
    public boolean trial;
    public boolean purchased;
    public boolean restored;

    public AppBillingDetails() {
        super();
        // Injects the Realm context when the object is a proxy, before any field is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final boolean getTrial() {
        return this.z();
    }

    public final void setTrial(boolean trial) {
        this.a(trial);
    }

    public final boolean getPurchased() {
        return this.N();
    }

    public final void setPurchased(boolean purchased) {
        this.e(purchased);
    }

    public final boolean getRestored() {
        return this.m();
    }

    public final void setRestored(boolean restored) {
        this.b(restored);
    }

    public void a(boolean trial) {
        this.trial = trial;
    }

    public void b(boolean restored) {
        this.restored = restored;
    }

    public boolean m() {
        return restored;
    }

    public void e(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean N() {
        return purchased;
    }

    public boolean z() {
        return trial;
    }
}
