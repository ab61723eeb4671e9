/*
 * Stateless helpers kept in a companion object so they can be called without an instance. They
 * cover service and network checks, time scaling and formatting, keyboard and permission handling,
 * and MediaStore path lookup and album-art updates. The two bus helpers wrap a target and a value
 * in a two-key map before posting it to RxMultiStringValues. A null argument for the context, bus
 * or activity makes the helper return false or skip its work.
 */
package app.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseFragment
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.utils.RxMultiStringValues
import pub.devrel.easypermissions.EasyPermissions

class AppUtils {
    companion object {

        /**
         * Returns false for a null context; otherwise compares fully qualified class names and
         * stops at the first match.
         */
        fun isServiceRunning(serviceClass: Class<*>, context: Context?): Boolean {

            var result = false

            if (context != null) {

                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (serviceClass.name == service.service.className) {
                        result = true
                        break
                    }
                }
            }
            return result
        }


        /**
         * durationMs is divided by 1000 before scaling, so the result is a whole multiple of
         * 1000, rounded down. For example, 50 and 12345 give 12, then 6.0, then 6000.
         */
        fun scaleValue(percentage:Int, durationMs:Int): Int {
            val percent = percentage.toDouble() / 100
            return percent.times(durationMs / 1000).toInt() * 1000
        }


        /**
         * Hours are not zero-padded, and minutes and seconds always have two digits; for example,
         * 3725000 gives 5 seconds, 2 minutes and 1 hour, so "1:02:05", while 65000 gives "01:05".
         */
        fun formatDuration(duration: Long): String {

            var seconds = duration / 1000

            seconds %= 60

            var minutes = duration / (1000 * 60)

            minutes %= 60

            // Hours are not wrapped, so a duration of 100 hours shows as 100.
            val hours = duration / (1000 * 60 * 60).toLong()

            var minutesString = minutes.toString()

            var secondsString = seconds.toString()

            val hrString = hours.toString()

            if (seconds < 10) secondsString = "0$seconds"

            if (minutes < 10) minutesString = "0$minutes"

            var duration2 = "$minutesString:$secondsString"

            if (hours > 0) duration2 = "$hrString:$duration2"

            return duration2

        }


        /**
         * Nothing is posted when the bus is null; the map holds the target under busForKey and the
         * text under busValueKey.
         */
        fun sendRxString(rxMultiString: RxMultiStringValues?, rxStringFor: String, rxStringValue: String) {
            if (null != rxMultiString) {
                val map = HashMap<String, String>()
                map[AppPrefs.accessor.busForKey] = rxStringFor
                map[AppPrefs.accessor.busValueKey] = rxStringValue
                rxMultiString.post(map)
            }
        }


        /**
         * Same two keys as sendRxString, but the value can be any object and is sent through
         * postValues.
         */
        fun sendRxValue(rxMultiString: RxMultiStringValues?, rxStringFor: String, rxStringValue: Any) {
            if (null != rxMultiString) {
                val map = HashMap<String, Any>()
                map[AppPrefs.accessor.busForKey] = rxStringFor
                map[AppPrefs.accessor.busValueKey] = rxStringValue
                rxMultiString.postValues(map)
            }
        }


        /**
         * Returns true only when EasyPermissions.hasPermissions accepts both permissions for the attached activity.
         * Otherwise it starts a request with code 101 and returns false, and the answer arrives
         * later in the fragment's permission callback.
         */
        fun hasStoragePermission(fragment: BaseFragment): Boolean {
            val storagePerms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            return if (EasyPermissions.hasPermissions(fragment.getActivity()!!, *storagePerms)) true else {
                fragment.requestPermissions(storagePerms, 101)
                false
            }
        }


        /**
         * Returns false when there is no ConnectivityManager or no active network; a network that
         * is still connecting counts as connected.
         */
        fun isNetworkConnected(context:Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork = cm?.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }


        /**
         * Focus is requested before showSoftInput, because the keyboard opens for the focused
         * view; with a null activity the view still takes focus but no keyboard opens.
         */
        fun showKeyboard(activity: Activity?, view: View) {

            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            view.requestFocus()

            imm?.showSoftInput(view, 0)

        }


        /**
         * Does nothing when no view has focus, since hiding needs that view's window token.
         */
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }


        /**
         * Reads the DATA column of the first row; it throws when the query returns null or the
         * column is missing, and the finally block closes the cursor either way.
         */
        fun getPathFromUri(context: Context, contentUri: Uri): String {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                val columnIndex = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(columnIndex)
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
        }


        fun saveAlbumArt(imagePath: String, context: Context?, localMusicDetails: LocalMusicDetails, deleteOnly:Boolean) {
            val values = ContentValues()
            val resolver = context?.contentResolver
            val uri = Uri.parse("content://media/external/audio/albumart")
            // The existing art row for this id is deleted first, so the insert below leaves a
            // single row. The id comes from localMusicDetails.albumId.
            resolver?.delete(ContentUris.withAppendedId(uri, localMusicDetails.albumId!!), null, null)
            // With deleteOnly set, only the removal above happens; otherwise a new row links
            // albumId to imagePath.
            if (!deleteOnly) {
                values.put("album_id", localMusicDetails.albumId!!)
                values.put("_data", imagePath)
                resolver?.insert(uri, values)
                // Tells observers of the album-art URI that its data has changed.
                resolver?.notifyChange(uri, null)
            }
        }
    }
}
