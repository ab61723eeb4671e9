/*
 * Hosts the settings screen for the edge overlay, which starts and stops EdgeService, asks for the
 * overlay permission and keeps a position seek bar and two heart icons in step with stored
 * preferences. It implements AlbumView, so the injected presenter drives it through showLoading,
 * hideLoading and showError. In onViewCreated, injection runs first, then the presenter is
 * attached and every widget is read from preferences. The permission round trip has two steps:
 * showLoading unchecks the switch and opens the system screen, and onActivityResult checks the
 * switch again once the permission is granted.
 */
package app.equalizer.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.equalizer.preset.EdgeOverlayController
import app.screens.view.AlbumView
import app.ui.binding.EdgeFragmentBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.PrefsAccess
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.services.EdgeService

class EdgeFragment : BaseFragment(), AlbumView {

    lateinit var binding: EdgeFragmentBinding
    lateinit var presenter: EdgeOverlayController

    /**
     * Unchecks the switch first, so it is only turned back on after onActivityResult sees that
     * overlays are allowed.
     */
    override fun showLoading() {
        binding.edgeSwitch.setChecked(false)
        // Ask for the overlay permission; the result arrives in onActivityResult with request code 102
        startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity?.packageName)), 102)

    }

    /**
     * Starts EdgeService and reports the change through onPauseFile, using the string resource as
     * the message.
     */
    override fun hideLoading() {
        activity?.startService(Intent(activity!!, EdgeService::class.java))
        onPauseFile(getString(R.string.edge_was_turned_on))
    }

    /**
     * The base class supplies the dark-mode flag and this method applies it. Dark mode gives dark
     * backgrounds with light text, and light mode gives light backgrounds with dark text. The flag
     * is returned unchanged.
     */
    override fun loadBooleanPref(): Boolean {
        val darkMode = super.loadBooleanPref()
        binding.setDarkTheme(darkMode)
        if (darkMode) {
            binding.footerLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.actionLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.counterText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.subtitleText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.titleText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.descriptionText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.nameText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.actionText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
        } else {
            binding.footerLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.headerLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.actionLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.counterText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.subtitleText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.titleText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.descriptionText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.nameText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.actionText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
        }
        return darkMode
    }

    /**
     * Sets a new EdgeStateListener on the switch each time it is called. If the stored side flag
     * is missing, it reads as true, and true marks the right heart as selected.
     */
    fun updateHeartIcons() {
        binding.edgeSwitch.setEventListener(EdgeStateListener(this))
        val leftHanded = PrefsAccess.instance.getPreferences(activity!!).getBoolean(AppPrefs.edgeSideKey, true)
        if (leftHanded) {
            binding.heartRight.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.icon_heart_selected_red))
            binding.heartLeft.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.icon_heart_unselected_grey))
        } else {
            binding.heartLeft.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.icon_heart_selected_red))
            binding.heartRight.setBackground(ContextCompat.getDrawable(activity!!, R.drawable.icon_heart_unselected_grey))
        }
    }

    /**
     * Acts only on request code 102, and only on API 23 or newer, where Settings.canDrawOverlays
     * exists. If the permission is still refused, the switch stays unchecked from showLoading. On
     * older versions nothing happens here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(activity!!)) {
                    binding.edgeSwitch.setChecked(true)
                    presenter.checkOverlayPermission()
                    return
                }
            }

        }
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EdgeFragmentBinding.inflate(inflater, container, false)
        binding.appThemeDetails = themeDetails
        return binding.root
    }

    /**
     * Assigns themeDetails again so the binding shows its value as it stands when the screen
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        binding.appThemeDetails = themeDetails
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val edgePlayerApplication = activity?.application as EdgePlayerApplication
        // Injection must come before presenter.setView, since presenter is lateinit and would throw
        // if read first.
        edgePlayerApplication.applicationComponent.inject(this)

        presenter.setView(this)
        updateHeartIcons()
        // The seek bar range covers the full screen height in pixels.
        val height = resources.displayMetrics.heightPixels
        binding.edgePositionSeek.max = height
        // The stored position is relative to the middle of the screen
        val offsetOfCircle = height / 2
        val negativeOffsetOfCircle = 0
        // Worked example: with a height of 1920 the offset is 960. A stored 0, which is also the
        // default, gives progress 960, the middle. A stored -200 gives 760.
        binding.edgePositionSeek.progress = (PrefsAccess.instance.getPreferences(activity!!).getInt(AppPrefs.edgePositionKey, negativeOffsetOfCircle) + offsetOfCircle)
        // The listener receives the height so it can work with the same scale that was used to set
        // the progress.
        binding.edgePositionSeek.setOnSeekBarChangeListener(SeekOffsetListener(this, height))
        binding.firstCard.setOnClickListener(LikeClickListener(this))
        binding.secondCard.setOnClickListener(DislikeClickListener(this))
        // The switch shows whether the service is running now, not a stored setting.
        binding.edgeSwitch.setChecked(presenter.isEdgeServiceRunning())
        // prefFlag comes from BaseFragment and sets the binding's dark-theme variable.
        binding.setDarkTheme(prefFlag)
    }

    override fun onPlayFile(file: String?) {
        super.onPlayFile(file)
    }

    override fun onPauseFile(file: String?) {
        super.onPauseFile(file)
    }

    /**
     * Stops EdgeService, which is the edge's off path.
     */
    override fun showError() {
        activity?.stopService(Intent(activity!!, EdgeService::class.java))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The return type is BaseFragment, so callers get the base type.
         */
        fun newInstance(): BaseFragment {
            return EdgeFragment()
        }

        /**
         * Gives other classes access to the binding. It throws if it is called before onCreateView
         * has run.
         */
        @JvmStatic
        fun bindingOf(fragment: EdgeFragment) = fragment.binding
    }

}
