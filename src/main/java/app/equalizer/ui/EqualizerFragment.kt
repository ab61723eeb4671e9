/*
 * Connects a screen of six sliders to an Android Equalizer and BassBoost attached to the player's
 * audio session, so moving a slider changes the sound at once. Five sliders map to equalizer bands
 * 0–4 in the order band1, band2, band5, band3, band6, and band4 sets bass boost strength. Slider
 * values live in the data binding and are the shared state: presets write them, drag events read
 * them, and applyPreset and onProgressChanged push them to the effects. When a drag ends, the
 * values are handed to the presenter as a "custom" preset, or as a bass level for band4. The
 * effects must be created in onViewCreated before any slider or preset call has an effect, and
 * they are released in onDestroyView.
 */
package app.equalizer.ui

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.audiofx.AudioEffect
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.equalizer.preset.EqualizerController
import app.screens.view.PlayerView
import app.ui.binding.EqualizerFragmentBinding
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import javax.inject.Inject

class EqualizerFragment : BaseFragment(), PlayerView, SeekBar.OnSeekBarChangeListener
{
    companion object
    {
        fun newInstance(): BaseFragment
        {
            return EqualizerFragment()
        }

        // These static accessors return private fields to code outside the class, such as the
        // listener objects wired up in onViewCreated.
        @JvmStatic
        fun getBinding(fragment: EqualizerFragment) = fragment.binding

        @JvmStatic
        fun getPopupMenu(fragment: EqualizerFragment) = fragment.popupMenu

        @JvmStatic
        fun getEqualizer(fragment: EqualizerFragment) = fragment.equalizer

        @JvmStatic
        fun getBassBoost(fragment: EqualizerFragment) = fragment.bassBoost
    }

    @Inject
    lateinit var presenter: EqualizerController

    @Inject
    internal lateinit var activityUtils: MainActivityProvider

    @Inject
    lateinit var viewUtils: DialogHelper

    internal lateinit var binding: EqualizerFragmentBinding

    // Both effects stay null if creation fails in onViewCreated, so every later call uses a safe
    // call and turns into a no-op.
    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null

    private var popupMenu: PopupMenu? = null
    // Comes from the save button's background in setupSaveButton, is started in onResume and
    // stopped in onPause.
    private var animationDrawable: AnimationDrawable? = null

    // Only read for the "preset : name" label; it is set to "custom" on manual edits or copied
    // from the presenter in applyPreset.
    private var presetName: String = ""

    // Request code 7 must match the one passed to startActivityForResult in onViewCreated.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the system audio effect panel
        if (requestCode == 7)
        {
            onPlay()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                                      container: ViewGroup?,
                                      savedInstanceState: Bundle?): View?
    {
        binding = EqualizerFragmentBinding.inflate(inflater, container, false)
        binding.themeDetails = themeDetails
        return binding.root
    }

    // Releases the native effect resources before the view goes away.
    override fun onDestroyView()
    {
        equalizer?.release()
        bassBoost?.release()
        super.onDestroyView()
    }

    override fun onPause()
    {
        super.onPause()
        animationDrawable?.stop()
    }

    override fun onPlay()
    {
        super.onPlay()
    }

    override fun onPauseFile(path: String?)
    {
        super.onPauseFile(path)
    }

    override fun onPlayFile(path: String?)
    {
        super.onPlayFile(path)
    }

    // Runs for every progress change, with or without a user touch, and each call vibrates and
    // writes the new value to the matching effect at once. Example: band3Seekbar at progress 10
    // sets equalizer band 3 to (10 - 15) * 100 = -500 millibels. A seekBar of null throws at the
    // first comparison. Exceptions from the effect, for example a level outside the device's band
    // range, are printed and the slider keeps its value.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
    {
        vibrate()

        // Slider levels are centred on 15; each step is 100 millibels
        if (seekBar!! == binding.band1Seekbar)
        {
            binding.band1Level = seekBar.progress
            try
            {
                equalizer?.setBandLevel(0.toShort(), ((binding.band1Level!! - 15) * 100).toShort())
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

        }
        if (seekBar == binding.band2Seekbar)
        {
            binding.band2Level = seekBar.progress
            try
            {
                equalizer?.setBandLevel(1.toShort(), ((binding.band2Level!! - 15) * 100).toShort())
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

        }
        if (seekBar == binding.band5Seekbar)
        {
            binding.band5Level = seekBar.progress
            try
            {
                equalizer?.setBandLevel(2.toShort(), ((binding.band5Level!! - 15) * 100).toShort())
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
        if (seekBar == binding.band3Seekbar)
        {
            binding.band3Level = seekBar.progress
            try
            {
                equalizer?.setBandLevel(3.toShort(), ((binding.band3Level!! - 15) * 100).toShort())
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

        }
        if (seekBar == binding.band6Seekbar)
        {
            binding.band6Level = seekBar.progress
            try
            {
                equalizer?.setBandLevel(4.toShort(), ((binding.band6Level!! - 15) * 100).toShort())
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

        }
        // The bass slider skips the centring by 15: its raw progress becomes the BassBoost
        // strength.
        if (seekBar == binding.band4Seekbar)
        {
            binding.band4Level = seekBar.progress
            try
            {
                bassBoost?.setStrength(binding.band4Level!!.toShort())
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }

    // The theme is applied again so changes made while paused show up, and the save-button
    // animation restarts only if it is not already running.
    override fun onResume()
    {
        super.onResume()
        binding.themeDetails = themeDetails
        if (animationDrawable != null && !animationDrawable!!.isRunning)
        {
            animationDrawable!!.start()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?)
    {

    }

    // Saving waits until the finger lifts, so one drag stores one value and not one per step. The
    // bass slider stores only its level; any other slider switches the label to custom and saves
    // all six current levels as one preset.
    override fun onStopTrackingTouch(seekBar: SeekBar?)
    {
        if (seekBar == binding.band4Seekbar)
        {
            presenter.setBassLevel(seekBar?.progress)
        }
        else
        {
            showCustomPreset()
            presenter.createPreset("custom", binding.band1Level, binding.band2Level,
                                   binding.band5Level, binding.band3Level,
                                   binding.band6Level, binding.band4Level)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        (activity?.application as EdgePlayerApplication).applicationComponent.inject(this)
        presenter.setView(this)
        setupSaveButton()
        // The menu is built before presenter.initialize(), so it exists if hidePlayer fills it
        // during that call.
        popupMenu = PopupMenu(activity, binding.curveLayout)
        presenter.initialize()
        try
        {
            // Priority 0 on the player's session. If mediaPlayer is null, the !! throws and the
            // catch below handles it the same way as a device that rejects the effect.
            equalizer = Equalizer(0, presenter.mediaPlayer?.audioSessionId!!)
            bassBoost = BassBoost(0, presenter.mediaPlayer?.audioSessionId!!)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            // The unsupported-device message is passed to onPlayFile, and the system effect panel
            // opens only if an activity can handle that intent.
            onPlayFile(activity?.getString(R.string.device_doesnt_support_equalizer)!!)
            val intent = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
            if (intent.resolveActivity(activity!!.packageManager) != null)
            {
                startActivityForResult(intent, 7)
            }
        }

        initListeners()
        updateEqualizerSwitch()
        binding.savePreset.visibility = View.INVISIBLE
        binding.curveLayout.setOnClickListener(
                PresetMenuOpenClickListener(this))
        binding.backButton.setOnClickListener(
                DismissClickListener(this))
        binding.equalizerSwitch.setOnCheckedChangeListener(
                EqualizerToggleListener(this))
        binding.savePreset.setOnClickListener(
                SavePresetClickListener(this))
        popupMenu?.setOnMenuItemClickListener(
                PresetMenuItemClickListener(this))

        // Runs after initListeners, so the placeholder zeros it set are replaced by the stored
        // preset before any band level reaches the equalizer.
        applyPreset(presenter.presetIndex)
        binding.isEnabled = prefFlag
    }

    // Keeps the switch and both effects in step with the presenter's enabled flag; an effect that
    // failed to create is skipped.
    fun updateEqualizerSwitch()
    {
        binding.equalizerSwitch.isChecked = presenter.isEnabled
        if (equalizer != null)
        {
            equalizer!!.enabled = presenter.isEnabled
        }
        bassBoost?.enabled = presenter.isEnabled
    }

    // The background has to be set before withFadeDurations reads it, or the animation is built
    // from the layout's default background.
    fun setupSaveButton()
    {
        if (themeDetails != null)
        {
            binding.savePreset.background = ContextCompat.getDrawable(activity!!,
                                                                       themeDetails?.curvedEdge!!)
        }
        animationDrawable = viewUtils.withFadeDurations(
                binding.savePreset.background)
    }

    // Marks the sliders as edited: the label reads "preset : custom" and the save button becomes
    // visible.
    fun showCustomPreset()
    {
        presetName = "custom"
        binding.currentPreset.text = "preset : $presetName"
        binding.savePreset.visibility = View.VISIBLE
    }

    // Registers this fragment for all six sliders. The band levels are set to 0 here as
    // placeholders, and only the bass level is loaded from the presenter.
    fun initListeners()
    {
        binding.band1Seekbar.setOnSeekBarChangeListener(this)
        binding.band2Seekbar.setOnSeekBarChangeListener(this)
        binding.band5Seekbar.setOnSeekBarChangeListener(this)
        binding.band3Seekbar.setOnSeekBarChangeListener(this)
        binding.band6Seekbar.setOnSeekBarChangeListener(this)
        binding.band4Seekbar.setOnSeekBarChangeListener(this)

        binding.band1Level = 0
        binding.band2Level = 0
        binding.band5Level = 0
        binding.band3Level = 0
        binding.band6Level = 0
        binding.band4Level = presenter.bassLevel
    }

    // Takes the last entry of presetNames as the label and hides the save button; presetNames must
    // not be empty, or the index size - 1 is -1 and throws.
    override fun showPlayer()
    {
        binding.savePreset.visibility = View.GONE
        binding.currentPreset.text = "preset : " + presenter.presetNames[presenter.presetNames.size - 1]
    }

    // Clears the menu before adding, so repeated calls leave one item per preset name and no
    // duplicates.
    override fun hidePlayer()
    {
        popupMenu?.menu?.clear()
        for (name in presenter.presetNames)
        {
            popupMenu?.menu?.add(name)
        }
    }

    // Indices 0–9 use fixed slider values for the five equalizer sliders. Any other index loads
    // them from the presenter's current equalizer. The bass slider is never changed here. The
    // values are then sent to the effect.
    fun applyPreset(index: Int)
    {
        when (index)
        {
            0 ->
            {
                binding.band1Level = 18
                binding.band2Level = 15
                binding.band5Level = 15
                binding.band3Level = 15
                binding.band6Level = 18
            }
            1 ->
            {
                binding.band1Level = 20
                binding.band2Level = 18
                binding.band5Level = 14
                binding.band3Level = 19
                binding.band6Level = 10
            }
            2 ->
            {
                binding.band1Level = 21
                binding.band2Level = 15
                binding.band5Level = 17
                binding.band3Level = 13
                binding.band6Level = 16
            }
            // All five at 15 gives 0 millibels on every band, a flat response.
            3 ->
            {
                binding.band1Level = 15
                binding.band2Level = 15
                binding.band5Level = 15
                binding.band3Level = 15
                binding.band6Level = 15
            }
            4 ->
            {
                binding.band1Level = 17
                binding.band2Level = 15
                binding.band5Level = 15
                binding.band3Level = 17
                binding.band6Level = 14
            }
            5 ->
            {
                binding.band1Level = 19
                binding.band2Level = 16
                binding.band5Level = 24
                binding.band3Level = 18
                binding.band6Level = 15
            }
            6 ->
            {
                binding.band1Level = 20
                binding.band2Level = 18
                binding.band5Level = 15
                binding.band3Level = 16
                binding.band6Level = 18
            }
            7 ->
            {
                binding.band1Level = 19
                binding.band2Level = 17
                binding.band5Level = 13
                binding.band3Level = 17
                binding.band6Level = 20
            }
            8 ->
            {
                binding.band1Level = 14
                binding.band2Level = 17
                binding.band5Level = 20
                binding.band3Level = 16
                binding.band6Level = 13
            }
            9 ->
            {
                binding.band1Level = 20
                binding.band2Level = 18
                binding.band5Level = 14
                binding.band3Level = 18
                binding.band6Level = 20
            }
            else ->
            {
                // Fields are copied from the stored equalizer object in the order shown. A null
                // currentEqualizer or bassLevel throws at the !! below.
                val currentEqualizer = presenter.currentEqualizer

                // Index -1 also shows the save button, as a manual edit does.
                if (index == -1)
                {
                    binding.savePreset.visibility = View.VISIBLE
                }

                binding.band1Level = currentEqualizer!!.bassLevel!!
                binding.band2Level = currentEqualizer.trebleLevel
                binding.band5Level = currentEqualizer.loudnessLevel
                binding.band3Level = currentEqualizer.virtualizerLevel
                binding.band6Level = currentEqualizer.reverbLevel
            }
        }

        // The label always uses the presenter's presetName, even when the sliders were just loaded
        // from a fixed index.
        presetName = presenter.presetName
        binding.currentPreset.text = "preset : $presetName"

        // Each band has its own try, so a band the device rejects does not stop the others.
        // Example: index 5 sets band5Level to 24, and band 2 gets (24 - 15) * 100 = 900 millibels.
        try
        {
            equalizer?.setBandLevel(0.toShort(), ((binding.band1Level!! - 15) * 100).toShort())
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        try
        {
            equalizer?.setBandLevel(1.toShort(), ((binding.band2Level!! - 15) * 100).toShort())
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        try
        {
            equalizer?.setBandLevel(2.toShort(), ((binding.band5Level!! - 15) * 100).toShort())
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        try
        {
            equalizer?.setBandLevel(3.toShort(), ((binding.band3Level!! - 15) * 100).toShort())
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        try
        {
            equalizer?.setBandLevel(4.toShort(), ((binding.band6Level!! - 15) * 100).toShort())
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }


    }
}
