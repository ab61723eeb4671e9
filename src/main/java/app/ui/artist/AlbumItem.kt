/*
 * Shows one album row in a FlexibleAdapter list, with no click listener and no background change.
 * bindViewHolder sets text colours from the dark-mode preference, writes the song count, starts
 * the album-art load into imageView and sets viewDetails as the binding's data. Equality compares
 * only the album, so two items holding equal albums count as the same entry.
 */
package app.ui.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseAlbumItemBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.PrefsAccess
import app.music.model.TrackItem
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Adapter item of media Album list
 */
class AlbumItem(val application: EdgePlayerApplication,
                val viewDetails: AlbumViewDetails) : AbstractFlexibleItem<AlbumItem.AlbumHolder>(),
    IHolder<AlbumItem.AlbumViewDetails> {

    init {
        // Injection runs once for each constructed item, before the adapter can bind it.
        application.applicationComponent.inject(this)
    }

    override fun equals(other: Any?): Boolean {
        return other is AlbumItem && other.viewDetails.album == this.viewDetails.album
    }

    override fun getModel(): AlbumViewDetails = this.viewDetails

    fun applyTheme(holder: AlbumHolder) {
        // Only the two text colours change here, and the row is treated as dark mode when the
        // preference is unset.
        if (PrefsAccess.instance.getPreferences(application).getBoolean(AppPrefs.isDarkModeKey,true)) {
            holder.binding.numberOfSongs.setTextColor(ContextCompat.getColor(application, R.color.grey_light))
            holder.binding.titleText.setTextColor(ContextCompat.getColor(application, R.color.white))
        } else {
            holder.binding.numberOfSongs.setTextColor(ContextCompat.getColor(application, R.color.colorAccentDark))
            holder.binding.titleText.setTextColor(ContextCompat.getColor(application, R.color.colorPrimaryDark))
        }
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AlbumHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder != null) {
            applyTheme(holder)
            val album = viewDetails.album
            // A null album leaves the count text untouched; otherwise 1 or less reads Song and
            // more reads Songs, so 3 gives 3 Songs.
            if (album != null) {
                holder.binding.numberOfSongs.text = album.trackNumber.toString() + if (album.trackNumber <= 1) " Song" else " Songs"
            }
            // The URI ends in the album's duration value, or the text null when there is no album;
            // the placeholder shows while loading, and images are cached in memory and on disk.
            ImageLoader.getInstance().displayImage("content://media/external/audio/albumart/${album?.duration}",
                                                       holder.binding.imageView,
                                                             DisplayImageOptions.Builder()
                                                                    .cacheInMemory(true)
                                                                    .showImageOnLoading(R.drawable.default_background)
                                                                    .cacheOnDisk(true)
                                                                    .build())
            // Set after the manual view writes, so binding expressions in the layout read the
            // current viewDetails.
            holder.binding.data = viewDetails
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): AlbumHolder {
        // Inflates item_album_view under the given parent without attaching it; a null or
        // non-ViewGroup view fails the cast.
        return AlbumHolder(DataBindingUtil.inflate(LayoutInflater.from(view?.context), layoutRes, view as ViewGroup, false), adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_album_view
    }

    /**
     * Bindable model for the row; album stays null until a caller sets it, and bind then skips the
     * count text.
     */
    class AlbumViewDetails : BaseObservable() {

        var album: TrackItem? = null
    }

    class AlbumHolder(val binding: BaseAlbumItemBinding, val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) : FlexibleViewHolder(binding.root, adapter)
}
