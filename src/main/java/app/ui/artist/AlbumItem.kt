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
import b.f.a.b.d_2
import b.f.a.b.f_2
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication

/**
 * Adapter item of media Album list
 */
class AlbumItem(val application: EdgePlayerApplication,
                val viewDetails: AlbumViewDetails) : e.a.b.c.a_2<AlbumItem.AlbumHolder>(),
    e.a.b.c.f_2<AlbumItem.AlbumViewDetails> {

    init {
        // Runs in init, so injection happens once per item at construction.
        application.applicationComponent.inject(this)
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the album, so two items for the same album are treated as the
        // same item.
        return other is AlbumItem && other.viewDetails.album == this.viewDetails.album
    }

    fun applyTheme(holder: AlbumHolder) {
        // When the dark-mode preference is unset, the dark colours are used, because the default
        // passed is true.
        if (PrefsAccess.getPreferences(application).getBoolean(AppPrefs.isDarkModeKey,true)) {
            holder.binding.numberOfSongs.setTextColor(ContextCompat.getColor(application, R.color.grey_light))
            holder.binding.titleText.setTextColor(ContextCompat.getColor(application, R.color.white))
        } else {
            holder.binding.numberOfSongs.setTextColor(ContextCompat.getColor(application, R.color.colorAccentDark))
            holder.binding.titleText.setTextColor(ContextCompat.getColor(application, R.color.colorPrimaryDark))
        }
    }

    override fun a(adapter: e.a.b.j_2<e.a.b.c.d_2<RecyclerView.ViewHolder>>?, holder: AlbumHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder != null) {
            applyTheme(holder)
            val album = viewDetails.album
            // With no album, numberOfSongs keeps whatever text it already had.
            if (album != null) {
                // 1 gives "1 Song" and 5 gives "5 Songs"; 0 also takes the singular.
                holder.binding.numberOfSongs.text = album.trackNumber.toString() + if (album.trackNumber <= 1) " Song" else " Songs"
            }
            // With a null album the template gives ".../albumart/null".
            f_2.d().a("content://media/external/audio/albumart/${album?.duration}",
                                                       holder.binding.imageView,
                                                             d_2.a_2()
                                                                    .a(true)
                                                                    .a(R.drawable.default_background)
                                                                    .d(true)
                                                                    .a())
            holder.binding.data = viewDetails
        }
    }

    override fun a(view: View?, adapter: e.a.b.j_2<e.a.b.c.d_2<RecyclerView.ViewHolder>>?): AlbumHolder {
        // The view must be a ViewGroup or the cast throws; the child is not attached here.
        return AlbumHolder(DataBindingUtil.inflate(LayoutInflater.from(view?.context), c(), view as ViewGroup, false), adapter)
    }

    override fun c(): Int {
        return R.layout.item_album_view
    }

    class AlbumViewDetails : BaseObservable() {

        var album: TrackItem? = null
    }

    class AlbumHolder(val binding: BaseAlbumItemBinding, val adapter: e.a.b.j_2<e.a.b.c.d_2<RecyclerView.ViewHolder>>?) : e.a.c.b_2(binding.root, adapter)
}
