/*
 * Abstract data-binding class for the fragment_local_type_details layout. It stores a final
 * reference to each view the layout exposes and one nullable Boolean variable, sortAscending.
 * inflate builds the tree through ViewDataBinding.inflateInternal. LocalTypeDetailsBindingImpl
 * maps the views into the constructor and implements setSortAscending, which records the value and
 * schedules a rebind that swaps the sort and add-to-playlist button icons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.custom.FastScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LocalTypeDetailsBinding extends ViewDataBinding {
    public final ImageButton addPlaylistButton;
    public final Button addSongs;
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView commonRecycler;
    public final FastScroller fastScroller;
    public final TextView headerText;
    /**
     * Null until setSortAscending runs; the Impl unboxes null as false when binding.
     */
    public Boolean mSortAscending;
    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout noSongsLayout;
    public final TextView noSongsText;
    public final Button shuffle;
    public final ImageButton sortByButton;
    public final Toolbar toolbarLocalTypeDetails;
    public final ImageView typeDetailsImage;
    public final ImageView typeDetailsImageGradient;

    /**
     * Use this setter rather than the field; the Impl's version also marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setSortAscending(Boolean sortAscending);
    /**
     * Returns the raw Boolean, so callers can see null when no value was set.
     */
    @androidx.annotation.Nullable
    public Boolean isSortAscending() {
        return mSortAscending;
    }

    /**
     * Views arrive by position; LocalTypeDetailsBindingImpl fills them from fixed indices of its
     * bindings array, so reordering parameters here must be mirrored there.
     */
    public LocalTypeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton addPlaylistButton, Button addSongs, AppBarLayout appBar, ImageButton backButton, CollapsingToolbarLayout collapsingToolbar, RecyclerView commonRecycler, FastScroller fastScroller, TextView headerText, CoordinatorLayout rootLayout, ConstraintLayout noSongsLayout, TextView noSongsText, Button shuffle, ImageButton sortByButton, Toolbar toolbarLocalTypeDetails, ImageView typeDetailsImage, ImageView typeDetailsImageGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPlaylistButton = addPlaylistButton;
        this.addSongs = addSongs;
        this.appBar = appBar;
        this.backButton = backButton;
        this.collapsingToolbar = collapsingToolbar;
        this.commonRecycler = commonRecycler;
        this.fastScroller = fastScroller;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.noSongsLayout = noSongsLayout;
        this.noSongsText = noSongsText;
        this.shuffle = shuffle;
        this.sortByButton = sortByButton;
        this.toolbarLocalTypeDetails = toolbarLocalTypeDetails;
        this.typeDetailsImage = typeDetailsImage;
        this.typeDetailsImageGradient = typeDetailsImageGradient;
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static LocalTypeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_local_type_details and casts the result to this type.
     */
    @Deprecated
    public static LocalTypeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LocalTypeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_type_details, root, attachToRoot, component);
    }
}
