/*
 * Handles the confirm button of the preset-name dialog. An empty name or the reserved name
 * "custom" gets a toast. Otherwise the name is set on the preset, the preset is sent through
 * `rxValues` under `saveEqualizerKey`, the key `PresetCreatedHandler` checks, and the dialog is
 * dismissed.
 */
package app.ui.dialog

import androidx.appcompat.app.AlertDialog
import android.app.Activity
import android.view.View
import android.widget.Toast
import app.ui.binding.AbstractPresetNameBinding
import com.edgeplayer.music.R
import com.velvanex.musicvault.data.EqualizerDetails
import com.velvanex.musicvault.utils.RxMultiStringValues

class PresetSaveClickListener(private val nameValidator: DialogHelper, private val binding: AbstractPresetNameBinding, private val activity: Activity, private val preset: EqualizerDetails?, private val rxValues: RxMultiStringValues?, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presetName = binding.nameInput.text.toString()
        if (!nameValidator.stringUtils.isEmptyOrNull(presetName)) {
            // Trims and ignores case, so " Custom " is rejected, though an accepted name is stored
            // untrimmed.
            if ("custom".equals(presetName.trim(), true))
                Toast.makeText(activity, activity.getString(R.string.custom_is_not_valid_name), Toast.LENGTH_LONG).show()
            else {
                preset?.name = presetName
                // `preset!!` throws if the dialog was opened without a preset.
                AppUtils.sendRxValue(rxValues, AppPrefs.saveEqualizerKey, preset!!)
                dialog.dismiss()
            }
        } else Toast.makeText(activity, activity.getString(R.string.provide_preset_name), Toast.LENGTH_LONG).show()
    }
}
