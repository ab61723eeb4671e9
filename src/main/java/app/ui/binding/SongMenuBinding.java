/*
 * Themes a menu of action rows for dark or light mode. The views are located once through
 * mapBindings, setDarkTheme records a pending change and requests a rebind, and executeBindings
 * later picks a text colour and icon for each row plus a background colour for the top row. A
 * single dirty-flag word, read and cleared under the object's lock, is the state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings. The constructor ends with
 * invalidateAll, so the first executeBindings applies light or dark resources even if setDarkTheme
 * is never called.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;

public class SongMenuBinding extends SongMenuBindingBase {

    public final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the six row containers, which no expression binds, to slots 14 to 19 of the
     * bindings array; the array constructor reads them back from exactly these slots, so both must
     * change together.
     */
    public final static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_equalizer, 14);
        sViewsWithIds.put(R.id.sleep_timer, 15);
        sViewsWithIds.put(R.id.add_to_playlist, 16);
        sViewsWithIds.put(R.id.share_song, 17);
        sViewsWithIds.put(R.id.open_artist, 18);
        sViewsWithIds.put(R.id.open_album, 19);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    // 0x1: darkTheme changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Scans root into a 20-slot array (indexes 0 to 19) and hands it to the array constructor; the
     * count must cover the highest index used there.
     */
    public SongMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, announces property id 9 (the same id
     * setVariable accepts) and asks for a rebind, so the views change on the next executeBindings
     * pass rather than at once.
     */
    @Override
    public void setDarkTheme(@Nullable Boolean darkTheme) {
        this.mDarkTheme = darkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Returns false in every case because this binding registers no observable fields (local field
     * count 0), so no field change can mark it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setDarkTheme arriving while this pass
        // runs sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkTheme = mDarkTheme;
        Drawable albumIconDrawable = null;
        int addToPlaylistTextColor = 0;
        // The 0x3 mask joins the two reasons to recompute: 0x1 after setDarkTheme and 0x2 after
        // invalidateAll.
        long darkThemeDirty = dirtyFlags & 0x3L;
        int albumTextColor;
        Drawable addToPlaylistIconDrawable;
        int artistTextColor;
        Drawable artistIconDrawable;
        int rowTopColor;
        Drawable sleepTimerIconDrawable;
        Drawable shareIconDrawable;
        Drawable equalizerIconDrawable;
        int equalizerTextColor;
        int sleepTimerTextColor;
        int shareTextColor;

        if (darkThemeDirty != 0) {
            // A null darkTheme unboxes to false, so an unset theme yields the light resources.
            boolean darkTheme1 = ViewDataBinding.safeUnbox(darkTheme);
            // record which branch of each darkTheme expression is taken
            if(darkTheme1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
            } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
            }
            // Dark mode pairs white text with a colorPrimaryDark top row; light mode pairs
            // colorPrimaryDark text with a colorPrimaryLight top row.
            equalizerTextColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.equalizerText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.equalizerText, R.color.colorPrimaryDark);
            shareTextColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.shareText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.shareText, R.color.colorPrimaryDark);
            // Album and artist switch to their unselected dark icons, while the other rows use
            // their plain dark icons.
            albumIconDrawable = ViewDataBinding.getDrawableFromResource(this.albumIcon,
                    darkTheme1 ? R.drawable.album_icon_dark_unselected : R.drawable.album_icon_light);
            sleepTimerTextColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.sleepTimerText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.sleepTimerText, R.color.colorPrimaryDark);
            addToPlaylistTextColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.addToPlaylistText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.addToPlaylistText, R.color.colorPrimaryDark);
            albumTextColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.albumText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.albumText, R.color.colorPrimaryDark);
            sleepTimerIconDrawable = ViewDataBinding.getDrawableFromResource(this.sleepTimerIcon,
                    darkTheme1 ? R.drawable.sleep_timer_icon_dark : R.drawable.sleep_timer_icon_light);
            shareIconDrawable = ViewDataBinding.getDrawableFromResource(this.shareIcon,
                    darkTheme1 ? R.drawable.share_icon_dark : R.drawable.share_icon_light);
            addToPlaylistIconDrawable = ViewDataBinding.getDrawableFromResource(this.addToPlaylistIcon,
                    darkTheme1 ? R.drawable.add_to_playlist_icon_dark : R.drawable.add_to_playlist_icon_light);
            artistTextColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.artistText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.artistText, R.color.colorPrimaryDark);
            artistIconDrawable = ViewDataBinding.getDrawableFromResource(this.artistIcon,
                    darkTheme1 ? R.drawable.artist_icon_dark_unselected : R.drawable.artist_icon_light);
            rowTopColor = darkTheme1 ? ViewDataBinding.getColorFromResource(this.rowTop, R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(this.rowTop, R.color.colorPrimaryLight);
            equalizerIconDrawable = ViewDataBinding.getDrawableFromResource(this.equalizerIcon,
                    darkTheme1 ? R.drawable.equalizer_icon_dark : R.drawable.equalizer_icon_light);
        } else {
            // These placeholders only satisfy Java's definite-assignment rule; the apply block
            // below tests the same 0x3 mask, so they never reach a view.
            equalizerIconDrawable = null;
            addToPlaylistIconDrawable = null;
            artistIconDrawable = null;
            shareIconDrawable = null;
            sleepTimerIconDrawable = null;
            equalizerTextColor = 0;
            rowTopColor = 0;
            artistTextColor = 0;
            shareTextColor = 0;
            sleepTimerTextColor = 0;
            albumTextColor = 0;
        }
        // Writes all thirteen themed properties (six icons, six text colours, one background) in
        // one pass, so rows are updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addToPlaylistIcon, addToPlaylistIconDrawable);
            this.addToPlaylistText.setTextColor(addToPlaylistTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.equalizerIcon, equalizerIconDrawable);
            this.equalizerText.setTextColor(equalizerTextColor);
            // The colour int is wrapped in a drawable before ViewStyler sets it as the top row's
            // background.
            ViewStyler.applyBackground(this.rowTop, Converters.convertColorToDrawable(rowTopColor));
            ImageViewBindingAdapter.setImageDrawable(this.albumIcon, albumIconDrawable);
            this.albumText.setTextColor(albumTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.artistIcon, artistIconDrawable);
            this.artistText.setTextColor(artistTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
            this.shareText.setTextColor(shareTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.sleepTimerIcon, sleepTimerIconDrawable);
            this.sleepTimerText.setTextColor(sleepTimerTextColor);
        }
    }
    /**
     * Reports pending work whenever any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x2; the 0x1 bit it drops is not needed, since both bits fall inside
     * the 0x3 mask that drives executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Slot order must match the base constructor's parameter order: slots 16, 19, 18, 14, 17 and
     * 15 are the row containers registered in sViewsWithIds, slot 1 is rowTop and slot 0 is the
     * root card.
     */
    public SongMenuBinding(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried for lookup, so it is not left on the view.
        this.addToPlaylistIcon.setTag(null);
        this.addToPlaylistText.setTag(null);
        this.equalizerIcon.setTag(null);
        this.equalizerText.setTag(null);
        this.rowTop.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.albumIcon.setTag(null);
        this.albumText.setTag(null);
        this.artistIcon.setTag(null);
        this.artistText.setTag(null);
        this.shareIcon.setTag(null);
        this.shareText.setTag(null);
        this.sleepTimerIcon.setTag(null);
        this.sleepTimerText.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can reach
        // them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDarkTheme((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
