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
import e.a.b.c.a_2
import e.a.b.c.d_2
import e.a.b.c.f_2
import e.a.b.j_2
import e.a.c.b_2
import javax.inject.Inject

/**
 * Item holding a nested Recycler View
 */
class NestedRecyclerItem(val application: EdgePlayerApplication, val viewDetails: NestedRecyclerViewDetails, val activity: Activity) :
    a_2<NestedRecyclerItem.NestedRecyclerHolder>(),
    f_2<NestedRecyclerItem.NestedRecyclerViewDetails> {

    @Inject
    lateinit var activityUtils: MainActivityProvider

    /**
     * Set only on the first bind; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flexibleAdapter: j_2<*>

    init {
        application.applicationComponent.inject(this)
    }

    override fun equals(other: Any?): Boolean {
        // Every NestedRecyclerItem equals every other, whatever items it holds.
        return other is NestedRecyclerItem
    }

    /**
     * Bind data to each [NestedRecyclerHolder] in the list.
     */
    override fun a(adapter: j_2<d_2<RecyclerView.ViewHolder>>?,
                   holder: NestedRecyclerHolder?, position: Int,
                   payloads: MutableList<Any>?) {
        if (holder != null) {
            // A new adapter is built on every bind and replaces the previous one.
            flexibleAdapter = RecyclerLayouts
                .setupHorizontalList(holder.binding.nestedRecycler,
                    viewDetails.items, true)
            // Makes the nested list draw all of viewDetails.items right after setup.
            flexibleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Return a new [NestedRecyclerHolder]
     */
    override fun a(view: View?, adapter: j_2<d_2<RecyclerView.ViewHolder>>?): NestedRecyclerHolder {
        return NestedRecyclerHolder(DataBindingUtil.inflate(LayoutInflater.from(view?.context), c(), view as ViewGroup, false), adapter)
    }
    override fun c(): Int {
        return R.layout.item_nested_recycler_view
    }

    /**
     * ViewDetails of [NestedRecyclerItem]
     */
    class NestedRecyclerViewDetails : BaseObservable() {

        /**
         * The list reference never changes; edits to its contents show on the next bind.
         */
        val items = ArrayList<d_2<*>>()
    }

    /**
     * Recycler View item
     */
    class NestedRecyclerHolder(val binding: BaseNestedListBinding,
                               val adapter: j_2<d_2<RecyclerView.ViewHolder>>?)
        : b_2(binding.root, adapter)
}
