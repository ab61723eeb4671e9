/*
 * Keeps equalizer settings for the view. The selected preset index, the enabled flag and the bass
 * level live in shared preferences, while named presets and the preset list live in Realm.
 * initialize must run once a view is attached: it picks a MediaPlayer, loads the stored preset
 * list, appends its names after the ten built-in ones and subscribes to preset events.
 * getCurrentEqualizer and getPresetName both map the stored index to a name, and any index outside
 * the list means "custom". createPreset stores a preset under a name and then selects the custom
 * position.
 */
package app.equalizer.preset;

import android.media.MediaPlayer;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.EqualizerDetails;
import com.velvanex.musicvault.data.PresetListDetails;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import app.screens.view.DialogMarker;
import app.screens.view.PlayerViewFactory;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.dialog.PrefsAccess;

import io.realm.RealmList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;

public final class EqualizerController extends PlayerViewFactory implements DialogMarker {

  public MediaPlayer mediaPlayer;
  public RxMultiStringValues rxMultiStringValues;
  public EdgePlayerApplication application;
  /**
   * Built-in names come first in fixed order, so indices 0 to 9 stay stable. initialize appends
   * stored preset names after them, so stored presets take indices from 10 up.
   */
  public List<String> presetNames;
  public PresetListDetails presetList;

  public EqualizerController(EdgePlayerApplication application) {
    this.application = application;
    presetNames = CollectionsKt.arrayListOf(new String[] {"Normal", "Classical", "Dance", "Flat", "Folk", "Heavy Metal", "Hip Hop",
        "Jazz", "Pop", "Rock"});
    this.application.getApplicationComponent().inject(this);
  }

  public void savePresetIndex(int position) {
    PrefsAccess.instance.getPreferencesEditor(getView().getActivity()).putInt(AppPrefs.accessor.getPresetPositionKey(), position)
        .commit();
  }

  public int getBassLevel() {
    // Returns 50 when no bass level has been stored, the same default setBassLevel uses for a null
    // level.
    return PrefsAccess.instance.getPreferences(getView().getActivity()).getInt(AppPrefs.accessor.getBassBoostKey(), 50);
  }

  public EqualizerDetails getCurrentEqualizer() {
    String presetName = "";

    // Positions outside the known presets select the custom preset.
    int presetPos = getPresetIndex();
    // For example, index 3 gives "Flat", while the -1 written by createPreset, or any index past
    // the end, gives "custom".
    if (presetPos > -1 && presetPos < presetNames.size()) {
      presetName = presetNames.get(presetPos);
    } else {
      presetName = "custom";
    }

    RealmQuery query = EdgePlayerApplication.Companion.getRealm().where(EqualizerDetails.class);
    query.equalTo("name", presetName);

    // findFirst returns the first stored row with that name, or null when there is none, in which
    // case a blank EqualizerDetails is returned.
    EqualizerDetails equalizerDetails =
        (EqualizerDetails) query.findFirst();
    if (equalizerDetails == null) {
      equalizerDetails = new EqualizerDetails();
    } else {
      // copyFromRealm gives an unmanaged copy, so the caller can read or change it outside a Realm
      // transaction.
      equalizerDetails = EdgePlayerApplication.Companion.getRealm().copyFromRealm(equalizerDetails);
    }

    return equalizerDetails;
  }

  public String getPresetName() {
    String presetName;

    // Uses the same index-to-name mapping as getCurrentEqualizer, without touching Realm.
    int presetPos = getPresetIndex();
    if (presetPos > -1 && presetPos < presetNames.size()) {
      presetName = presetNames.get(presetPos);
    } else {
      presetName = "custom";
    }

    return presetName;
  }

  public int getPresetIndex() {
    // Defaults to 0, the first built-in preset, when nothing is stored.
    return PrefsAccess.instance.getPreferences(getView().getActivity()).getInt(AppPrefs.accessor.getPresetPositionKey(), 0);
  }

  public boolean isEnabled() {
    // The equalizer counts as off until setEnabled stores a value.
    return PrefsAccess.instance.getPreferences(getView().getActivity()).getBoolean(AppPrefs.accessor.getLocalEqualizerStatusKey(), false);
  }

  public final MediaPlayer getMediaPlayer() {
    return this.mediaPlayer;
  }

  public final List<String> getPresetNames() {
    return this.presetNames;
  }

  public final PresetListDetails getPresetList() {
    return this.presetList;
  }

  public final RxMultiStringValues getRxMultiStringValues() {
    return this.rxMultiStringValues;
  }

  public void initialize() {

    // Reuse the player of the running song service when there is one.
    if (AppUtils.Companion.isServiceRunning(SongService.class, getView().getActivity())) {

      this.mediaPlayer = SongService.Companion.getMediaPlayer();
    } else {
      this.mediaPlayer = new MediaPlayer();
    }

    // Only the first stored PresetListDetails is read; PresetListTransaction replaces all stored
    // lists with a single one.
    this.presetList =
        (PresetListDetails) EdgePlayerApplication.Companion.getRealm().where(PresetListDetails.class).findFirst();
    PresetListDetails loadedList;
    if (this.presetList == null) {
      loadedList = new PresetListDetails();
    } else {
      loadedList = EdgePlayerApplication.Companion.getRealm().copyFromRealm(this.presetList);
    }

    this.presetList = loadedList;
    RealmList presets = presetList != null ? this.presetList.getPresets() : null;

    Iterator iterator = presets.iterator();

    while (iterator.hasNext()) {
      EqualizerDetails preset = (EqualizerDetails) iterator.next();
      String name;
      if (preset != null) {
        name = preset.getName();
      } else {
        name = null;
      }

      // A null entry still adds a null name, so positions after the built-in names keep matching
      // the stored list's order.
      this.presetNames.add(name);
    }

    if (getView() != null) {
      getView().hidePlayer();
    }

    // Subscribing comes last, after the preset names are loaded.
    observePresets();
  }

  public void observePresets() {
    // Each call adds another subscription, and PresetCreatedHandler receives this controller and
    // the view attached at that moment.
    rxMultiStringValues.observe().subscribe(new PresetCreatedHandler(this, getView()));
  }

  public void setEnabled(boolean enabled) {
    PrefsAccess.instance.getPreferencesEditor(getView().getActivity()).putBoolean(AppPrefs.accessor.getLocalEqualizerStatusKey(), enabled)
        .commit();
  }

  public void setBassLevel(Integer bassLevel) {
    int bassLvl;
    if (bassLevel != null) {
      bassLvl = bassLevel.intValue();
    } else {
      // A null level stores the default 50.
      bassLvl = 50;
    }

    PrefsAccess.instance.getPreferencesEditor(getView().getActivity()).putInt(AppPrefs.accessor.getBassBoostKey(), bassLvl).commit();
  }

  public void savePreset(EqualizerDetails equalizerDetails) {
    // The transaction deletes every stored preset list and inserts this controller's presetList.
    EdgePlayerApplication.Companion.getRealm().executeTransaction(new PresetListTransaction(this));
  }

  /**
   * The level values are stored as given, nulls included.
   */
  public void createPreset(String currentPreset, Integer bassLevel, Integer trebleLevel, Integer loudnessLevel, Integer virtualizerLevel, Integer reverbLevel, Integer extraLevel) {
    Ref.ObjectRef equalizerRef = new Ref.ObjectRef();
    equalizerRef.element = new EqualizerDetails();
    ((EqualizerDetails) equalizerRef.element).setName(currentPreset);
    ((EqualizerDetails) equalizerRef.element).setBassLevel(bassLevel);
    ((EqualizerDetails) equalizerRef.element).setTrebleLevel(trebleLevel);
    ((EqualizerDetails) equalizerRef.element).setLoudnessLevel(loudnessLevel);
    ((EqualizerDetails) equalizerRef.element).setVirtualizerLevel(virtualizerLevel);
    ((EqualizerDetails) equalizerRef.element).setReverbLevel(reverbLevel);

    // The Ref wrapper hands the built preset to the transaction, which removes stored presets with
    // the same name and then inserts this one.
    EdgePlayerApplication.Companion.getRealm().executeTransaction(new EqualizerPresetTransaction(currentPreset, equalizerRef));


    // A saved preset switches the selection to the custom position.
    savePresetIndex(-1);
  }
}
