/*
 * Builds and shows the app's themed pop-ups: custom AlertDialogs inflated from data-binding
 * layouts, plus a restyled Snackbar and Toast. Every show method follows the same order: make a
 * builder with CustomAlertDialogStyle, inflate the binding, pass its root to setView, create the
 * dialog, set window animations, fill in the binding, attach click listeners, then call show. User
 * choices leave the dialog only through the RxMultiStringValues object handed to each listener,
 * together with the created dialog instance. Methods that take AppThemeDetails need a button
 * drawable that is an AnimationDrawable, because withFadeDurations casts it before starting the
 * animation.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.SongMenuBindingBase
import app.ui.binding.SleepTimerBindingBase
import app.ui.binding.AbstractPresetNameBinding
import app.ui.binding.AbstractPresetDialogBinding
import app.ui.binding.AbstractRatingBinding
import app.ui.binding.AbstractSingleButtonBinding
import app.ui.binding.AbstractButtonsBinding
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.AppThemeDetails
import com.velvanex.musicvault.data.EqualizerDetails
import com.velvanex.musicvault.utils.RxMultiStringValues
import com.google.android.material.snackbar.Snackbar

/**
 * One instance serves many dialogs and keeps no per-dialog state. Every builder, binding and
 * dialog is created fresh inside each call and is reachable afterwards only through the listeners
 * attached to it.
 */
class DialogHelper(application: EdgePlayerApplication) {

    /**
     * Set by the injection call in init, not here. Reading it before that call finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringUtils: TextValidator

    init {
        // Kotlin runs the init block before the property initializer below, so injection uses the
        // constructor parameter while the application property is still unassigned.
        application.applicationComponent.inject(this)
    }

    /**
     * Assigned after the init block, because initializers and init blocks run in declaration
     * order.
     */
    var application: EdgePlayerApplication = application

    /**
     * Doc - Shows the custom alert dialog with list of 7 actions and
     * returns the selected options via RxMultiStringValues
     */
    fun showSongTimerDialog(
        context: Activity,
        timerValues: RxMultiStringValues?,
        darkTheme: Boolean?
    ) {
        // CustomAlertDialogStyle is used both as the dialog theme here and as the window animation
        // style further down.
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        // Inflating with a null parent and attachToRoot false yields a detached root view, which
        // setView then owns.
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: SleepTimerBindingBase = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_song_timer, null, false)
        alertDialogBuilder.setView(dialogBinding.root)
        // The dialog is created before any listener is built so that every row listener receives
        // this same instance, and show is called only after all seven rows are wired.
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        // The window can be null before the dialog is shown; the ?. call skips the animation setup
        // in that case.
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        // Passes the nullable theme flag straight into the layout's selected variable, so null
        // reaches the binding unchanged.
        dialogBinding.setSelected(darkTheme)
        // Each of the seven rows gets its own listener class but shares the same timerValues and
        // dialog. The row a listener sits on is decided only by these calls, not by the layout.
        dialogBinding.rowSenary.setOnClickListener(
            FiveMinuteSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        dialogBinding.rowSecondary.setOnClickListener(
            TenMinuteSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        dialogBinding.rowTertiary.setOnClickListener(
            FifteenMinuteSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        dialogBinding.rowQuaternary.setOnClickListener(
            ThirtyMinuteSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        dialogBinding.rowQuinary.setOnClickListener(
            FortyFiveMinuteSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        dialogBinding.rowSeptenary.setOnClickListener(
            SixtyMinuteSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        dialogBinding.rowContainer.setOnClickListener(
            EndOfTrackSleepTimerListener(
                timerValues,
                customAlertDialog
            )
        )
        customAlertDialog.show()
    }

    /**
     * Doc - Shows the custom alert dialog with single button and details
     * as passed through via arguments
     */
    fun showSingleButtonDialog(
        header: String,
        message: String,
        butonText: String,
        darkTheme: Boolean,
        themeDetails: AppThemeDetails?,
        context: Context
    ) {
        // Delegates with a null listener and a null action type. NullableValueClickListener must
        // therefore cope with both being null.
        showSingleButtonDialogWithAction(
            header,
            message,
            butonText,
            darkTheme,
            themeDetails,
            context,
            null,
            null
        )
    }

    /**
     * Doc - Shows the custom alert dialog with single button and details
     * as passed through via arguments with an optional actionListener and typeOfAction
     */
    fun showSingleButtonDialogWithAction(
        header: String,
        message: String,
        butonText: String,
        darkTheme: Boolean,
        themeDetails: AppThemeDetails?,
        context: Context,
        buttonActionListener: RxMultiStringValues?,
        typeOfAction: String?
    ) {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: AbstractSingleButtonBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_with_single_button, null, false)
        alertDialogBuilder.setView(dialogBinding.root)
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        dialogBinding.titleText.text = header
        dialogBinding.dialogText.text = message
        dialogBinding.button.text = butonText
        dialogBinding.isDarkTheme = darkTheme
        // Throws NullPointerException before anything is shown when themeDetails is null, and also
        // when curvedEdge evaluates to null. Either way the dialog is never displayed.
        dialogBinding.button.background = ContextCompat
            .getDrawable(
                context,
                themeDetails?.curvedEdge
                    ?: throw NullPointerException()
            )
        // The cast inside withFadeDurations throws ClassCastException unless the curvedEdge
        // drawable is an AnimationDrawable. start() begins the frame animation on the button
        // background.
        withFadeDurations(dialogBinding.button.background).start()
        // The listener receives the dialog together with the optional listener and action type
        // passed in by the caller.
        dialogBinding.button.setOnClickListener(
            NullableValueClickListener(
                buttonActionListener,
                typeOfAction,
                customAlertDialog
            )
        )
        customAlertDialog.show()
    }

    /**
     * Doc - Shows the custom alert dialog with two buttons and details
     * as passed through via arguments
     */
    fun showTwoOptionsDialog(
        firstOption: String,
        secondOption: String,
        darkTheme: Boolean,
        context: Context,
        optionsListener: RxMultiStringValues?
    ) {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: AbstractButtonsBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_with_two_options, null, false)
        alertDialogBuilder.setView(dialogBinding.root)
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        // The option strings serve both as button labels and as the values handed to the listeners
        // below.
        dialogBinding.firstOption.text = firstOption
        dialogBinding.secondOption.text = secondOption
        dialogBinding.isDarkTheme = darkTheme
        // The first button uses ValueClickListener and the second uses ValueSelectClickListener.
        // Each is given its own option text, so the text the user tapped is the value the listener
        // carries.
        dialogBinding.firstOption.setOnClickListener(
            ValueClickListener(
                optionsListener,
                firstOption,
                customAlertDialog
            )
        )
        dialogBinding.secondOption.setOnClickListener(
            ValueSelectClickListener(
                optionsListener,
                secondOption,
                customAlertDialog
            )
        )
        customAlertDialog.show()
    }

    /**
     * Doc - Shows the name dialog to the user, used for saving equalizer presets
     * and playlists.
     */
    fun showPresetNameDialog(
        context: Activity,
        purposeOf: String,
        returnedData: RxMultiStringValues?,
        equalizerDetails: EqualizerDetails?,
        dialogPassed: Boolean,
        themeDetails: AppThemeDetails?
    ) {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: AbstractPresetNameBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_with_edit_and_save, null, false)
        alertDialogBuilder.setView(dialogBinding.root)
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        // dialogPassed goes into the binding's enabled variable before the button is styled.
        dialogBinding.setEnabled(dialogPassed)
        // Same null rule as the other themed dialogs: a missing themeDetails throws here, before
        // the dialog is shown.
        dialogBinding.button.background = ContextCompat.getDrawable(
            context,
            themeDetails?.curvedEdge
                ?: throw NullPointerException()
        )
        withFadeDurations(dialogBinding.button.background).start()
        // Focus is requested on the input before show, so it is already the focused field when the
        // dialog opens.
        dialogBinding.nameInput.requestFocus()
        // Matches purposeOf by string equality against the two AppPrefs keys. Any other value
        // skips both branches: the dialog still shows, but with no hint and no click listener on
        // the button.
        when (purposeOf) {
            AppPrefs.getSaveEqualizerKey() -> {
                dialogBinding.presetNameLayout.hint =
                    context.resources?.getString(R.string.preset_name)
                // The equalizer branch passes equalizerDetails and this helper to the listener.
                // The playlist branch below omits equalizerDetails and passes its arguments in a
                // different order.
                dialogBinding.button.setOnClickListener(
                    PresetSaveClickListener(
                        this,
                        dialogBinding,
                        context,
                        equalizerDetails,
                        returnedData,
                        customAlertDialog
                    )
                )
            }

            AppPrefs.getSavePlaylistKey() -> {
                dialogBinding.presetNameLayout.hint =
                    context.resources?.getString(R.string.playlist_name)
                dialogBinding.button.setOnClickListener(
                    PlaylistSaveClickListener(
                        this,
                        dialogBinding,
                        returnedData,
                        customAlertDialog,
                        context
                    )
                )
            }
        }
        customAlertDialog.show()
    }


    /**
     * Doc - Shows the custom alert dialog which has the actionListener attached to each of the options
     * of a local song
     */
    fun showLocalSongOptionsDialog(
        context: Activity,
        actionListener: RxMultiStringValues?,
        darkTheme: Boolean?
    ) {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: SongMenuBindingBase = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_local_song_options, null, false)

        alertDialogBuilder.setView(dialogBinding.root)
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        // The nullable flag is assigned as-is; how null is rendered is left to the layout's
        // binding expressions.
        dialogBinding.isDarkTheme = darkTheme
        // All five rows share one actionListener and one dialog. Which action a row triggers comes
        // only from its listener class.
        dialogBinding.rowOpenAlbum.setOnClickListener(
            OpenAlbumClickListener(
                actionListener,
                customAlertDialog
            )
        )
        dialogBinding.rowOpenArtist.setOnClickListener(
            OpenArtistClickListener(
                actionListener,
                customAlertDialog
            )
        )
        dialogBinding.rowShareSong.setOnClickListener(
            ShareSongClickListener(
                actionListener,
                customAlertDialog
            )
        )
        dialogBinding.rowOpenEqualizer.setOnClickListener(
            OpenEqualizerClickListener(
                actionListener,
                customAlertDialog
            )
        )
        dialogBinding.rowSleepTimer.setOnClickListener(
            SleepTimerClickListener(
                actionListener,
                customAlertDialog
            )
        )
        customAlertDialog.show()
    }

    /**
     * Doc - Shows the rating dialog to the user and returns the rating selected by the
     * user after submit
     */
    fun showRatingDialog(
        darkTheme: Boolean,
        themeDetails: AppThemeDetails?,
        ratingListener: RxMultiStringValues?,
        context: Context
    ) {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: AbstractRatingBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_with_ratings_and_single_button, null, false)
        alertDialogBuilder.setView(dialogBinding.root)
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        // darkTheme is stored in the binding's enabled variable, as the feedback dialog does too.
        dialogBinding.setEnabled(darkTheme)
        dialogBinding.button.background = ContextCompat.getDrawable(
            context,
            themeDetails?.curvedEdge
                ?: throw NullPointerException()
        )
        withFadeDurations(dialogBinding.button.background).start()
        // Forces five stars in code, overriding any star count set in the layout.
        dialogBinding.ratingBar.numStars = 5
        // The listener gets the whole binding rather than a value, so it reads the rating bar when
        // Submit is tapped, not when the dialog is built.
        dialogBinding.button.setOnClickListener(
            RatingSubmitClickListener(
                dialogBinding,
                ratingListener,
                customAlertDialog
            )
        )
        customAlertDialog.show()
    }

    /**
     * Doc - Shows the feedback dialog to the user and returns the feedback entered by the
     * user after submit
     */
    fun showFeedbackDialog(
        darkTheme: Boolean,
        themeDetails: AppThemeDetails?,
        feedbackListener: RxMultiStringValues?,
        feedbackExists: Boolean,
        context: Context
    ) {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding: AbstractPresetDialogBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.dialog_with_feedback, null, false)
        // getRoot() returns the same view as the root property used by the other methods.
        alertDialogBuilder.setView(dialogBinding.getRoot())
        val customAlertDialog: AlertDialog = alertDialogBuilder.create()
        customAlertDialog.window?.setWindowAnimations(R.style.CustomAlertDialogStyle)
        dialogBinding.setEnabled(darkTheme)
        // The title and message are replaced only when no feedback exists yet. When feedbackExists
        // is true, the layout's own texts stay in place.
        if (!feedbackExists) {
            dialogBinding.titleText.text = context.resources.getText(R.string.awesome)
            dialogBinding.dialogText.text = context.resources.getText(R.string.we_love_to_hear)
        }
        dialogBinding.button.background = ContextCompat.getDrawable(
            context,
            themeDetails?.curvedEdge
                ?: throw NullPointerException()
        )
        withFadeDurations(dialogBinding.button.background).start()
        // The listener gets this helper, the binding and the context, so it can read the entered
        // text at click time and can call back into this class.
        dialogBinding.button.setOnClickListener(
            FeedbackSubmitClickListener(
                this,
                dialogBinding,
                feedbackListener,
                context,
                customAlertDialog
            )
        )
        customAlertDialog.show()
    }

    /**
     * Doc - Shows the snackbar with a particular message to the user
     */
    fun showSnackbar(
        view: View,
        message: String,
        darkTheme: Boolean?,
        context: Context
    ) {
        // LENGTH_LONG keeps the snackbar visible for the framework's long duration.
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // A null darkTheme counts as true. So true or null picks curve_light with colorPrimaryDark
        // text, and false picks curve_dark with colorPrimaryLight text.
        val isLightTheme = darkTheme ?: true
        val snackBarView = snackbar.view
        // The !! throws NullPointerException if the snackbar view has no child with this id.
        val textView = snackBarView.findViewById<TextView>(
            R.id.snackbar_text
        )!!
        snackBarView.background = ContextCompat.getDrawable(
            context,
            if (isLightTheme) R.drawable.curve_light else R.drawable.curve_dark
        )
        // withSnackbarMargins changes the view's existing params in place. Starting from 0,0,0,0,
        // the margins become 24,0,24,24 pixels.
        snackBarView.layoutParams = withSnackbarMargins(snackBarView)
        textView.setTextColor(
            ContextCompat.getColor(
                context, if (isLightTheme) R.color.colorPrimaryDark
                else R.color.colorPrimaryLight
            )
        )
        // TextView.setTextSize(float) treats the value as scaled pixels, so the text scales with
        // the user's font setting.
        textView.textSize = 16f
        snackbar.show()
    }

    /**
     * Doc - Shows the toast with a particular message to the user
     * using custom background drawable
     */
    fun showToast(
        message: String,
        darkTheme: Boolean?,
        context: Context
    ) {
        val isLightTheme = darkTheme ?: true
        // Built with makeText so the toast carries its default layout, whose message view is
        // looked up and restyled below.
        val toast: Toast = Toast
            .makeText(context, message, Toast.LENGTH_LONG)
        // The !! throws NullPointerException when the toast has no view to style.
        val view = toast.view!!
        // The cast to TextView fails when the view has no child with android.R.id.message.
        val textView = view
            .findViewById<View>(android.R.id.message) as TextView
        view.background = ContextCompat.getDrawable(
            context,
            if (isLightTheme) R.drawable.curve_light else R.drawable.curve_dark
        )
        textView.setTextColor(
            ContextCompat.getColor(
                context, if (isLightTheme) R.color.colorPrimaryDark
                else R.color.colorPrimaryLight
            )
        )
        textView.gravity = Gravity.CENTER
        // These values are raw pixels, so the padding looks smaller on denser screens.
        textView.setPadding(48, 48, 48, 48)
        textView.typeface = ResourcesCompat.getFont(context, R.font.rubix_light)
        toast.show()
    }

    /**
     * Doc - Returns the snackbar layout params with added side and bottom margins
     */
    fun withSnackbarMargins(view: View): ViewGroup.MarginLayoutParams {
        // Requires the view's layoutParams to be MarginLayoutParams, otherwise it throws
        // ClassCastException. The returned object is the same instance, now mutated.
        val params: ViewGroup.MarginLayoutParams =
            view.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the current margins rather than setting them. Applying this twice to one view
        // gives 48 pixels on the left, right and bottom, while the top margin is never changed.
        params.setMargins(
            params.leftMargin + 24,
            params.topMargin,
            params.rightMargin + 24,
            params.bottomMargin + 24
        )
        return params
    }


    /**
     * Doc - Sets the enter and exit fade durations on the animation drawable
     */
    fun withFadeDurations(drawable: Drawable): AnimationDrawable {
        // Throws ClassCastException for any drawable that is not an AnimationDrawable. The object
        // returned is the same drawable, not a copy.
        val animationDrawable: AnimationDrawable =
            drawable as AnimationDrawable
        // Durations are in milliseconds: each frame fades in over 500 ms and fades out over 2000
        // ms.
        animationDrawable.setEnterFadeDuration(
            500
        )
        animationDrawable.setExitFadeDuration(
            2000
        )
        return animationDrawable
    }

    /**
     * These helpers use none of the instance's injected state, so they can be called without a
     * DialogHelper.
     */
    companion object {
        /**
         * Doc - Returns a plain alert dialog builder (default dialog theme) with the given title
         */
        fun getSimpleDialog1(context: Context, title: String): AlertDialog.Builder =
            AlertDialog.Builder(context).setTitle(title)

        /**
         * Dismisses the dialog when one is given; a null argument does nothing.
         */
        fun dismissIfAny(dialog: DialogInterface?) {
            dialog?.dismiss()
        }

        fun showDialog(builder: AlertDialog.Builder) {
            // Creates a new dialog on every call, so showing the same builder twice gives two
            // separate dialogs.
            builder.create().show()
        }
    }
}
