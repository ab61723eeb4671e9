/*
 * Describes the song selection screen: eleven view references filled once by the constructor,
 * including a RecyclerView list and a fast scroller. It also holds a selected flag that the
 * subclass turns into colors and icons. Callers create it through the static inflate methods,
 * which inflate the song select layout via ViewDataBinding.inflateInternal. The three-argument
 * form fills in DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.custom.FastScroller;

public abstract class SongsSelectBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final Button button;
    public final FastScroller fastScroller;
    public final ConstraintLayout listLayout;
    public final ImageButton searchButton;
    public final RecyclerView songSelectRecycler;
    public final ImageButton sortButton;
    public final ConstraintLayout songsLayout;
    public final EditText toolbarSearch;
    public final Toolbar toolbar;
    public final TextView toolbarText;
    /**
     * Boxed and nullable; the binding pass treats null as false. Unlike the metadata edit binding
     * there is no getter, so readers use the field directly.
     */
    public Boolean selected;


    // Constructor
    public SongsSelectBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 ImageButton backButton,
                                 Button button,
                                 FastScroller fastScroller,
                                 ConstraintLayout listLayout,
                                 ImageButton searchButton,
                                 RecyclerView songSelectRecycler,
                                 ImageButton sortButton,
                                 ConstraintLayout songsLayout,
                                 EditText toolbarSearch,
                                 Toolbar toolbar,
                                 TextView toolbarText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.button = button;
        this.fastScroller = fastScroller;
        this.listLayout = listLayout;
        this.searchButton = searchButton;
        this.songSelectRecycler = songSelectRecycler;
        this.sortButton = sortButton;
        this.songsLayout = songsLayout;
        this.toolbarSearch = toolbarSearch;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
    }

    /**
     * SongsSelectBindingImpl stores the flag, marks it dirty and requests a rebind; the new colors
     * and icons appear on the next binding pass.
     */
    public abstract void setSelected(Boolean selected);


    // The small generator method for binding.
    public static SongsSelectBinding inflate (LayoutInflater inflater,
                                              ViewGroup toRoot,
                                              boolean attachToRoot) {
        // Passes DataBindingUtil's default component. attachToRoot decides whether the inflated
        // root is added to toRoot or only takes its layout parameters.
        return inflate(inflater, toRoot, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // The small generator method for binding with a bindingComponent
    @Deprecated
    public static SongsSelectBinding inflate (LayoutInflater inflater,
                                              ViewGroup toRoot,
                                              boolean attachToRoot,
                                              Object bindingComponent) {
        // Returns the binding created for the song select layout, typed as this class by the
        // declared return type.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_songs_select, toRoot, attachToRoot, bindingComponent);
    }

}
