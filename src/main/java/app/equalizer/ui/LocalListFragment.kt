/*
 * Shows one list screen whose controls and layout depend on a type string kept in the fragment
 * arguments. newInstance stores that string; onViewCreated injects dependencies, themes one
 * button, hands this fragment to the presenter as its view and passes it the type. The QueueView
 * callbacks either rebuild flexibleAdapter as a vertical or grid list and reattach the fast
 * scroller, or switch which of the sort, shuffle and create-playlist controls show and wire a sort
 * popup. Event bus registration and the button animation follow onResume and onPause, and
 * loadBooleanPref recolours the screen for dark or light mode.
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
import app.equalizer.preset.LibraryPresenter
import app.screens.view.QueueView
import app.ui.binding.LocalListFragmentBinding
import app.ui.dialog.AdapterUpdater
import app.ui.dialog.AppPrefs
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.RecyclerLayouts
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocalListFragment : BaseFragment(), QueueView {

    /**
     * Assigned in onCreateView; every view access below goes through it, so nothing here may touch
     * it before that call.
     */
    lateinit var binding: LocalListFragmentBinding
    /**
     * These three lateinit fields are filled by the inject call in onViewCreated; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: LibraryPresenter
    lateinit var viewUtils: DialogHelper
    lateinit var activityUtils: MainActivityProvider
    /**
     * Holds the animation built from whichever button updateButtonBackground themed; it stays null
     * until that runs, and onResume and onPause start and stop it.
     */
    private var backgroundAnimation: AnimationDrawable? = null
    /**
     * Replaced on each list rebuild, so it must already be assigned by the time onViewCreated sets
     * its click listener, or the lateinit access throws.
     */
    lateinit var flexibleAdapter: FlexibleAdapter<*>

    /**
     * Artist-sort mode: a new popup is built on each call and opened from the sort label, anchored
     * with default gravity, unlike the bottom-anchored popup in showEmpty.
     */
    override fun showQueue() {
        binding.createPlaylistButton.visibility = View.GONE
        binding.sortByText.visibility = View.VISIBLE
        // activity!! throws if the fragment is not attached.
        val popupMenu = PopupMenu(activity!!, binding.sortByText)
        popupMenu.inflate(R.menu.menu_artist_sort)
        popupMenu.setOnMenuItemClickListener(ArtistSortMenuListener(this))
        binding.sortByText.setOnClickListener(ArtistSortMenuOpener(popupMenu))
    }

    /**
     * hideQueue, showSelection and hideSelection all rebuild the same vertical list, while
     * hideHeader builds a grid; each then rebinds the scroller because the old adapter is dropped.
     */
    override fun hideQueue() {
        flexibleAdapter =
            RecyclerLayouts.instance.setupVerticalList(binding.commonRecycler, null)
        bindScrollerToRecycler()
    }

    /**
     * Undoes the visibility changes made by showQueue, showEmpty and showHeader, bringing the
     * create-playlist button back and hiding the sort label.
     */
    override fun clearQueue() {
        binding.createPlaylistButton.visibility = View.VISIBLE
        binding.sortByText.visibility = View.GONE
    }

    /**
     * Clears first, so the list starts empty before the updater applies the new items.
     */
    override fun setItems(iFlexibles: List<IFlexible<*>>) {
        flexibleAdapter.clear()
        AdapterUpdater.updateAdapter(flexibleAdapter, iFlexibles)
    }

    /**
     * Song-sort mode: the only mode that also reveals the shuffle text; the popup opens anchored
     * with Gravity.BOTTOM.
     */
    override fun showEmpty() {
        binding.createPlaylistButton.visibility = View.GONE
        binding.sortByText.visibility = View.VISIBLE
        binding.shuffleSongsText.visibility = View.VISIBLE
        val popupMenu =
            PopupMenu(activity!!, binding.sortByText, Gravity.BOTTOM)
        popupMenu.inflate(R.menu.menu_song_sort)
        popupMenu.setOnMenuItemClickListener(SongSortMenuListener(this))
        binding.sortByText.setOnClickListener(SongSortMenuOpener(popupMenu))
    }

    override fun showSelection() {
        flexibleAdapter =
            RecyclerLayouts.instance.setupVerticalList(binding.commonRecycler, null)
        bindScrollerToRecycler()
    }

    override fun hideSelection() {
        flexibleAdapter =
            RecyclerLayouts.instance.setupVerticalList(binding.commonRecycler, null)
        bindScrollerToRecycler()
    }

    /**
     * Album-sort mode, wired the same way as the artist and song modes but with its own menu and
     * listener.
     */
    override fun showHeader() {
        binding.createPlaylistButton.visibility = View.GONE
        binding.sortByText.visibility = View.VISIBLE
        val popupMenu = PopupMenu(activity!!, binding.sortByText)
        popupMenu.inflate(R.menu.menu_album_sort)
        popupMenu.setOnMenuItemClickListener(AlbumSortMenuListener(this))
        binding.sortByText.setOnClickListener(AlbumSortMenuOpener(popupMenu))
    }

    override fun hideHeader() {
        flexibleAdapter =
            RecyclerLayouts.instance.setupGridList(binding.commonRecycler, null)
        bindScrollerToRecycler()
    }

    /**
     * Points the fast scroller at the recycler of the current adapter; it must follow every
     * reassignment of flexibleAdapter.
     */
    fun bindScrollerToRecycler() {
        binding.fastScroller.setRecyclerView(flexibleAdapter.recyclerView)
    }

    /**
     * Picks which button gets the themed, animated background: the type argument is read with the
     * all-songs label as its default, so newInstance(allSongsLabel) or a missing key themes the
     * shuffle text, and any other string themes the create-playlist button. If arguments is null
     * the type is null and the else branch runs.
     */
    fun updateButtonBackground() {
        val allSongsLabel = AppPrefs.accessor.getAllSongsLabel()
        val fragmentType: String? = arguments?.getString(AppPrefs.accessor.getFragmentTypeKey(), AppPrefs.accessor.getAllSongsLabel())
        if (allSongsLabel == fragmentType) {
            // When themeDetails is null the background is left as it was, yet the animation is
            // still taken from that existing background.
            themeDetails?.let {
                binding.shuffleSongsText.background =
                    ContextCompat.getDrawable(
                        activity!!,
                        it.curvedEdge
                    )
            }
            // onResume starts this animation and onPause stops it.
            backgroundAnimation = viewUtils.withFadeDurations(
                binding.shuffleSongsText.background
            )
        } else {
            themeDetails?.let {
                binding.createPlaylistButton.background =
                    ContextCompat.getDrawable(
                        activity!!,
                        it.curvedEdge
                    )
            }
            backgroundAnimation = viewUtils.withFadeDurations(
                binding.createPlaylistButton.background
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = LocalListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delivered on the main thread, and only while registered between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocalMusicStateHandlerDetails) {
        // songTitle is compared against the reload key as a command string rather than used as a
        // title.
        val message = event.songTitle
        // Both known states are currently left without an action.
        if (message == AppPrefs.accessor.getReloadUiKey()) {
        } else if (message == AppPrefs.accessor.getReloadUiKey()) {
        }
    }

    /**
     * Unregistering here pairs with the register in onResume, so events stop while paused and the
     * animation does not run off-screen.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        backgroundAnimation?.stop()
    }

    /**
     * EventBus throws if the same subscriber registers twice, so this register relies on the
     * matching unregister in onPause.
     */
    public override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Starts only when not already running, so a resume does not restart an animation that is
        // still playing.
        backgroundAnimation?.takeIf { !it.isRunning }?.let {
            backgroundAnimation?.start()
        }
    }

    /**
     * Order matters: inject must run first because updateButtonBackground uses viewUtils and the
     * next lines use presenter.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as EdgePlayerApplication).applicationComponent.inject(this)
        updateButtonBackground()
        presenter.setView(this)
        // Both !! throw if the fragment was created without arguments or without the type key, so
        // it must be built through newInstance.
        presenter.selectFragment(arguments!!.getString(AppPrefs.accessor.getFragmentTypeKey(), AppPrefs.accessor.getAllSongsLabel())!!)

        // Item taps, the shuffle text and the create-playlist button each get a listener holding
        // this fragment.
        flexibleAdapter.mItemClickListener = LocalItemClickListener(this)
        binding.shuffleSongsText.setOnClickListener(ClearQueueClickListener(this))
        binding.createPlaylistButton.setOnClickListener(SavePlaylistClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onPlayFile and onPauseFile only forward to BaseFragment.
     */
    override fun onPlayFile(name: String?) {
        super.onPlayFile(name)
    }

    override fun onPauseFile(name: String?) {
        super.onPauseFile(name)
    }

    /**
     * The base class decides dark mode; this override only applies matching colours and returns
     * that same value. Dark mode uses the dark accent, a grey-outlined sort label with light text
     * and a light scroller bubble with dark text; light mode swaps each pair. The track colour is
     * grey_light in both.
     */
    override fun loadBooleanPref(): Boolean {
        val shouldLoadDark = super.loadBooleanPref()

        // The activity is the receiver here, so this@with supplies it as the Context; activity!!
        // throws if the fragment is detached.
        with(activity!!) {
            if (shouldLoadDark) {
                with(binding.coordinatorLayout) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccentDark
                        )
                    )
                }
                binding.appBarLayout.let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorAccentDark
                        )
                    )
                }
                binding.sortByText.background =
                    ContextCompat.getDrawable(
                        this@with,
                        R.drawable.curve_grey_outline
                    )
                binding.sortByText.setTextColor(
                    ContextCompat.getColor(
                        this@with,
                        R.color.colorPrimaryLight
                    )
                )
                binding.fastScroller.let {
                    it.setBubbleColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorPrimaryLight
                        )
                    )
                    it.setBubbleTextColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorPrimaryDark
                        )
                    )
                    it.setHandleColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorPrimaryLight
                        )
                    )
                    it.setTrackColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.grey_light
                        )
                    )
                }
            } else {
                with(binding.coordinatorLayout) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccentLight
                        )
                    )
                }
                binding.appBarLayout.let {
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorAccentLight
                        )
                    )
                }
                binding.sortByText.background =
                    ContextCompat.getDrawable(
                        this@with,
                        R.drawable.curve_dark_outline
                    )
                binding.sortByText.setTextColor(
                    ContextCompat.getColor(
                        this@with,
                        R.color.colorPrimaryDark
                    )
                )
                binding.fastScroller.let {
                    it.setBubbleColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorPrimaryDark
                        )
                    )
                    it.setBubbleTextColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorPrimaryLight
                        )
                    )
                    it.setHandleColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.colorPrimaryDark
                        )
                    )
                    it.setTrackColor(
                        ContextCompat.getColor(
                            this@with,
                            R.color.grey_light
                        )
                    )
                }
            }
        }
        return shouldLoadDark
    }

    companion object {
        /**
         * The type string is the only argument stored, and onViewCreated and
         * updateButtonBackground both read it back under the same key.
         */
        fun newInstance(
            fragmentType: String
        ): BaseFragment = LocalListFragment().apply {
            arguments = Bundle().apply {
                putString(
                    AppPrefs.accessor.getFragmentTypeKey(), fragmentType
                )
            }
        }
    }
}
