/*
 * Hosts a horizontal list inside one row of an outer FlexibleAdapter list. On each bind,
 * RecyclerLayouts sets up the row's nestedRecycler with the items from viewDetails, and the
 * adapter it returns is kept in flexibleAdapter and told to refresh. The items list in viewDetails
 * holds the nested list's content and is read again on every bind.
 */
package app.ui.artist

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseNestedListBinding
import app.ui.dialog.MainActivityProvider
import app.ui.dialog.RecyclerLayouts
import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import javax.inject.Inject

/**
 * Item holding a nested Recycler View
 */
class NestedRecyclerItem(val application: EdgePlayerApplication, val viewDetails: NestedRecyclerViewDetails, val activity: Activity) :
    AbstractFlexibleItem<NestedRecyclerItem.NestedRecyclerHolder>(),
    IHolder<NestedRecyclerItem.NestedRecyclerViewDetails> {

    @Inject
    lateinit var activityUtils: MainActivityProvider

    /**
     * Assigned only in bindViewHolder, so reading it before the first bind throws
     * UninitializedPropertyAccessException; each bind replaces it.
     */
    lateinit var flexibleAdapter: FlexibleAdapter<*>

    init {
        application.applicationComponent.inject(this)
    }

    override fun equals(other: Any?): Boolean {
        // Every NestedRecyclerItem equals every other, so the outer adapter treats any two of them
        // as the same item.
        return other is NestedRecyclerItem
    }

    override fun getModel(): NestedRecyclerViewDetails = this.viewDetails

    /**
     * Bind data to each [NestedRecyclerHolder] in the list.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                   holder: NestedRecyclerHolder?, position: Int,
                   payloads: MutableList<Any>?) {
        if (holder != null) {
            // The nested adapter is rebuilt on each bind from the current items, so changes to
            // items appear the next time this row is bound.
            flexibleAdapter = RecyclerLayouts.instance
                .setupHorizontalList(holder.binding.nestedRecycler,
                    viewDetails.items, true)
            flexibleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Return a new [NestedRecyclerHolder]
     */
    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): NestedRecyclerHolder {
        return NestedRecyclerHolder(DataBindingUtil.inflate(LayoutInflater.from(view?.context), layoutRes, view as ViewGroup, false), adapter)
    }
    override fun getLayoutRes(): Int {
        return R.layout.item_nested_recycler_view
    }

    /**
     * ViewDetails of [NestedRecyclerItem]
     */
    class NestedRecyclerViewDetails : BaseObservable() {

        /**
         * The reference is fixed but the contents can change, and the list can hold items of any
         * IFlexible type.
         */
        val items = ArrayList<IFlexible<*>>()
    }

    /**
     * Recycler View item
     */
    class NestedRecyclerHolder(val binding: BaseNestedListBinding,
                               val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?)
        : FlexibleViewHolder(binding.root, adapter)
}
