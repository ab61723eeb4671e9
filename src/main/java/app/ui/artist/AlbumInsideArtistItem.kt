/*
 * Shows one album row in an artist's album list inside a FlexibleAdapter-driven RecyclerView. The
 * adapter calls getLayoutRes and createViewHolder to inflate a data-bound row, then
 * bindViewHolder, which colours the row from the dark-mode preference, writes the song count and
 * album art from the TrackItem in viewDetails, attaches a click listener and hands viewDetails to
 * the binding. The adapter tells items apart through equals, which compares only the album. The
 * activityUtils field is filled by dependency injection while the item is constructed.
 */
package app.ui.artist

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CircleItemBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.MainActivityProvider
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
import javax.inject.Inject

/**
 * Adapter item of media Album list
 */
class AlbumInsideArtistItem(val application: EdgePlayerApplication,
                            val viewDetails: AlbumInsideArtistViewDetails,
                            val activity: Activity) : AbstractFlexibleItem<AlbumInsideArtistItem.AlbumInsideArtistHolder>(),
    IHolder<AlbumInsideArtistItem.AlbumInsideArtistViewDetails> {

    @Inject
    lateinit var activityUtils: MainActivityProvider

    init {
        // Runs on every construction, so each item asks the application's component to fill its
        // @Inject fields before any adapter call can reach it.
        application.applicationComponent.inject(this)
    }

    override fun equals(other: Any?): Boolean {
        // Two items are equal when their albums compare equal, whatever activity or application
        // they hold; a null album equals another null album.
        return other is AlbumInsideArtistItem && other.viewDetails.album == this.viewDetails.album
    }

    override fun getModel(): AlbumInsideArtistViewDetails = this.viewDetails

    fun applyTheme(holder: AlbumInsideArtistItem.AlbumInsideArtistHolder) {
        // Dark mode defaults to true, so with no stored preference the row gets the light-on-dark
        // colours; the preference is reread on every bind.
        if (PrefsAccess.instance.getPreferences(application)
                .getBoolean(AppPrefs.isDarkModeKey,true)) {
            holder.binding.numberOfSongs.setTextColor(ContextCompat.getColor(application, R.color.grey_light))
            holder.binding.titleText.setTextColor(
                ContextCompat.getColor(application, R.color.white)
            )
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(application, R.color.colorPrimaryDark))
        } else {
            holder.binding.numberOfSongs.setTextColor(ContextCompat.getColor(application, R.color.colorAccentDark))
            holder.binding.titleText.setTextColor(
                ContextCompat.getColor(application, R.color.colorPrimaryDark))
            holder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(application, R.color.colorPrimaryLight))
        }
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                   holder: AlbumInsideArtistHolder?, position: Int,
                   payloads: MutableList<Any>?) {
        if (holder != null) {
            applyTheme(holder)
            val album = viewDetails.album
            // With a null album the count text is not written, so the view keeps whatever text it
            // already had.
            if (album != null) {
                // The word is singular for 1 or less: 1 gives 1 Song, 0 gives 0 Song, 7 gives 7
                // Songs.
                holder.binding.numberOfSongs.text =
                    album.trackNumber.toString() + if (album.trackNumber <= 1) " Song" else " Songs"
            }
            // The art URI ends in the album's duration value, and a null album puts the text null
            // there; default_background shows while loading, and results are cached in memory and
            // on disk.
            ImageLoader.getInstance()
                .displayImage("content://media/external/audio/albumart/${album?.duration}",
                    holder.binding.avatarImage,
                    DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageOnLoading(R.drawable.default_background)
                        .cacheOnDisk(true)
                        .build())
            // A new listener wrapping this item is created on every bind and replaces any listener
            // left on a recycled card.
            holder.binding.cardView.setOnClickListener(AlbumInsideArtistClickListener(this))
            holder.binding.setPresenter(viewDetails)
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): AlbumInsideArtistItem.AlbumInsideArtistHolder {
        // The view argument is the parent for inflation with attachToRoot false, so it must be a
        // non-null ViewGroup or the cast throws.
        return AlbumInsideArtistItem.AlbumInsideArtistHolder(
            DataBindingUtil.inflate(LayoutInflater.from(view?.context), layoutRes, view as ViewGroup,
                false),
            adapter
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_album_inside_artist_view
    }

    class AlbumInsideArtistViewDetails : BaseObservable() {

        var album: TrackItem? = null
    }

    class AlbumInsideArtistHolder(val binding: CircleItemBinding,
                                  val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?) : FlexibleViewHolder(binding.root, adapter)
}
