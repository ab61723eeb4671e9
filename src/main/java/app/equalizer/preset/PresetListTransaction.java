package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.PresetListDetails;

import f.b.B;

/**
 * Runs as a Realm transaction. Every stored preset list is removed before the owner's current list
 * is handed to the realm.
 */
public final class PresetListTransaction implements B.a_2 {
  public final EqualizerController owner;

  @Override
  public final void a(B realm) {
    EdgePlayerApplication.instance.getRealm().c(PresetListDetails.class).a()
        .a();

    realm.d(owner.getPresetList());
  }

  public PresetListTransaction(EqualizerController owner) {
    this.owner = owner;
  }
}
