/*
 * Presents the device song list for selection, either to add songs to a playlist or in favorites
 * mode. `configure` records the sort key and values, picks the mode, shows the empty state and
 * subscribes to `rxMultiStringValues`. `reloadSongs` clears both lists and hands the repository
 * result to `LocalMusicObserver`. `filterSongs` rebuilds the visible rows from `songs`. The rows
 * keep the selection in `selectedIds`, which also supplies the ids for `addSongsToPlaylist`.
 */
package app.library.songs

import android.annotation.SuppressLint
import app.ui.artist.SongSelectorItem
import app.ui.artist.SongSelectorItem.SongSelectorViewDetails
import app.ui.dialog.AppPrefs
import app.ui.dialog.MusicRepository
import app.ui.dialog.PrefsAccess
import app.ui.dialog.TextValidator
import app.ui.list.FileListViewProvider
import app.ui.list.ItemMarker
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.utils.RxMultiStringValues
import eu.davidea.flexibleadapter.items.IFlexible
import javax.inject.Inject

class SongListPresenter(val application: EdgePlayerApplication) : FileListViewProvider(), ItemMarker {
    @Inject
    lateinit var stringUtils: TextValidator
    private var sortKey: String? = null
    @Inject
    lateinit var rxMultiStringValues: RxMultiStringValues
    private var sortValues: RxMultiStringValues? = null
    private var playlistId: Long? = null
    private var isFavorites: Boolean = false
    private var position: Int = 0
    /**
     * Rows currently shown, which is the filtered view of `songs`. `position` indexes this list.
     */
    private val adapterItems: MutableList<IFlexible<*>> = ArrayList()
    private val songs: MutableList<LocalMusicDetails> = ArrayList()
    /**
     * Media-store ids. `addSelection` does not check for duplicates, and `remove` drops only the
     * first match.
     */
    private val selectedIds: MutableList<Long> = ArrayList()

    init {
        // Must run before `stringUtils` or `rxMultiStringValues` is read, since lateinit fields
        // throw until injected.
        application.applicationComponent.inject(this)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPosition(): Int {
        return position
    }

    fun getSortValues(): RxMultiStringValues? {
        return sortValues
    }

    fun getSortKey(): String? {
        return sortKey
    }

    fun getSelectedIds(): List<Long> {
        return selectedIds
    }

    fun getSongs(): List<LocalMusicDetails> {
        return songs
    }

    fun getCurrentSong(): LocalMusicDetails? {
        // Returns null when `position` is outside the visible rows or the row is not a
        // `SongSelectorItem`.
        return (adapterItems.getOrNull(position) as? SongSelectorItem)?.viewDetails?.details
    }

    fun isFavorites(): Boolean {
        return isFavorites
    }

    fun getSongById(id: Long): LocalMusicDetails {
        // Needs an attached view, because `!!` throws when there is no activity.
        return MusicRepository.companion.getSongDetails(view?.getActivity()!!, id)
    }

    fun addSelection(id: Long) {
        selectedIds.add(id)
    }

    fun removeSelection(id: Long) {
        selectedIds.remove(id)
    }

    fun reloadSongs() {
        // Both lists are emptied first, so rows from the previous load are not kept alongside the
        // new result.
        adapterItems.clear()
        songs.clear()
        MusicRepository.companion.getAllSongs(view?.getActivity()!!)
                .subscribe(LocalMusicObserver(this))
    }

    fun loadSongs() {
        rxMultiStringValues.observe().subscribe(LocalMusicEventSubscriber(this, view))
    }

    fun configure(rxKey: String?, playlistId: Long?, rxMultiStringValues: RxMultiStringValues?) {
        this.sortKey = rxKey
        this.sortValues = rxMultiStringValues
        // The playlist key sets the target playlist and clears favorites. The metadata key enables
        // favorites. Any other key leaves both unchanged, and a null key throws at `!!`.
        when {
            rxKey!! == AppPrefs.playlistAddKey -> {
                this.playlistId = playlistId
                this.isFavorites = false
            }
            rxKey == AppPrefs.metaDataKey -> this.isFavorites = true
        }
        view?.showEmpty()
        loadSongs()
    }

    fun saveSortOrder(sortOrder: String) {
        val editor = PrefsAccess.instance.getPreferencesEditor(view?.getActivity()!!)
        editor.putString(AppPrefs.allSongsSortKey, sortOrder)
        // `commit` writes synchronously, so the reload starts only after the new order is stored.
        editor.commit()
        reloadSongs()
    }

    fun addSongsToPlaylist() {
        try {
            // `playlistId!!` throws unless `configure` was called with the playlist key.
            MusicRepository.companion.addToPlaylist(
                view?.getActivity()!!,
                selectedIds.toLongArray(),
                playlistId!!,
                rxMultiStringValues
            )
        } catch (securityException: SecurityException) {
            view?.onPause2()
        }
    }

    @SuppressLint("DefaultLocale")
    fun filterSongs(filterText: String) {
        adapterItems.clear()
        // Starts at 1 and advances only for kept rows, so keys number the visible rows
        // consecutively.
        var index = 1
        for (songDetails in songs) {
            val details = SongSelectorViewDetails()
            details.details = songDetails
            details.id = songDetails.mediaStoreId
            details.label = AppPrefs.allSongsLabel
            // Single digits get a leading zero, so 7 becomes "07", while 12 stays "12".
            if ((index < 0 || 9 < index)) {
                details.key = index.toString()
            } else {
                details.key = "0" + index
            }
            // Marks rows already picked, so filtering keeps the checked state.
            if (selectedIds.contains(songDetails.mediaStoreId)) {
                details.isSelected = true
            }
            // An empty or null filter keeps every song. Otherwise the match is a case-insensitive
            // substring test on the title, so "rock" keeps "Rockaway". Null titles are dropped,
            // and `continue` skips `index++`.
            if (!stringUtils.isEmptyOrNull(filterText)) {
                if (songDetails.title == null) {
                    continue;
                }
                if (!songDetails.title!!.lowercase().contains(filterText.lowercase())) {
                    continue;
                }
            }
            adapterItems.add(SongSelectorItem(application, details))
            index++
        }
        view?.updateFiles(adapterItems)
    }
}
