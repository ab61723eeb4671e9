/*
 * Base class for the app's fragments that loads shared state at fixed points in the lifecycle.
 * onCreate reads the theme and billing records from the Realm database and turns the billing
 * record into the proFeatures and allFeatures flags. onViewCreated stores the child fragment
 * manager and reads the dark-mode preference into prefFlag. The toast and snackbar helpers pass
 * prefFlag on to MainActivity and do nothing when the host is a different activity.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.dialog.AppPrefs
import app.ui.dialog.PrefsAccess
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.AppBillingDetails
import com.velvanex.musicvault.data.AppThemeDetails
import com.velvanex.musicvault.views.activities.MainActivity

abstract class BaseFragment : Fragment() {

    /**
     * Only loadBillingDetails changes these two flags, and it only ever sets them to true.
     */
    var proFeatures = false
    var allFeatures = false
    var childManager: FragmentManager? = null
    var themeDetails:AppThemeDetails? = null
    var billingDetails: AppBillingDetails? = null

    /**
     * Stays true until onViewCreated reads the dark-mode preference.
     */
    var prefFlag = true


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before loadBillingDetails, which ends by returning themeDetails!! and throws if
        // themeDetails is still null.
        loadThemeDetails()

        loadBillingDetails()

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so a subclass that calls super and then inflates
        // its own menu shows only its own items.
        menu.clear()
    }


    open fun canSwipeBack():Boolean {
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null until the view has been created.
        childManager = childFragmentManager
        // Needs an attached activity, because loadBooleanPref uses activity!!.
        loadBooleanPref()
    }


    /**
     * Assumes the host is MainActivity; the cast throws for any other host.
     */
    open fun vibrate() {
        (activity as MainActivity).vibrate()
    }


    open fun onPlay() {
        activity?.onBackPressed()
    }


    /**
     * Does nothing when value is null or the host is not MainActivity.
     */
    open fun onPlayFile(value: String?) {
        if (activity is MainActivity && null != value) {
            val activity = activity as MainActivity
            activity.showToast(value, prefFlag)
        }
    }


    /**
     * Builds an intent for this app's system details screen, shows the storage-permission message
     * as a toast, and then opens that screen.
     */
    open fun onPause2() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        onPlayFile(activity?.getString(R.string.please_provide_storage_permission)!!)
        context?.startActivity(intent)
    }


    open fun onStop2() {
    }


    /**
     * Works like onPlayFile but shows a snackbar instead of a toast.
     */
    open fun onPauseFile(value: String?) {
        if (activity is MainActivity && null != value) {
            val activity = activity as MainActivity
            activity.showSnackbar(value, prefFlag)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    open fun loadBooleanPref():Boolean {
        // Returns true when the dark-mode key has never been stored.
        prefFlag = PrefsAccess.instance.getPreferences(activity!!).getBoolean(AppPrefs.accessor.isDarkModeKey, true)
        return prefFlag
    }

    open fun loadThemeDetails(): AppThemeDetails {

        // Uses an unmanaged copy of the first stored record, or a new default object when the
        // database holds none.
        val details = EdgePlayerApplication.realm.where(AppThemeDetails::class.java).findFirst() as AppThemeDetails?

        themeDetails = if (null == details) AppThemeDetails() else EdgePlayerApplication.realm.copyFromRealm(details)

        return themeDetails!!

    }

    open fun loadBillingDetails(): AppThemeDetails {
        val details = EdgePlayerApplication.realm.where(AppBillingDetails::class.java).findFirst() as AppBillingDetails?
        billingDetails = if (null == details) AppBillingDetails() else EdgePlayerApplication.realm.copyFromRealm(details)
        // A trial turns on both flags, purchased turns on only proFeatures, and restored turns on
        // only allFeatures; for example, purchased plus restored gives both flags.
        if (billingDetails?.trial!!) {
            proFeatures = true
            allFeatures = true
        }
        if (billingDetails?.purchased!!) proFeatures = true
        if (billingDetails?.restored!!) allFeatures = true
        return themeDetails!!
    }

    companion object {
        /**
         * The host activity, for the Java listeners.
         */
        @JvmStatic
        fun activityOf(fragment: Fragment): Activity? = fragment.activity
    }

}
