/*
 * Realm-stored access token with its expiry time; the public accessors route through g/i and a,
 * and the expiry is read only through r.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import f.b.ca;

public class SpotifyTokenDetails extends RealmObject implements ca {

    public String token;
    public long expiryTime;

    public SpotifyTokenDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getAccessToken() {
        return this.g();
    }

    public final void setAccessToken(String token) {
        this.i(token);
    }

    /**
     * Stores the value unchanged; a new record has expiryTime 0 and a null token.
     */
    public final void setExpiryTime(long expiryTime) {
        this.a(expiryTime);
    }

    public String g() {
        return token;
    }

    public void i(String token) {
        this.token = token;
    }

    public long r() {
        return expiryTime;
    }

    public void a(long expiryTime) {
        this.expiryTime = expiryTime;
    }
}
