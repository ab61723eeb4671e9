/*
 * Represents one song as a row in a FlexibleAdapter list. It pairs a data-bound SongViewDetails
 * model with a SongHolder that wraps the generated BaseSongMetaItemBinding. The adapter first
 * calls createViewHolder to inflate the layout chosen at construction. It then calls
 * bindViewHolder, which applies the dark- or light-mode text colours, writes the "title | artist"
 * line, loads album art unless the row is selected, and pushes the model into the binding. Two
 * items count as the same row when their models share a key.
 */
package app.ui.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseSongMetaItemBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.PrefsAccess
import app.ui.dialog.TextValidator
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicDetails
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import javax.inject.Inject

class SongItem @JvmOverloads constructor(private val application: EdgePlayerApplication,
               private val viewDetails: SongViewDetails,
               private val layout: Int = R.layout.item_songs_view):AbstractFlexibleItem<SongItem.SongHolder>(),IHolder<SongItem.SongViewDetails> {
    @Inject
    lateinit var validator: TextValidator

    init {
        // Injection runs during construction, so validator is set before any bind; reading it
        // before this throws UninitializedPropertyAccessException.
        application.applicationComponent.inject(this)
    }

    /**
     * Only the model's key is compared, so items with equal keys match whatever their other fields
     * hold, and two null keys also match.
     */
    override fun equals(other: Any?): Boolean = other is SongItem && other.viewDetails.key == this.viewDetails.key


    override fun getModel(): SongViewDetails {
        return this.viewDetails
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SongHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder!= null){
            applyTextColors(holder)
            // A null details makes each template read null, so the row shows "null | null".
            holder.binding.songMetaText.text = "${viewDetails.details?.title} | ${viewDetails.details?.artist}"
            // When selected is true the art load is skipped, and the badge keeps whatever drawable
            // it already shows.
            if (!viewDetails.selected){
                val imageLoader = ImageLoader.getInstance ()
                val imagePath = "content://media/external/audio/albumart/${viewDetails.details?.albumId}"
                // The placeholder shows until the load finishes, and results are cached in memory
                // and on disk, so rebinding the same album skips the content resolver.
                imageLoader.displayImage (imagePath, holder.binding.badgeImage, DisplayImageOptions.Builder ()
                        .cacheInMemory (true)
                        .showImageOnLoading (R.drawable.default_background)
                        .cacheOnDisk (true)
                        .build ());
            }
            holder.binding.setData(viewDetails)
            // The song number is forced visible on every bind, whatever state the recycled view
            // was left in.
            holder.binding.songNumber.visibility =  View.VISIBLE
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): SongHolder {
        val inflater = LayoutInflater.from(view?.context)
        // The view argument is the parent; it must be a non-null ViewGroup or the cast throws, and
        // attachToRoot is false so the adapter attaches the row itself.
        val binding = DataBindingUtil.inflate<BaseSongMetaItemBinding>(inflater,layoutRes,view as ViewGroup,false)
        return SongHolder(binding,adapter)
    }

    fun applyTextColors(baseHolder: SongHolder){
        // When the preference has never been written, the default true selects the dark palette.
        if (PrefsAccess.instance.getPreferences(application).getBoolean(AppPrefs.isDarkModeKey,true)){
            baseHolder.binding.songMetaText.setTextColor(ContextCompat.getColor(application,R.color.grey_light))
            baseHolder.binding.subtitleText.setTextColor(ContextCompat.getColor(application,R.color.white))
            baseHolder.binding.songNumber.setTextColor(ContextCompat.getColor(application,R.color.white_9f))
        }
        else{
            baseHolder.binding.songMetaText.setTextColor(ContextCompat.getColor(application,R.color.colorAccentDark))
            baseHolder.binding.subtitleText.setTextColor(ContextCompat.getColor(application,R.color.colorPrimaryDark))
            baseHolder.binding.songNumber.setTextColor(ContextCompat.getColor(application,R.color.colorPrimaryDark))
        }
    }

    override fun getLayoutRes(): Int {
        return layout
    }

    /**
     * Observable model bound into the layout; details supplies title, artist and albumId, and key
     * alone decides item equality.
     */
    class SongViewDetails : BaseObservable(){
        var details: LocalMusicDetails? = null
        var label = ""
        var key : String? = null
        var position : Long = 0
        var selected = false
    }

    class SongHolder(val binding: BaseSongMetaItemBinding,
                     private val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(binding.root,adapter)

}
