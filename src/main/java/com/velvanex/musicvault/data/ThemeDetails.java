/*
 * Realm-stored theme entry made of an integer id and a name, read and written only through the
 * short methods p/a and L/g; a new record has id 0 and a null name.
 */
package com.velvanex.musicvault.data;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import f.b.da;

public class ThemeDetails extends RealmObject implements da {

   public int themeId;
   public String name;

    public ThemeDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String L() {
        return name;
    }

    public void g(String name) {
        this.name = name;
    }

    public int p() {
        return themeId;
    }

    public void a(int themeId) {
        this.themeId = themeId;
    }
}
