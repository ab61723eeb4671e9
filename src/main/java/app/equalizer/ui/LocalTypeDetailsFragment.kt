/*
 * Shows the detail screen for one album, artist or playlist, whose purpose, name and id come from
 * the arguments that newInstance stores. onViewCreated injects dependencies, hands the fragment to
 * the presenter, builds the list adapter, sort menu and button animations, and then passes the
 * three arguments to presenter.initialize. The LibraryView overrides toggle buttons and
 * empty-state layouts, and setItems refills the list. While the fragment is resumed, it is
 * registered on the EventBus and its button animations run; play/pause events then refresh a
 * single row of the adapter.
 */
package app.equalizer.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.equalizer.preset.SongListPresenter
import app.screens.view.LibraryView
import app.ui.binding.LocalTypeDetailsBinding
import app.ui.dialog.AdapterUpdater
import app.ui.dialog.AppPrefs
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.MusicRepository
import app.ui.dialog.RecyclerLayouts
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalTypeDetailsFragment : BaseFragment(), LibraryView {

    /**
     * Assigned in onCreateView; every method that touches views needs it, so calling them before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LocalTypeDetailsBinding
    /**
     * Injected fields are filled only in onViewCreated by the application component, so they are
     * unusable before that call.
     */
    @Inject lateinit var presenter: SongListPresenter
    @Inject lateinit var activityUtils: MainActivityProvider
    @Inject lateinit var viewUtils: DialogHelper

    /**
     * Assigned in onViewCreated; setItems and onMessageEvent both need it to have been set first.
     */
    lateinit var flexibleAdapter: FlexibleAdapter<*>

    /**
     * Null until setupButtonBackgrounds runs, so the ?. calls in onPause and onResume do nothing
     * before then.
     */
    var shuffleAnimation: AnimationDrawable? = null
    var addSongsAnimation: AnimationDrawable? = null

    /**
     * Only this class can replace the menu; setupSortMenu builds it, anchored to sortByButton.
     */
    var sortMenu: PopupMenu? = null
        private set

    companion object {
        /**
         * itemId!! throws a NullPointerException when the id is null, while a null name is stored
         * as is. The purpose string must equal one of the AppPrefs labels for showFilter and
         * onMessageEvent to act.
         */
        fun newInstance(purposeOfFragment: String, itemId: Long?, name: String?): BaseFragment {
            val fragment = LocalTypeDetailsFragment()
            val bundle = Bundle()
            bundle.putString(AppPrefs.fragmentPurposeKey, purposeOfFragment)
            bundle.putString(AppPrefs.nameKey, name)
            bundle.putLong(AppPrefs.idKey, itemId!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun showLibraryEmpty() {
        // The album art is looked up by the id argument; activity!! throws if the fragment is no
        // longer attached.
        binding.typeDetailsImage.setImageBitmap(MusicRepository.companion.getAlbumArt(activity!!, arguments?.getLong(AppPrefs.idKey)))
        binding.sortByButton.visibility = View.VISIBLE
    }

    override fun loadBooleanPref(): Boolean {
        // The base value is treated as the dark-mode flag, and both branches set the same seven
        // views, so a theme change fully overwrites the previous colors.
        val darkMode = super.loadBooleanPref()

        if (darkMode) {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.appBar.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(activity!!, R.color.colorAccentDark))
            binding.headerText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryLight))
            binding.typeDetailsImageGradient.background = ContextCompat.getDrawable(activity!!, R.drawable.dark_to_transparent_gradient)
            binding.toolbarLocalTypeDetails.background = ContextCompat.getDrawable(activity!!, R.drawable.dark_to_transparent_gradient_inverted)
            binding.backButton.background = ContextCompat.getDrawable(activity!!, R.drawable.back_button_white)
        } else {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.appBar.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(activity!!, R.color.colorAccentLight))
            binding.headerText.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimaryDark))
            binding.typeDetailsImageGradient.background = ContextCompat.getDrawable(activity!!, R.drawable.white_to_transparent_gradient)
            binding.toolbarLocalTypeDetails.background = ContextCompat.getDrawable(activity!!, R.drawable.white_to_transparent_gradient_inverted)
            binding.backButton.background = ContextCompat.getDrawable(activity!!, R.drawable.back_button_dark)
        }

        return darkMode
    }

    fun setupTitleColors() {
        // Title colors are white in both themes, independent of loadBooleanPref.
        binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(activity!!, R.color.white));
        binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(activity!!, R.color.white));
    }

    fun setupSortMenu() {
        // Gravity.BOTTOM opens the menu below the sort button it is anchored to.
        sortMenu = PopupMenu(activity!!, binding.sortByButton, Gravity.BOTTOM)
        sortMenu?.inflate(R.menu.menu_song_sort)
        sortMenu?.setOnMenuItemClickListener(SortMenuItemClickListener(this))
    }

    fun setupButtonBackgrounds() {
        shuffleAnimation = viewUtils.withFadeDurations(binding.shuffle.background)
        addSongsAnimation = viewUtils.withFadeDurations(binding.addSongs.background)
    }

    /**
     * Hides shuffle and sort in every case. Album and artist screens show the empty layout without
     * the add-songs button, while playlists also offer it. Any other value leaves both views as
     * they were.
     */
    override fun showFilter(it: String?) {
        binding.shuffle.visibility = View.GONE
        binding.sortByButton.visibility = View.GONE
        when (it) {
            AppPrefs.albumLabel, AppPrefs.artistLabel -> {
                binding.noSongsLayout.visibility = View.VISIBLE
                binding.addSongs.visibility = View.GONE
            }
            AppPrefs.playlistLabel -> {
                binding.noSongsLayout.visibility = View.VISIBLE
                binding.addSongs.visibility = View.VISIBLE
            }
        }
    }

    override fun showAlbums() {
        binding.shuffle.visibility = View.VISIBLE
        binding.noSongsLayout.visibility = View.GONE
        // Playlist screens never show the sort button here; other purposes do.
        binding.sortByButton.visibility = if (presenter.purpose == AppPrefs.playlistLabel) View.GONE else View.VISIBLE
    }

    override fun showArtists() {
        binding.addPlaylistButton.visibility = View.VISIBLE
        // Collapses the app bar without animation, and turns off nested scrolling so the list
        // scrolls on its own.
        binding.appBar.setExpanded(false, false)
        binding.commonRecycler.isNestedScrollingEnabled = false
        binding.sortByButton.visibility = View.GONE
    }

    override fun showPlaylists() {
        binding.appBar.setExpanded(false, false)
        binding.commonRecycler.isNestedScrollingEnabled = false
        binding.sortByButton.visibility = View.VISIBLE
    }

    override fun setItems(iFlexibles: List<IFlexible<*>>) {
        // Clearing first means the adapter ends up holding only the new items rather than merging
        // them with the old ones.
        flexibleAdapter.clear()
        AdapterUpdater.updateAdapter(flexibleAdapter, iFlexibles)
    }

    /**
     * onPlay and onPlayFile only forward to the base class.
     */
    override fun onPlay() {  super.onPlay() }

    override fun onPlayFile(s: String?) { super.onPlayFile(s) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocalTypeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as EdgePlayerApplication).applicationComponent.inject(this)
        presenter.setView(this)

        // Falls back to an empty header when no name was stored.
        binding.headerText.text = arguments?.getString(AppPrefs.nameKey, "")
        setupButtonBackgrounds()
        setupSortMenu()
        setupTitleColors()

        // The fast scroller attaches to the recycler view that the new adapter is bound to.
        flexibleAdapter = RecyclerLayouts.instance.setupVerticalList(binding.commonRecycler, null)
        binding.fastScroller.setRecyclerView(flexibleAdapter.recyclerView)

        // The fragment must be created through newInstance, since arguments!! throws without a
        // bundle; a missing id becomes 0.
        presenter.initialize(
                arguments!!.getString(AppPrefs.fragmentPurposeKey, ""),
                arguments!!.getString(AppPrefs.nameKey, ""),
                arguments!!.getLong(AppPrefs.idKey, 0L)
        )

        /* Actions */
        binding.backButton.setOnClickListener(FragmentActionClickListener(this))
        // Every listener receives the fragment itself, so it can reach binding, presenter and
        // sortMenu.
        flexibleAdapter.mItemClickListener = SongItemClickListener(this)
        binding.shuffle.setOnClickListener(QueueClickListener(this))

        binding.addSongs.setOnClickListener(SongsDetailClickListener(this))
        binding.addPlaylistButton.setOnClickListener(PlaylistDetailClickListener(this))
        binding.sortByButton.setOnClickListener(MenuOpenClickListener(this))

        // The sort-direction state bound to the layout comes from the base class's prefFlag.
        binding.isSortAscending = prefFlag
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, so events reach the fragment only
        // while it is resumed.
        EventBus.getDefault().unregister(this)
        shuffleAnimation?.stop()
        addSongsAnimation?.stop()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Starting only when not running avoids restarting an animation that is already playing.
        shuffleAnimation?.let { if (!it.isRunning) it.start() }
        addSongsAnimation?.let { if (!it.isRunning) it.start() }
    }

    /**
     * Delivered on the main thread because the handler touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocalMusicStateHandlerDetails) {
        // Only events whose songTitle equals forPlayPauseKey are handled; all others are ignored.
        if (event.songTitle == AppPrefs.forPlayPauseKey) {
            // The purpose is read again from the arguments, not from the presenter.
            val purpose = arguments?.getString(AppPrefs.fragmentPurposeKey)
            when (purpose) {
                // Only the row at AppPrefs.currentSongIndex plus a fixed offset is refreshed: 2 for
                // album and playlist screens, 4 for artist screens. Other purposes and other
                // actions leave the list untouched.
                AppPrefs.albumLabel, AppPrefs.playlistLabel -> flexibleAdapter.notifyItemChanged(AppPrefs.currentSongIndex + 2)
                // For example, with currentSongIndex 3, an artist screen refreshes adapter
                // position 7, and an album screen refreshes position 5.
                AppPrefs.artistLabel -> flexibleAdapter.notifyItemChanged(AppPrefs.currentSongIndex + 4)
            }
        }
    }
}
