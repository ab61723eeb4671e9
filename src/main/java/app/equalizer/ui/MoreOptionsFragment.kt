/*
 * Shows an options screen whose rows hand clicks to listener objects, while an injected presenter
 * calls back through the ArtistView methods. Those callbacks scroll the screen, compose a support
 * email, open the store listing or host an equalizer child fragment. The view binding is created
 * in onCreateView, and the injected fields are filled at the start of onViewCreated, so neither
 * may be used before those steps run. From onResume to onPause the fragment is subscribed to
 * EventBus and redraws its feature flags when a purchase update arrives. A back swipe goes to the
 * hosted child first.
 */
package app.equalizer.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.equalizer.preset.EdgePresenter
import app.screens.view.ArtistView
import app.ui.binding.FragmentMoreOptionsBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreOptionsFragment : BaseFragment(), ArtistView {
    /**
     * Set by clearTracks and reassigned by canSwipeBack to whatever removeChildFragment returns;
     * while it is non-null, back swipes are routed to it.
     */
    private var hostFragment: BaseFragment? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMoreOptionsBinding

    /**
     * The injected fields stay unset until inject runs in onViewCreated.
     */
    @Inject
    lateinit var presenter: EdgePresenter

    @Inject
    lateinit var activityUtils: MainActivityProvider

    @Inject
    lateinit var viewUtils: DialogHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as EdgePlayerApplication)

            .applicationComponent
            .inject(this)

        // The view is attached before initialize, so callbacks the presenter makes while
        // initializing can reach this fragment.
        presenter.setView(this)
        // The value is null when newInstance was given a null identifier, because no arguments are
        // set then.
        presenter.initialize(
            arguments?.getString(
                AppPrefs.accessor.fragmentPurposeKey
           
          
        )
        )
        // Each listener is given this fragment; the actions they take are defined in the listener
        // classes.
        binding.addToQueueRow.setOnClickListener(ScreenOpenClickListener(this))
        binding.dismissButton.setOnClickListener(RefreshClickListener(this))
        binding.detailsRow.setOnClickListener(ExportClickListener(this))
        binding.renameRow.setOnClickListener(CloseClickListener(this))
        binding.addToPlaylistRow.setOnClickListener(ApplySettingsClickListener(this))
        binding.albumRow.setOnClickListener(ShareAppClickListener(this))
        binding.editRow.setOnClickListener(EditRowClickListener(this))
        binding.bottomRow.setOnClickListener(BottomRowClickListener(this))
        binding.headerLayout.setOnClickListener(PlaylistOpenClickListener(this))
        binding.ratingRow.setOnClickListener(HomeOpenClickListener(this))
        binding.artistCard.setOnClickListener(AdsFreeClickListener(this))
        binding.bottomCard.setOnClickListener(ThemesClickListener(this))
        binding.copyCard.setOnClickListener(ComboPurchaseClickListener(this))
        // This first value comes from the presenter; loadBooleanPref later overwrites showDelete
        // with the base class's value.
        binding.showDelete = presenter.isDarkModeEnabled()
        binding.showShare = proFeatures
        binding.showAddToPlaylist = allFeatures
    }

    /**
     * Gathers the theme state and the presenter's strings for the feedback dialog; activity!!
     * throws if the fragment is detached.
     */
    override fun setFollowed(followed: Boolean) {
        val darkModeEnabled = (prefFlag)
        val currentTheme = themeDetails
        val stringValues = presenter.getMultiStringValues()
        viewUtils.showFeedbackDialog(
            darkModeEnabled,
            currentTheme,
            stringValues,
            followed,
            activity!!
        )
    }

    /**
     * Delegates to the base class unchanged.
     */
    override fun onPlayFile(identifier: String?) {
        super.onPlayFile(identifier)
    }

    override fun onPauseFile(identifier: String?) {
        super.onPauseFile(identifier)
    }

    companion object {
        fun newInstance( identifier: String?) : BaseFragment {
            val fragment = MoreOptionsFragment()
            val args = Bundle()
            identifier?.let{
                args.putString(AppPrefs.accessor.fragmentPurposeKey,identifier)
                // Arguments are set only for a non-null identifier. Otherwise onViewCreated passes
                // null to initialize.
                fragment.arguments = args
            }
            return fragment
        }
    }

    /**
     * Scrolls vertically until the store view's top edge reaches the top of the scroll view; the x
     * offset stays 0.
     */
    override fun showTracks() {
        binding.optionsScroll.smoothScrollTo(0, binding.store.top)
    }

    /**
     * The message/rfc822 type limits the chooser to email apps. EXTRA_EMAIL must be given as an
     * array, even for a single recipient.
     */
    override fun showBody(body: String) {
        val to = arrayOf("support@mail.example")
        val email = Intent(Intent.ACTION_SEND)
        email.type = "message/rfc822"
        email.putExtra(Intent.EXTRA_EMAIL, to)
        email.putExtra(Intent.EXTRA_SUBJECT, "About : Edge Music Player")
        email.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(email, "Send Email"))
    }

    /**
     * Tries the store app's market URI first and falls back to the web listing only when no
     * activity can handle it.
     */
    override fun hideTracks() {
        try {
            val intent = Intent(
                android.content.Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.velvanex.musicvault")
            )
            startActivity(intent)
        } catch (anfe: android.content.ActivityNotFoundException) {
            // No store app installed: fall back to the web page
            startActivity(
                Intent(
                    android.content.Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.velvanex.musicvault")
                )
            )
        }

    }
    /**
     * If asMainActivity returns null, hostFragment becomes null and canSwipeBack falls through to
     * the base class.
     */
    override fun clearTracks() {
        hostFragment = activityUtils.asMainActivity(activity)?.addChildFragment(
            this,
            EqualizerFragment.newInstance(),
            R.id.main_content
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
         // attachToParent is false because the fragment manager attaches the returned root itself.
         binding = FragmentMoreOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Applies the base class's flag to showDelete and colours. Dark mode gives an accent-dark row
     * with primary-light text; light mode gives accent-light with primary-dark.
     */
    override fun loadBooleanPref(): Boolean {
        val darkModeEnabled = super.loadBooleanPref()
        binding.showDelete = darkModeEnabled
        if (darkModeEnabled){
            binding.playNextRow.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
                binding.closeLabel.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorPrimaryLight
            )
            )
        }else{
            binding.playNextRow.setBackgroundColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.colorAccentLight
            ))
            binding.closeLabel.setTextColor(
                ContextCompat

                    .getColor(
                        activity!!,
                        R.color.colorPrimaryDark
            )
            )
        }
        return darkModeEnabled
    }

    /**
     * MAIN delivery lets the handler touch the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(localMusicStateHandlerDetails: LocalMusicStateHandlerDetails) {
        // Events with any other title are ignored.
        if (localMusicStateHandlerDetails.songTitle == AppPrefs.accessor.purchaseUpdatedKey) {
            // Example: restored=false, purchased=true, trial=false sets showAddToPlaylist to false
            // and showShare to true. With trial=true, both end up true.
            binding.showAddToPlaylist = localMusicStateHandlerDetails.billing?.restored
            binding.showShare = localMusicStateHandlerDetails.billing?.purchased
                if(localMusicStateHandlerDetails.billing?.trial!!){
                    binding.showShare = true
                    binding.showAddToPlaylist = true
                }
        }
    }

    /**
     * The dark-mode state is carried in the shuffling field, and the event is tagged with the
     * dark-mode key as its title.
     */
    fun postStateEvent() {
        val localMusicStateHandlerDetails = LocalMusicStateHandlerDetails()
            .also {
            it.setShuffling(presenter.isDarkModeEnabled())
            it.setSongTitle(AppPrefs.accessor.isDarkModeKey)
        }
        EventBus.getDefault()
            .post(localMusicStateHandlerDetails)
    }

    // A hosted child fragment gets the back swipe first; it is removed once it declines
    override fun canSwipeBack(): Boolean {
        // While a child is hosted this always returns true. If the child declines, it is removed
        // and the next swipe reaches the base class, provided removeChildFragment returned null.
        hostFragment?.let{
            val canSwipeBack = it.canSwipeBack()
            if (!canSwipeBack){
                hostFragment = activityUtils.asMainActivity(activity)?.removeChildFragment(hostFragment, this)
            }
            return true
        } ?: apply{
            // Reached only when hostFragment is null, because the let block always returns.
            return super.canSwipeBack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with register in onResume; EventBus throws if the same subscriber registers twice
        // without unregistering in between.
        EventBus.getDefault()
            .unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Events are received only while the fragment is resumed.
        EventBus.getDefault()
            .register(this)
    }

}
