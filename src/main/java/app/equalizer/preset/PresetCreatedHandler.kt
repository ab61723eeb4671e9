/*
 * Listens for save-equalizer messages on a map-carrying observer, casts the carried value to an
 * equalizer preset, and registers it with the controller's list, storage and names before telling
 * the view it was created.
 */
package app.equalizer.preset

import app.di.gson.ViewObserver
import app.ui.callbacks.PlayerCallbacks
import app.ui.dialog.AppPrefs
import com.velvanex.musicvault.data.EqualizerDetails

class PresetCreatedHandler(private val presenter: EqualizerController, callbacks: PlayerCallbacks) : ViewObserver<Map<String, Any>>(callbacks) {
    override fun onNext(t: Map<String, Any>) {
        super.onNext(t)
        if (t[AppPrefs.busForKey] == AppPrefs.saveEqualizerKey) {
            val preset = t[AppPrefs.busValueKey] as EqualizerDetails
            presenter.presetList?.presets?.add(preset)
            presenter.savePreset(preset)
            // The size is read before the name is appended, so the stored index points at the new
            // preset. For example, three existing names give index 3.
            presenter.savePresetIndex(presenter.presetNames.size)
            presenter.presetNames.add(preset.name!!)
            presenter.view?.onPauseFile((preset.name!! + " preset created successfully!"))
            presenter.view?.showPlayer()
            presenter.view?.hidePlayer()

        }
    }
}
