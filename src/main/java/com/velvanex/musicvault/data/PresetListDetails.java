package com.velvanex.musicvault.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import f.b.ba;

/**
 * Holds the saved equalizer presets. A new record gets its own RealmList, so getPresets does not return
 * null until d replaces it.
 */
public class PresetListDetails extends RealmObject implements ba {
    public RealmList<EqualizerDetails> presets;

    public PresetListDetails() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.d((RealmList)(new RealmList()));
    }

    public final RealmList<EqualizerDetails> getPresets() {
        return this.n();
    }

    public RealmList<EqualizerDetails> n() {
        return presets;
    }

    public void d(RealmList<EqualizerDetails> presets) {
        this.presets = presets;
    }
}
