/*
 * A Realm transaction that replaces every stored PresetListDetails with the owner's presetList;
 * EqualizerController.savePreset runs it.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.PresetListDetails;

import io.realm.Realm;

public final class PresetListTransaction implements Realm.Transaction {
  public final EqualizerController owner;

  @Override
  public final void execute(Realm realm) {
    // Deleting all lists first leaves only the inserted one, which EqualizerController.initialize
    // later reads back with findFirst.
    EdgePlayerApplication.Companion.getRealm().where(PresetListDetails.class).findAll()
        .deleteAllFromRealm();

    realm.insert(owner.getPresetList());
  }

  public PresetListTransaction(EqualizerController owner) {
    this.owner = owner;
  }
}
