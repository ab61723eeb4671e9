/*
 * Realm-stored record of when the app was last opened and how many times. The public accessors go
 * through K/e and k/a, so an overriding subclass controls storage.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmObject;
import f.b.V;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class AppOpenDetails extends RealmObject implements V {
    public Date lastOpenDate;
    public int openCount;

    public AppOpenDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // openCount starts at 1, set through e after the proxy context is injected so a proxy
        // stores it too; lastOpenDate starts null.
        this.e(1);
    }

    public final Date getLastOpenDate() {
        return this.k();
    }

    public final void setLastOpenDate(Date lastOpenDate) {
        this.a(lastOpenDate);
    }

    public final int getOpenCount() {
        return this.K();
    }

    public final void setOpenCount(int openCount) {
        this.e(openCount);
    }

    public int K() {
        return openCount;
    }

    public void e(int openCount) {
        this.openCount = openCount;
    }

    public Date k() {
        return lastOpenDate;
    }

    public void a(Date lastOpenDate) {
        this.lastOpenDate = lastOpenDate;
    }
}
