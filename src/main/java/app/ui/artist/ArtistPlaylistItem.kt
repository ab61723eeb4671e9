/*
 * Shows one row that is either an artist or a playlist, chosen by comparing viewDetails.sortKey
 * with the artist and playlist labels in AppPrefs. bindViewHolder first applies text colours from
 * the dark-mode preference, then writes a one-based rank for the adapter position into sortLabel,
 * then fills name and meta text from whichever model matches, and finally hands viewDetails to the
 * binding. Because sortLabel is written before the data is set, the layout reads the rank for the
 * current position. Equality depends only on the artist.
 */
package app.ui.artist

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseArtistItemBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.DateFormats
import app.ui.dialog.PrefsAccess
import app.music.model.AlbumSummary
import app.music.model.MusicFileInfo
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Adapter item of media Artist and Playlist list
 */
class ArtistPlaylistItem(val application: EdgePlayerApplication,
                         val artistPlaylistViewDetails: ArtistPlaylistViewDetails) :
    AbstractFlexibleItem<ArtistPlaylistItem.ArtistPlaylistHolder>(),
    IHolder<ArtistPlaylistItem.ArtistPlaylistViewDetails> {

    init {
        application.applicationComponent.inject(this)
    }

    override fun equals(other: Any?): Boolean {
        // Items compare by artist alone, so two playlist rows with null artists are equal.
        return other is ArtistPlaylistItem && other.artistPlaylistViewDetails.artist == this.artistPlaylistViewDetails.artist
    }

    override fun getModel(): ArtistPlaylistViewDetails = this.artistPlaylistViewDetails

    fun applyTheme(holderPlaylist: ArtistPlaylistHolder) {
        // Three text views are coloured, and a missing dark-mode preference counts as dark.
        if (PrefsAccess.instance.getPreferences(application).getBoolean(AppPrefs.isDarkModeKey,true)) {
            holderPlaylist.binding.artistMetaText.setTextColor(ContextCompat.getColor(application, R.color.grey_light))
            holderPlaylist.binding.artistNameText.setTextColor(ContextCompat.getColor(application, R.color.white))
            holderPlaylist.binding.metaText.setTextColor(ContextCompat.getColor(application, R.color.grey_light))
        } else {
            holderPlaylist.binding.artistMetaText.setTextColor(ContextCompat.getColor(application, R.color.colorAccentDark))
            holderPlaylist.binding.artistNameText.setTextColor(ContextCompat.getColor(application, R.color.colorPrimaryDark))
            holderPlaylist.binding.metaText.setTextColor(ContextCompat.getColor(application, R.color.colorAccentDark))
        }
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                   holder: ArtistPlaylistHolder?, position: Int,
                   payloads: MutableList<Any>?) {
        if (holder != null) {
            applyTheme(holder)
            // One-based label, zero-padded to two digits for the first nine items
            if (position < 0 || 8 < position) {
                // Position 4 gives 05, 9 gives 10 and 11 gives 12; negative positions skip the
                // padding, so -1 gives 0.
                artistPlaylistViewDetails.sortLabel = (position + 1).toString()
            } else {
                artistPlaylistViewDetails.sortLabel = "0" + (position + 1)
            }

            val artist = artistPlaylistViewDetails.artist
            // This branch needs a non-null artist and a sortKey equal to artistLabel; a null
            // sortKey matches neither branch, so both texts keep their earlier values.
            if (artist != null && AppPrefs.artistLabel.equals(artistPlaylistViewDetails.sortKey)) {
                // Builds text such as 5 Songs & 2 Albums from trackCount and the year field, and
                // each word is singular at 1 or less.
                val spannables = SpannableStringBuilder()
                        .append(artist.trackCount.toString())
                        .append(if (artist.trackCount <= 1) " Song" else " Songs")
                        .append(" & ")
                        .append(artist.year.toString())
                        .append(if (artist.year <= 1) " Album" else " Albums")

                holder.binding.artistMetaText.text = spannables
                holder.binding.artistNameText.text = artist.name
            }

            val playlist = artistPlaylistViewDetails.playlist
            // Playlist rows show the upper-cased album field as the name.
            if (artistPlaylistViewDetails.playlist != null && AppPrefs.playlistLabel.equals(artistPlaylistViewDetails.sortKey)) {
                holder.binding.artistNameText.text = playlist?.album?.uppercase()
                // The path field is parsed as a Long timestamp: toLong throws
                // NumberFormatException on non-numeric text, and a null path passes null to
                // formatTimestamp.
                holder.binding.artistMetaText.text =
                    "Created on ${DateFormats.instance.formatTimestamp(playlist?.path?.toLong(), "dd/MM/yyyy")}"
            }
            // Set after sortLabel so the binding reads this position's label.
            holder.binding.data = artistPlaylistViewDetails
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ArtistPlaylistHolder {
        return ArtistPlaylistHolder(DataBindingUtil.inflate(LayoutInflater.from(view?.context), layoutRes, view as ViewGroup, false), adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_artist_playlist_view
    }

    /**
     * Mutable model shared between caller and bind: sortKey picks the branch, bind overwrites
     * sortLabel each time, and artist or playlist supplies the text depending on sortKey.
     */
    class ArtistPlaylistViewDetails : BaseObservable() {

        var sortKey: String? = null
        var sortLabel: String? = null
        var artist: AlbumSummary? = null
        var playlist: MusicFileInfo? = null
    }

    class ArtistPlaylistHolder(val binding: BaseArtistItemBinding,
                               val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) : FlexibleViewHolder(binding.root, adapter)
}
