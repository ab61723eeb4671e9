package com.velvanex.musicvault.data;

import f.b.H;
import f.b.L;
import f.b.b.s;
import f.b.ba;

/**
 * Holds the saved equalizer presets. A new record gets its own H, so getPresets does not return
 * null until d replaces it.
 */
public class PresetListDetails extends L implements ba {
    public H<EqualizerDetails> presets;

    public PresetListDetails() {
        super();
        if (this instanceof s) {
            ((s) this).b();
        }
        this.d((H)(new H()));
    }

    public final H<EqualizerDetails> getPresets() {
        return this.n();
    }

    public H<EqualizerDetails> n() {
        return presets;
    }

    public void d(H<EqualizerDetails> presets) {
        this.presets = presets;
    }
}
