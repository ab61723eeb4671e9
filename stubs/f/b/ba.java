// Stand-in for the proxy interface that Realm Java's annotation processor generates for the model
// com.velvanex.musicvault.data.PresetListDetails; the project lacks it. The methods are the model's accessors.
package f.b;

import com.velvanex.musicvault.data.EqualizerDetails;

import io.realm.RealmList;

public interface ba {
    RealmList<EqualizerDetails> n();

    void d(RealmList<EqualizerDetails> presets);
}
