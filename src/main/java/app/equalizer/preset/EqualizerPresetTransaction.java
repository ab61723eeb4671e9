/*
 * A Realm transaction that saves one equalizer preset under a name, replacing earlier presets with
 * that name. EqualizerController.createPreset builds the preset and runs this through
 * executeTransaction.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.EqualizerDetails;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

import io.realm.RealmQuery;

public final class EqualizerPresetTransaction implements Realm.Transaction {
  public final String presetName;
  public final Ref.ObjectRef equalizerRef;

  @Override
  public final void execute(Realm realm) {
    // Drop any stored preset with the same name before saving the new one.
    RealmQuery query = EdgePlayerApplication.Companion.getRealm().where(EqualizerDetails.class);
    query.equalTo("name", this.presetName);

    // Removing every match first leaves one preset with this name once the insert below runs.
    query.findAll().deleteAllFromRealm();

    realm.insertOrUpdate((EqualizerDetails) equalizerRef.element);
  }

  public EqualizerPresetTransaction(String presetName, Ref.ObjectRef equalizerRef) {
    this.presetName = presetName;
    this.equalizerRef = equalizerRef;
  }
}
