package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.EqualizerDetails;

import f.b.B;

import h.b.b.n_2;

import io.realm.RealmQuery;

/**
 * Runs as a Realm transaction. The name is fixed at construction, but the details are read from
 * the holder only when the transaction runs.
 */
public final class EqualizerPresetTransaction implements B.a_2 {
  public final String presetName;
  public final n_2 equalizerRef;

  @Override
  public final void a(B realm) {
    // Drop any stored preset with the same name before saving the new one.
    RealmQuery query = EdgePlayerApplication.instance.getRealm().c(EqualizerDetails.class);
    query.a("currentPreset", this.presetName);

    query.a().a();

    realm.e((EqualizerDetails) equalizerRef.a);
  }

  public EqualizerPresetTransaction(String presetName, n_2 equalizerRef) {
    this.presetName = presetName;
    this.equalizerRef = equalizerRef;
  }
}
