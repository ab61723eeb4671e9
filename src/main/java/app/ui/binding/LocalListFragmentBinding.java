/*
 * Holds typed references to the local list screen's views: app bar, list option texts,
 * create-playlist button, recycler view, fast scroller and the root coordinator layout. It has no
 * bindable variables. Subclasses resolve the views and pass them to the constructor. The inflate
 * methods create it from R.layout.fragment_local_list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.custom.FastScroller;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LocalListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView commonRecycler;
    @NonNull
    public final Button createPlaylistButton;
    @NonNull
    public final FastScroller fastScroller;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listOptionsLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView shuffleSongsText;
    @NonNull
    public final TextView sortByText;

    /**
     * Parameters are matched by position to the subclass constructor's casts, so their order must
     * not change. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public LocalListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, RecyclerView commonRecycler, Button createPlaylistButton, FastScroller fastScroller
        , androidx.constraintlayout.widget.ConstraintLayout listOptionsLayout, CoordinatorLayout coordinatorLayout, TextView shuffleSongsText, TextView sortByText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.commonRecycler = commonRecycler;
        this.createPlaylistButton = createPlaylistButton;
        this.fastScroller = fastScroller;
        this.listOptionsLayout = listOptionsLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.shuffleSongsText = shuffleSongsText;
        this.sortByText = sortByText;
    }
    /**
     * Delegates to the four-argument overload with the default DataBindingComponent from
     * DataBindingUtil.
     */
    @NonNull
    public static LocalListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout must produce a subclass of this type for the cast to succeed. When attachToRoot
     * is false, the inflated view is not added to root.
     */
    @NonNull
    @Deprecated
    public static LocalListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocalListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local_list, root, attachToRoot, component);
    }
}
