/*
 * Abstract data-binding class for the fragment_more_options layout. It keeps a final reference to
 * each view in that layout and three nullable Boolean layout variables. inflate builds the view
 * tree through ViewDataBinding.inflateInternal, which yields the generated concrete subclass. That
 * subclass passes the located views into the constructor and implements the three abstract
 * setters. Callers change the variables through those setters and read them back through the
 * getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

public abstract class FragmentMoreOptionsBinding extends ViewDataBinding {
    public final ImageView addToPlaylistIcon;
    public final ConstraintLayout addToPlaylistRow;
    public final TextView addToPlaylistLabel;
    public final ConstraintLayout addToQueueRow;
    public final TextView addToQueueLabel;
    public final ImageView albumIcon;
    public final ConstraintLayout albumRow;
    public final CardView artistCard;
    public final ImageView artistIcon;
    public final ConstraintLayout artistRow;
    public final TextView artistLabel;
    public final ConstraintLayout bottomRow;
    public final ImageView bottomIcon;
    public final TextView bottomLabel;
    public final CardView bottomCard;
    public final ImageView bottomImage;
    public final ImageView closeIcon;
    public final TextView closeLabel;
    public final ImageView copyIcon;
    public final CardView copyCard;
    public final TextView copyLabel;
    public final ConstraintLayout copyRow;
    public final TextView copyHint;
    public final ImageButton dismissButton;
    public final ImageView dismissIcon;
    public final ImageView deleteIcon;
    public final ConstraintLayout deleteRow;
    public final ImageView detailsIcon;
    public final ConstraintLayout detailsRow;
    public final TextView detailsLabel;
    public final TextView detailsSubtitle;
    public final ImageView editIcon;
    public final TextView editLabel;
    public final ConstraintLayout editRow;
    public final ConstraintLayout footerRow;
    public final TextView footerLabel;
    public final ConstraintLayout headerLayout;
    /**
     * Backing values for the three layout variables, written by the subclass's setter
     * implementations; they start null, so readers must handle null as well as true and false.
     */
    public Boolean mShowAddToPlaylist;
    public Boolean mShowDelete;
    public Boolean mShowShare;
    public final ImageView moveIcon;
    public final TextView moveLabel;
    public final CardView moveCard;
    public final TextView moveSubtitle;
    public final ScrollView optionsScroll;
    public final TextView playNextLabel;
    public final ConstraintLayout playNextRow;
    public final ImageView ratingIcon;
    public final ConstraintLayout ratingRow;
    public final TextView ratingLabel;
    public final ImageView renameIcon;
    public final ConstraintLayout renameRow;
    public final TextView renameLabel;
    public final ImageView removeIcon;
    public final ConstraintLayout removeRow;
    public final TextView removeLabel;
    public final CardView removeCard;
    public final TextView removeSubtitle;
    public final ImageView shareIcon;
    public final CardView shareCard;
    public final TextView shareLabel;
    public final TextView shareSubtitle;
    public final ConstraintLayout store;

    /**
     * Implemented by the concrete binding subclass; writing mShowAddToPlaylist directly skips
     * whatever that implementation does, so go through the setter.
     */
    public abstract void setShowAddToPlaylist(Boolean showAddToPlaylist);
    /**
     * Returns the stored value as it is, null included; no default is applied here.
     */
    @androidx.annotation.Nullable
    public Boolean getShowAddToPlaylist() {
        return mShowAddToPlaylist;
    }

    public abstract void setShowDelete(Boolean showDelete);
    /**
     * Same contract as getShowAddToPlaylist: the result may be null.
     */
    @androidx.annotation.Nullable
    public Boolean getShowDelete() {
        return mShowDelete;
    }

    public abstract void setShowShare(Boolean showShare);
    /**
     * Same contract as the other getters: null means the variable was never set.
     */
    @androidx.annotation.Nullable
    public Boolean getShowShare() {
        return mShowShare;
    }

    /**
     * Takes every view by position, in an order that differs from the field declarations. The
     * subclass call must match this parameter list exactly: many neighbours share a type, so a
     * swap would still compile and store the wrong view.
     */
    public FragmentMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, TextView closeLabel, ConstraintLayout headerLayout, ImageView shareIcon, TextView shareLabel, TextView shareSubtitle, CardView shareCard, ImageView copyIcon, CardView copyCard, TextView copyLabel, ConstraintLayout copyRow, TextView copyHint, ImageView deleteIcon, ConstraintLayout deleteRow, ImageView editIcon, TextView editLabel, ConstraintLayout editRow, ImageView renameIcon, TextView renameLabel, ConstraintLayout renameRow, ImageView moveIcon, TextView moveLabel, TextView moveSubtitle, CardView moveCard, TextView removeLabel, TextView removeSubtitle, CardView removeCard, ConstraintLayout removeRow, ImageView removeIcon, TextView playNextLabel, ConstraintLayout playNextRow, ConstraintLayout addToQueueRow, TextView addToQueueLabel, ConstraintLayout addToPlaylistRow, ImageView addToPlaylistIcon, TextView addToPlaylistLabel, CardView artistCard, ImageView artistIcon, ConstraintLayout artistRow, TextView artistLabel, ScrollView optionsScroll, ConstraintLayout albumRow, ImageView albumIcon, ConstraintLayout detailsRow, ImageView detailsIcon, TextView detailsLabel, TextView detailsSubtitle, ConstraintLayout store, ConstraintLayout ratingRow, ImageView ratingIcon, TextView ratingLabel, ImageButton dismissButton, ImageView dismissIcon, ConstraintLayout bottomRow, ImageView bottomIcon, TextView bottomLabel, CardView bottomCard, ImageView bottomImage, ConstraintLayout footerRow, TextView footerLabel) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once; the fields are final, so they cannot be reassigned after
        // construction.
        this.closeIcon = closeIcon;
        this.closeLabel = closeLabel;
        this.headerLayout = headerLayout;
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
        this.shareSubtitle = shareSubtitle;
        this.shareCard = shareCard;
        this.copyIcon = copyIcon;
        this.copyCard = copyCard;
        this.copyLabel = copyLabel;
        this.copyRow = copyRow;
        this.copyHint = copyHint;
        this.deleteIcon = deleteIcon;
        this.deleteRow = deleteRow;
        this.editIcon = editIcon;
        this.editLabel = editLabel;
        this.editRow = editRow;
        this.renameIcon = renameIcon;
        this.renameLabel = renameLabel;
        this.renameRow = renameRow;
        this.moveIcon = moveIcon;
        this.moveLabel = moveLabel;
        this.moveSubtitle = moveSubtitle;
        this.moveCard = moveCard;
        this.removeLabel = removeLabel;
        this.removeSubtitle = removeSubtitle;
        this.removeCard = removeCard;
        this.removeRow = removeRow;
        this.removeIcon = removeIcon;
        this.playNextLabel = playNextLabel;
        this.playNextRow = playNextRow;
        this.addToQueueRow = addToQueueRow;
        this.addToQueueLabel = addToQueueLabel;
        this.addToPlaylistRow = addToPlaylistRow;
        this.addToPlaylistIcon = addToPlaylistIcon;
        this.addToPlaylistLabel = addToPlaylistLabel;
        this.artistCard = artistCard;
        this.artistIcon = artistIcon;
        this.artistRow = artistRow;
        this.artistLabel = artistLabel;
        this.optionsScroll = optionsScroll;
        this.albumRow = albumRow;
        this.albumIcon = albumIcon;
        this.detailsRow = detailsRow;
        this.detailsIcon = detailsIcon;
        this.detailsLabel = detailsLabel;
        this.detailsSubtitle = detailsSubtitle;
        this.store = store;
        this.ratingRow = ratingRow;
        this.ratingIcon = ratingIcon;
        this.ratingLabel = ratingLabel;
        this.dismissButton = dismissButton;
        this.dismissIcon = dismissIcon;
        this.bottomRow = bottomRow;
        this.bottomIcon = bottomIcon;
        this.bottomLabel = bottomLabel;
        this.bottomCard = bottomCard;
        this.bottomImage = bottomImage;
        this.footerRow = footerRow;
        this.footerLabel = footerLabel;
    }

    /**
     * Convenience overload that uses DataBindingUtil's process-wide default binding component.
     */
    public static FragmentMoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_more_options and casts the result; the cast throws
     * ClassCastException if that layout is bound to a different binding class.
     */
    @Deprecated
    public static FragmentMoreOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMoreOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_options, root, attachToRoot, component);
    }
}
