/*
 * Shows one colour swatch in a theme picker list built on FlexibleAdapter. Each item holds a
 * ThemeViewDetails model whose color is a drawable resource id. bindViewHolder paints that
 * drawable as the image background and hands the model to ThemeItemBindingBase through setTheme.
 * Items compare by that resource id.
 */
package app.ui.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThemeItemBindingBase
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ThemeItem(private val application: EdgePlayerApplication,
                private val viewDetails: ThemeViewDetails):AbstractFlexibleItem<ThemeItem.ThemeHolder>(), IHolder<ThemeItem.ThemeViewDetails> {

    init {
        application.applicationComponent.inject(this)
    }

    /**
     * Swatches are identified by resource id alone; the selected flag does not affect equality.
     */
    override fun equals(other: Any?): Boolean = other is ThemeItem && other.viewDetails.color == this.viewDetails.color


    override fun getModel(): ThemeViewDetails {
        return this.viewDetails
    }


    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ThemeHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder!= null){
            // color must be set to a drawable resource id before binding; a null value makes the
            // !! throw NullPointerException.
            holder.binding.themeImage.background = ContextCompat.getDrawable(application,viewDetails.color!!)
            // The model goes to the binding after the background is set, so any selected-state
            // display in the layout is driven from there.
            holder.binding.setTheme(viewDetails)
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ThemeHolder {
        val inflater = LayoutInflater.from(view?.context)
        // The view argument is the parent and must be a non-null ViewGroup; inflation leaves the
        // row detached.
        val binding = DataBindingUtil.inflate<ThemeItemBindingBase>(inflater,layoutRes,view as ViewGroup,false)
        return ThemeHolder(binding,adapter)
    }


    override fun getLayoutRes(): Int {
        return R.layout.item_themes_selector_view
    }

    /**
     * color is read as a drawable resource id via getDrawable; selected is nullable and is left to
     * the layout to read.
     */
    class ThemeViewDetails : BaseObservable(){
        var color: Int? = null
        var selected : Boolean? = null
    }

    class ThemeHolder(val binding: ThemeItemBindingBase,
                      private val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(binding.root,adapter)

}
