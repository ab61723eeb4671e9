/*
 * Lists songs so the user can pick some, either to add to a playlist or to open one song in a
 * metadata editor. onViewCreated injects dependencies, passes the fragment arguments to the
 * presenter and wires the listeners. The presenter then calls back through the FileListView
 * methods to fill the list or show result dialogs. A PlaylistSongsFragment child can be opened
 * over this screen and is tracked in currentFragment until canSwipeBack closes it. The toolbar
 * switches between its title and a search field, and a button background animation runs between
 * onResume and onPause.
 */
package app.ui.playlist.songselect

import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.library.songs.SongListPresenter
import app.ui.artist.SongSelectorItem
import app.ui.binding.SongsSelectBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.AppUtils
import app.ui.dialog.AdapterUpdater
import app.ui.dialog.DialogHelper
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.RecyclerLayouts
import app.ui.list.FileListView
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.utils.RxMultiStringValues
import com.velvanex.musicvault.views.activities.MainActivity
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import javax.inject.Inject

class SongSelectFragment : BaseFragment(), FileListView {

    companion object {

        /**
         * Each value is stored only when non-null, so a missing purpose or values object reaches
         * the presenter as null.
         */
        fun newInstance(
            purpose: String?,
            playlistId: Long?,
            values: RxMultiStringValues?
        ): BaseFragment = SongSelectFragment().apply {
            arguments = Bundle().apply {
                if (purpose != null) {
                    putString(AppPrefs.fragmentPurposeKey, purpose)
                }
                if (playlistId != null) {
                    putLong(AppPrefs.playlistIdKey, playlistId)
                }
                if (values != null) {
                    putParcelable(AppPrefs.rxMultiStringValuesKey, values)
                }
            }
        }

        /**
         * Gives code outside this class access to the private binding.
         */
        @JvmStatic
        fun requireBinding(fragment: SongSelectFragment) = fragment.binding
    }

    // The open child fragment handles the swipe first; when it closes, the edited item is refreshed.
    override fun canSwipeBack(): Boolean {
        // If the open child refuses the swipe and is the editor, the edited row is reloaded and
        // the child is removed. True is returned in every case where the child refuses, so this
        // screen stays open.
        if (currentFragment?.canSwipeBack() == false) {
            if (currentFragment is PlaylistSongsFragment) {
                // The row is found by the presenter's stored position, and its details are fetched
                // again by song id so the list shows the edits.
                val item = flexibleAdapter.getItem(presenter.getPosition())
                when (item) {
                    is IHolder<*> -> {
                        if (item is SongSelectorItem) {
                            item.viewDetails.details =
                                presenter.getSongById(item.viewDetails.id)
                            flexibleAdapter.notifyItemChanged(presenter.getPosition())
                        }
                    }
                }
                // When asMainActivity yields null, the safe call makes currentFragment null.
                currentFragment = activityUtils.asMainActivity(activity)?.removeChildFragment(
                    currentFragment,
                    this
                )
            }
            return true
        }
        // A child that consumed the back itself (the discard dialog) keeps this screen open too.
        return currentFragment != null || super.canSwipeBack()
    }

    /**
     * The child shares the presenter's rxMultiStringValues, so its button actions use the same
     * channel as this screen's dialogs.
     */
    private fun fragmentFor(it: MainActivity, details: LocalMusicDetails?) =
        it.addChildFragment(
            this,
            PlaylistSongsFragment.newInstance(details, presenter.rxMultiStringValues),
            R.id.main_content
        )

    private var currentFragment: BaseFragment? = null

    /**
     * The presenter's sort key chooses the action; `!!` throws when it is null, and any other key
     * does nothing.
     */
    fun handleSelectionAction() {
        when (presenter.getSortKey()!!) {
            AppPrefs.playlistAddKey -> {
                if (presenter.getSelectedIds().isEmpty()) {
                    // With an empty selection nothing is added; the message string is passed to
                    // onPlayFile instead.
                    onPlayFile(activity!!.resources.getString(R.string.please_select_songs_to_add))
                } else {
                    presenter.addSongsToPlaylist()
                }
            }
            AppPrefs.metaDataKey -> {
                if (presenter.getSelectedIds().isNotEmpty()) {
                    // The child is recorded so canSwipeBack can close it later.
                    currentFragment = activityUtils.asMainActivity(activity)?.let {
                        fragmentFor(it, presenter.getCurrentSong())
                    }
                } else {
                    onPlayFile(activity!!.resources.getString(R.string.please_select_song_to_proceed))
                }
            }
        }
    }

    private lateinit var binding: SongsSelectBinding

    lateinit var flexibleAdapter: FlexibleAdapter<*>

    @Inject
    lateinit var presenter: SongListPresenter

    @Inject
    lateinit var viewUtils: DialogHelper

    @Inject
    lateinit var activityUtils: MainActivityProvider

    private var animation: AnimationDrawable? = null

    private var isSearching = false

    fun isSearching() = isSearching

    /**
     * When themeDetails is set, its curvedEdge drawable becomes the button background; the result
     * is wrapped for fading and kept in animation so onResume and onPause can start and stop it.
     */
    fun initButton() {
        themeDetails?.apply {
            binding.button.background = ContextCompat.getDrawable(activity!!, this@apply.curvedEdge!!)

        }
        this.animation = this@SongSelectFragment.viewUtils.withFadeDurations(binding.button.background)
    }

    /**
     * Reverses showSearch: the query is cleared and loses focus, and the icon goes back to search,
     * light or dark by prefFlag.
     */
    fun hideSearch() {
        isSearching = false
        binding.toolbarText.visibility = View.VISIBLE
        binding.toolbarSearch.visibility = View.GONE
        binding.searchButton.background = ContextCompat.getDrawable(
            activity!!,
            if (prefFlag) R.drawable.search_icon_light else R.drawable.search_icon_dark
        )
        binding.toolbarSearch.setText("")
        binding.toolbarSearch.clearFocus()
        AppUtils.hideKeyboard(activity!!)
    }

    fun showSearch() {
        // isSearching is what other code reads through isSearching().
        isSearching = true
        binding.toolbarText.visibility = View.GONE
        binding.toolbarSearch.visibility = View.VISIBLE
        binding.searchButton.background = ContextCompat.getDrawable(
            activity!!,
            if (prefFlag) R.drawable.close_icon_white else R.drawable.close_icon_dark
        )
        binding.toolbarSearch.requestFocus()
        AppUtils.showKeyboard(activity!!, binding.toolbarSearch)
    }

    /**
     * file holds a count as text; toInt throws if it is not numeric. For "3" the plural string is
     * chosen, for "1" the singular, and the count is formatted into it. The close button sends
     * reloadUiKey through rxMultiStringValues.
     */
    override fun showFileName(file: String?) {
        viewUtils.showSingleButtonDialogWithAction(
            header = activity!!.resources.getString(R.string.hurray),
            message = String.format(
                activity!!.resources.getString(
                    if (file!!.toInt() > 1)
                        R.string.added_songs_to_playlist_successfully
                    else
                        R.string.added_song_to_playlist_successfully
                ), file
            ),
            butonText = activity!!.resources.getString(R.string.close),
            darkTheme = prefFlag,
            themeDetails = themeDetails,
            context = activity!!,
            buttonActionListener = presenter.rxMultiStringValues,
            typeOfAction = AppPrefs.reloadUiKey
        )
    }

    /**
     * The failure dialog sends closeKey instead of reloadUiKey.
     */
    override fun hideFiles() {
        viewUtils.showSingleButtonDialogWithAction(
            header = activity!!.resources.getString(R.string.oops),
            message = activity!!.resources.getString(R.string.unable_to_add_songs),
            butonText = activity!!.resources.getString(R.string.close),
            darkTheme = prefFlag,
            themeDetails = themeDetails,
            context = activity!!,
            buttonActionListener = presenter.rxMultiStringValues,
            typeOfAction = AppPrefs.closeKey
        )
    }

    override fun showEmpty() {
        // Songs are reloaded only while storage permission is held.
        if (AppUtils.hasStoragePermission(this)) {
            presenter.reloadSongs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so any use of it before this line throws.
        binding = SongsSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        animation?.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array or a first denial leads to onPlay; only request code 101 reloads
        // songs after a grant.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            onPlay()
        } else {
            when (requestCode) {
                101 -> {
                    presenter.reloadSongs()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        animation?.apply {
            // The running check keeps a resume from restarting the animation.
            if (!isRunning) start()
        }
        // The bottom layout stays hidden while this screen is resumed and comes back in onStop.
        activityUtils.asMainActivity(activity!!)?.hideBottomLayout()
    }

    override fun onStop() {
        super.onStop()
        activityUtils.asMainActivity(activity!!)?.showBottomLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity?.application as EdgePlayerApplication)
            .applicationComponent.inject(this)
        presenter.setView(this)
        // The adapter must exist before the fast scroller is attached and before its click
        // listener is set.
        flexibleAdapter = RecyclerLayouts.instance
            .setupVerticalList(binding.songSelectRecycler, null)
        binding.fastScroller.setRecyclerView(flexibleAdapter.recyclerView)
        // Bundle.getLong gives 0 when the key is absent, so the playlist id is never null here
        // while arguments exist.
        presenter.configure(
            arguments?.getString(AppPrefs.fragmentPurposeKey),
            arguments?.getLong(AppPrefs.playlistIdKey),
            arguments?.getParcelable<RxMultiStringValues>(AppPrefs.rxMultiStringValuesKey)
        )
        // Each listener receives this fragment, so it can reach the presenter, the adapter and the
        // search state.
        flexibleAdapter.mItemClickListener = SongSelectionListener(this)
        binding.searchButton.setOnClickListener(SortToggleClickListener(this))
        binding.toolbarSearch.addTextChangedListener(SearchQueryWatcher(this))
        binding.button.setOnClickListener(RefreshClickListener(this))
        binding.sortButton.setOnClickListener(SortMenuOpener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
        // Runs after the binding exists, because it replaces the button background.
        initButton()
        binding.setSelected(prefFlag)
    }

    override fun updateFiles(listItems: List<IFlexible<*>>) {
        // Clearing first makes each call replace the list rather than add to it.
        flexibleAdapter.clear()
        AdapterUpdater.updateAdapter(flexibleAdapter, listItems)
    }

    override fun onPause2() {
        // The qualified super chooses BaseFragment's implementation; nothing else is done here.
        super<BaseFragment>.onPause2()

    }

    override fun onPlay() {
        // Used by onRequestPermissionsResult when permission is refused; it only delegates to
        // BaseFragment.
        super<BaseFragment>.onPlay()

    }

    override fun onPlayFile(file: String?) {
        // The selection warnings in handleSelectionAction arrive here and are passed on unchanged
        // to BaseFragment.
        super<BaseFragment>.onPlayFile(file)

    }
}
