/*
 * Displays a single line of text, such as a section header, as a FlexibleAdapter row. The item
 * wraps a TextViewDetails model whose label is bound into BaseHeaderBinding. createViewHolder
 * inflates item_text_view, and bindViewHolder picks the title colour from the dark-mode preference
 * before passing the model to the binding.
 */
package app.ui.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseHeaderBinding
import app.ui.dialog.AppPrefs
import app.ui.dialog.PrefsAccess
import app.ui.dialog.TextValidator
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import javax.inject.Inject

class TextItem(private val application: EdgePlayerApplication,
               private val viewDetails: TextViewDetails):AbstractFlexibleItem<TextItem.TextHolder>(),IHolder<TextItem.TextViewDetails> {
    @Inject
    lateinit var validator: TextValidator

    init {
        // Injection runs during construction, so validator is set before the row is bound.
        application.applicationComponent.inject(this)
    }

    /**
     * Items compare by label text, so two headers with the same label, or both null, are treated
     * as the same row.
     */
    override fun equals(other: Any?): Boolean = other is TextItem && other.viewDetails.label == this.viewDetails.label


    override fun getModel(): TextViewDetails {
        return this.viewDetails
    }


    /**
     * A null holder is ignored; otherwise the colour is set first and the label arrives through
     * data binding.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: TextHolder?, position: Int, payloads: MutableList<Any>?) {
        if (holder!= null){
            applyTextColors(holder)
            holder.binding.setData(viewDetails)
        }
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): TextHolder {
        val inflater = LayoutInflater.from(view?.context)
        // The view argument must be a non-null ViewGroup for the cast; the row is not attached
        // here.
        val binding = DataBindingUtil.inflate<BaseHeaderBinding>(inflater,layoutRes,view as ViewGroup,false)
        return TextHolder(binding,adapter)
    }

    fun applyTextColors(baseHolder: TextHolder){
        // With no stored preference, the default true chooses white text for the dark theme.
        if (PrefsAccess.instance.getPreferences(application).getBoolean(AppPrefs.isDarkModeKey,true)){
            baseHolder.binding.titleText.setTextColor(ContextCompat.getColor(application,R.color.white))
        }
        else{
            baseHolder.binding.titleText.setTextColor(ContextCompat.getColor(application,R.color.colorPrimaryDark))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_text_view
    }

    /**
     * The label is nullable, and null labels compare equal in equals.
     */
    class TextViewDetails : BaseObservable(){
        var label: String? = null
    }

    class TextHolder(val binding: BaseHeaderBinding,
                     private val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): FlexibleViewHolder(binding.root,adapter)

}
