/*
 * Represents one song in a selectable list of FlexibleAdapter rows. Each item holds a
 * SongSelectorViewDetails model and binds it through a SongSelectorHolder wrapping
 * BaseSongItemBinding. After createViewHolder inflates item_songs_selector_view, bindViewHolder
 * sets theme-dependent text colours and starts the album-art load on every bind. It then writes
 * the "title | artist" text and hands the model to the binding. Rows are matched by the model's
 * key.
 */
package app.ui.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseSongItemBinding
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

/**
 * viewDetails is public, unlike in the sibling items, so callers can read the model, including
 * isSelected, straight from the item.
 */
class SongSelectorItem(private val application: EdgePlayerApplication,
                       val viewDetails: SongSelectorViewDetails):AbstractFlexibleItem<SongSelectorItem.SongSelectorHolder>(), IHolder<SongSelectorItem.SongSelectorViewDetails> {
    @Inject
    lateinit var validator: TextValidator

    init {
        // Injection runs during construction, so validator is set before any bind; reading it
        // earlier throws UninitializedPropertyAccessException.
        application.applicationComponent.inject(this)
    }

    /**
     * Equality rests on key only, so a null key equals another null key, and differing isSelected
     * flags do not separate two items.
     */
    override fun equals(other: Any?): Boolean = other is SongSelectorItem && other.viewDetails.key == this.viewDetails.key


    override fun getModel(): SongSelectorViewDetails = this.viewDetails

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: SongSelectorHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder!= null){
            applyTextColors(holder)
            // Missing details render as "null | null" because the safe calls yield null into the
            // template.
            val songMeta = "${viewDetails.details?.title} | ${viewDetails.details?.artist}"
            val imageLoader = ImageLoader.getInstance ()
            val imagePath = "content://media/external/audio/albumart/${viewDetails.details?.albumId}"
            // Unlike SongItem, art is requested on every bind regardless of isSelected, with the
            // placeholder shown until the load finishes and memory and disk caching enabled.
            imageLoader.displayImage (imagePath, holder.binding.songImage, DisplayImageOptions.Builder ()
                    .cacheInMemory (true)
                    .showImageOnLoading (R.drawable.default_background)
                    .cacheOnDisk (true)
                    .build ());
            holder.binding.songMetaText.text = songMeta
            // The text is set before the model is handed to the binding, so any expression in the
            // layout that also targets songMetaText is applied afterwards.
            holder.binding.setData(viewDetails)
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): SongSelectorHolder {
        val inflater = LayoutInflater.from(view?.context)
        // The cast requires the view argument to be a non-null ViewGroup; the row is inflated
        // detached, for the adapter to attach.
        val binding = DataBindingUtil.inflate<BaseSongItemBinding>(inflater,layoutRes,view as ViewGroup,false)
        return SongSelectorHolder(binding,adapter)
    }

    fun applyTextColors(baseHolder: SongSelectorHolder){
        // An absent dark-mode preference defaults to true, so new installs get the light-on-dark
        // colours.
        if (PrefsAccess.instance.getPreferences(application).getBoolean(AppPrefs.isDarkModeKey,true)){
            baseHolder.binding.songMetaText.setTextColor(ContextCompat.getColor(application,R.color.grey_light))
            baseHolder.binding.titleText.setTextColor(ContextCompat.getColor(application,R.color.white))
            baseHolder.binding.subtitleText.setTextColor(ContextCompat.getColor(application,R.color.white_9f))
        }
        else{
            baseHolder.binding.songMetaText.setTextColor(ContextCompat.getColor(application,R.color.colorAccentDark))
            baseHolder.binding.titleText.setTextColor(ContextCompat.getColor(application,R.color.colorPrimaryDark))
            baseHolder.binding.subtitleText.setTextColor(ContextCompat.getColor(application,R.color.colorPrimaryDark))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_songs_selector_view
    }

    /**
     * Bindable row state; details feeds the text and artwork, key drives equality, and id and
     * isSelected are only read by the layout or callers.
     */
    class SongSelectorViewDetails : BaseObservable(){
        var details: LocalMusicDetails? = null
        var label = ""
        var key : String? = null
        var id : Long = 0
        var isSelected = false
    }

    class SongSelectorHolder(val binding: BaseSongItemBinding,
                             private val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(binding.root,adapter)

}
