/*
 * Binds three Boolean variables to a 61-slot menu screen. mapBindings fills the slot array, and
 * the constructor passes most slots to the superclass, clears tags and ends with invalidateAll.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings copies and clears both flag words, computes values for the groups whose masks
 * meet the copy, then writes only those groups. showShare drives closeIcon, showAddToPlaylist
 * drives dismissIcon, and the two together drive copyIcon. showDelete picks every text color,
 * background and icon drawable, plus the deleteIcon/removeIcon pair.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.ui.dialog.ViewStyler;

/**
 * Adds only rootLayout and the two flag words. The other view fields, and the mShowShare,
 * mShowDelete and mShowAddToPlaylist fields it writes, come from FragmentMoreOptionsBinding.
 */
public class FragmentMoreOptionsBindingImpl extends FragmentMoreOptionsBinding  {

    /**
     * No <include> layouts are nested in this layout, so there are no included bindings to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps IDs of views that carry no binding expression to their slot in the bindings array (37
     * to 60). Views with expressions are found through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every inflation. Keys are view ids and
        // values are slot indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.edgeplayer.music.R.id.scroll_view, 37);
        sViewsWithIds.put(com.edgeplayer.music.R.id.app_mode_text, 38);
        sViewsWithIds.put(com.edgeplayer.music.R.id.theme_selector_layout, 39);
        sViewsWithIds.put(com.edgeplayer.music.R.id.store_layout, 40);
        sViewsWithIds.put(com.edgeplayer.music.R.id.remove_ads, 41);
        sViewsWithIds.put(com.edgeplayer.music.R.id.unlock_themes, 42);
        sViewsWithIds.put(com.edgeplayer.music.R.id.combo_buy, 43);
        sViewsWithIds.put(com.edgeplayer.music.R.id.combo_buy_layout, 44);
        sViewsWithIds.put(com.edgeplayer.music.R.id.combo_buy_text, 45);
        sViewsWithIds.put(com.edgeplayer.music.R.id.combo_buy_description_text, 46);
        sViewsWithIds.put(com.edgeplayer.music.R.id.app_utilities_layout, 47);
        sViewsWithIds.put(com.edgeplayer.music.R.id.open_equalizer, 48);
        sViewsWithIds.put(com.edgeplayer.music.R.id.app_theme, 49);
        sViewsWithIds.put(com.edgeplayer.music.R.id.tag_edit, 50);
        sViewsWithIds.put(com.edgeplayer.music.R.id.sleep_timer, 51);
        sViewsWithIds.put(com.edgeplayer.music.R.id.help_devs_layout, 52);
        sViewsWithIds.put(com.edgeplayer.music.R.id.feedback_and_ideas, 53);
        sViewsWithIds.put(com.edgeplayer.music.R.id.rate_the_app, 54);
        sViewsWithIds.put(com.edgeplayer.music.R.id.share_the_app, 55);
        sViewsWithIds.put(com.edgeplayer.music.R.id.follow_us_layout, 56);
        sViewsWithIds.put(com.edgeplayer.music.R.id.facebook, 57);
        sViewsWithIds.put(com.edgeplayer.music.R.id.facebook_icon, 58);
        sViewsWithIds.put(com.edgeplayer.music.R.id.twitter, 59);
        sViewsWithIds.put(com.edgeplayer.music.R.id.twitter_icon, 60);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Used when inflating. mapBindings walks root once, puts views found by their binding tags
     * into their slots and views found through sViewsWithIds into slots 37 to 60. The filled array
     * then goes straight to the constructor below.
     */
    public FragmentMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 61 is the size of the bindings array. It must exceed the highest slot used (60 for
        // twitter_icon), or mapBindings would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the superclass parameter at the same position, so this
     * argument order must match that constructor exactly. A layout change that swaps a view's
     * class throws ClassCastException here. Slot 33 is held back from the superclass and kept as
     * rootLayout.
     */
    public FragmentMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[49]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (CardView) bindings[47]
            , (ImageView) bindings[13]
            , (CardView) bindings[43]
            , (TextView) bindings[46]
            , (ConstraintLayout) bindings[44]
            , (TextView) bindings[45]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[57]
            , (ImageView) bindings[58]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[53]
            , (ImageView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[32]
            , (CardView) bindings[56]
            , (TextView) bindings[31]
            , (TextView) bindings[24]
            , (CardView) bindings[52]
            , (ConstraintLayout) bindings[25]
            , (ImageView) bindings[1]
            , (TextView) bindings[36]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[48]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[54]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (CardView) bindings[41]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[7]
            , (ScrollView) bindings[37]
            , (ConstraintLayout) bindings[55]
            , (ImageView) bindings[30]
            , (ConstraintLayout) bindings[51]
            , (ImageView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[50]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (ImageButton) bindings[39]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[59]
            , (ImageView) bindings[60]
            , (TextView) bindings[35]
            , (CardView) bindings[42]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[11]
            );
        // mapBindings located these views by their binding tags. Clearing the tags afterwards
        // leaves setTag/getTag free for app code.
        this.closeIcon.setTag(null);
        // These setTag calls need the view fields, which are assigned only inside the superclass
        // constructor, so they must stay after the super call.
        this.shareIcon.setTag(null);
        this.shareLabel.setTag(null);
        this.shareSubtitle.setTag(null);
        this.copyIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.deleteRow.setTag(null);
        this.editIcon.setTag(null);
        this.editLabel.setTag(null);
        this.renameLabel.setTag(null);
        this.moveIcon.setTag(null);
        this.moveLabel.setTag(null);
        this.moveSubtitle.setTag(null);
        this.removeLabel.setTag(null);
        this.removeSubtitle.setTag(null);
        this.removeRow.setTag(null);
        this.removeIcon.setTag(null);
        this.playNextLabel.setTag(null);
        this.playNextRow.setTag(null);
        // rootLayout (slot 33) is the only view this class keeps itself. Every other slot is
        // handed to the superclass constructor above.
        this.rootLayout = (ConstraintLayout) bindings[33];
        // Must follow the assignment above, the only place rootLayout is set.
        this.rootLayout.setTag(null);
        this.addToQueueLabel.setTag(null);
        this.addToPlaylistIcon.setTag(null);
        this.addToPlaylistLabel.setTag(null);
        this.artistIcon.setTag(null);
        this.artistRow.setTag(null);
        this.artistLabel.setTag(null);
        this.albumIcon.setTag(null);
        this.detailsIcon.setTag(null);
        this.detailsLabel.setTag(null);
        this.detailsSubtitle.setTag(null);
        this.ratingIcon.setTag(null);
        this.ratingLabel.setTag(null);
        this.dismissIcon.setTag(null);
        this.bottomLabel.setTag(null);
        this.bottomImage.setTag(null);
        this.footerRow.setTag(null);
        this.footerLabel.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Schedules the first full bind. Before this, no view has its colours, drawables or
        // visibility set.
        invalidateAll();
    }

    /**
     * Can also be called later to force a full redraw with the current values. Like the setters,
     * it only schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to every mask tested in executeBindings (0x9, 0xa, 0xc, 0xd).
                // Setting only this bit therefore forces every branch to run, and it also replaces
                // the all-ones start value of both words.
                mDirtyFlags = 0x8L;
                // No setter ever sets a bit in dirtyFlagsExtra, so once cleared here it stays 0.
                // hasPendingBindings still checks it.
                dirtyFlagsExtra = 0L;
        }
        // The bind is posted for a later frame rather than run here, so several setter calls
        // before that frame collapse into one executeBindings pass.
        requestRebind();
    }

    /**
     * Example: right after setShowShare(true), mDirtyFlags is 0x1 and this returns true. Once
     * executeBindings has run, both words are 0 and it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit in either word means the views lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        // Returns false as soon as a pass has cleared the flags, even while that pass is still
        // writing views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable IDs 5, 9 and 10 are the only ones accepted. Any other ID returns false so the
        // caller knows it was ignored. A non-Boolean value throws ClassCastException on the cast,
        // and null is accepted.
        if (5 == variableId) {
            // Each branch goes through the typed setter, so the dirty bit, the property notice and
            // the rebind request are the same as for a direct call.
            setShowShare((Boolean) variable);
        }
        else if (9 == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (10 == variableId) {
            setShowAddToPlaylist((Boolean) variable);
        }
        else {
            // Unknown ids fall through here without touching any flag, so no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and reports id 5. The value is kept in mShowDelete, which executeBindings
     * reads back as showShare, so it drives closeIcon and, together with showAddToPlaylist,
     * copyIcon.
     */
    @Override
    public void setShowShare(Boolean ShowShare) {
        this.mShowDelete = ShowShare;
        synchronized(this) {
            // ORed rather than assigned, so other pending bits survive. Example: setShowShare then
            // setShowAddToPlaylist before the pass leaves 0x5, and both groups are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks only. The views change when executeBindings runs.
        notifyPropertyChanged(5);
        // A second call before the pass adds nothing new, because the pass picks up the latest
        // stored value.
        super.requestRebind();
    }
    /**
     * Marks bit 0x2 and reports id 9. The value is kept in mShowShare, which executeBindings reads
     * back as showDelete, so a change to either field name has to be made in this setter and in
     * executeBindings together.
     */
    @Override
    public void setShowDelete(Boolean ShowDelete) {
        this.mShowShare = ShowDelete;
        synchronized(this) {
            // Bit 0x2 belongs only to mask 0xa, so this setter triggers the theme block and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        // Id 9 is also the id that setVariable routes to setShowDelete.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4 and reports id 10. The value is kept in mShowAddToPlaylist and read back under
     * the same name.
     */
    @Override
    public void setShowAddToPlaylist(Boolean ShowAddToPlaylist) {
        this.mShowAddToPlaylist = ShowAddToPlaylist;
        synchronized(this) {
            // Bit 0x4 belongs to masks 0xc and 0xd, so dismissIcon and copyIcon are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never calls
        // for a rebind.
        return false;
    }

    /**
     * Computes first and writes second. The first half derives visibilities, colors and drawables
     * from the copied flags and the three fields. The second half writes each view group only when
     * its mask matches: 0x9 for closeIcon, 0xa for every theme value plus deleteIcon and
     * removeIcon, 0xd for copyIcon and 0xc for dismissIcon.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets its bit again for the next pass, so its change is not lost.
        synchronized(this) {
            // Only mDirtyFlags is copied. dirtyFlagsExtra is cleared without being read, since no
            // bit of it is tested in this method.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = 0;
        }
        // The fields are read after the flags are cleared. A setter that stores its value before
        // this read but sets its bit after the clear has its value applied now and again in the
        // next pass, so no value is skipped.
        Boolean showShare = this.mShowDelete;
        Boolean showDelete = this.mShowShare;
        Boolean showAddToPlaylist = this.mShowAddToPlaylist;
        // Left unassigned here. Java's definite-assignment rule is met because both branches of
        // the 0xd test assign all three.
        int closeIconVisibility;
        int copyIconVisibility;
        int dismissIconVisibility;
        // 0xd covers bits 0x1, 0x4 and 0x8. The three visibilities below depend only on the values
        // tracked by those bits.
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable hides whatever
            // depends on it being true.
            boolean showShareBoolean = ViewDataBinding.safeUnbox(showShare);
            boolean showAddToPlaylistBoolean = ViewDataBinding.safeUnbox(showAddToPlaylist);
            // Example: after invalidateAll the copy is 0x8, so 0x8 & 0x9 is nonzero and a branch
            // bit is recorded. With only 0x4 dirty, this step is skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                // Records in the local copy only which side of the condition was taken.
                // mDirtyFlags itself is left untouched.
                dirtyFlags |= showShareBoolean ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Branch bits 0x8000 and 0x4000 are not tested again in this method.
                dirtyFlags |= showAddToPlaylistBoolean ? 0x8000L : 0x4000L;
            }
            // With only 0x4 dirty the mask test fails and VISIBLE is picked. The 0x9 write block
            // below is skipped as well, so closeIcon keeps its current visibility.
            closeIconVisibility = (dirtyFlags & 0x9L) != 0 && !showShareBoolean ? View.GONE : View.VISIBLE;
            // Same pattern for dismissIcon on mask 0xc. Example: setShowAddToPlaylist(false) gives
            // 0x4, the test passes and dismissIcon becomes GONE.
            if ((dirtyFlags & 0xcL) != 0 && !showAddToPlaylistBoolean) {
                dismissIconVisibility = View.GONE;
            } else {
                dismissIconVisibility = View.VISIBLE;
            }
            // Non-short-circuit AND of two plain booleans. copyIcon is shown only when both values
            // are true, and a null in either one hides it.
            boolean showShareAndAddToPlaylist = showShareBoolean & showAddToPlaylistBoolean;
            // Always true inside this block, since it tests the same mask that let execution in.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showShareAndAddToPlaylist ? 0x8000000000L : 0x4000000000L;
            }
            if (showShareAndAddToPlaylist) {
                copyIconVisibility = View.VISIBLE;
            } else {
                copyIconVisibility = View.GONE;
            }
        } else {
            // Placeholders only. Every block that applies these values tests a mask contained in
            // 0xd, so none of them runs when this branch is taken.
            copyIconVisibility = 0;
            closeIconVisibility = 0;
            dismissIconVisibility = 0;
        }
        // Initialized to null because, unlike the drawables declared below, it is not assigned in
        // the else branch of the 0xa test.
        Drawable shareIconDrawable = null;
        // 0xa is showDelete's bit plus invalidate-all. Every colour, drawable and the two icon
        // visibilities below are recomputed only when one of those two bits is set.
        long themeDirtyFlags = dirtyFlags & 0xaL;
        // All left unassigned here, because both branches of the test below assign each of them.
        int editLabelTextColor;
        int deleteIconVisibility;
        int artistRowBackgroundColor;
        int addToPlaylistLabelTextColor;
        int ratingLabelTextColor;
        int removeIconVisibility;
        int footerRowBackgroundColor;
        int removeSubtitleTextColor;
        int artistLabelTextColor;
        Drawable artistIconDrawable;
        int detailsSubtitleTextColor;
        Drawable albumIconDrawable;
        Drawable bottomImageDrawable;
        int moveLabelTextColor;
        Drawable ratingIconDrawable;
        int detailsLabelTextColor;
        Drawable detailsIconDrawable;
        int addToQueueLabelTextColor;
        Drawable moveIconDrawable;
        int footerLabelTextColor;
        int bottomLabelTextColor;
        Drawable addToPlaylistIconDrawable;
        int rootLayoutBackgroundColor;
        int removeLabelTextColor;
        int moveSubtitleTextColor;
        int renameLabelTextColor;
        Drawable editIconDrawable;
        int removeRowBackgroundColor;
        int shareSubtitleTextColor;
        int shareLabelTextColor;
        int playNextLabelTextColor;
        int deleteRowBackgroundColor;
        // Example: setShowDelete(true) alone gives a copy of 0x2. Since 0x2 & 0xa is nonzero,
        // every value below is taken from the true side.
        if (themeDirtyFlags != 0) {
            // showDelete picks between the white and the colorPrimaryDark colour sets
            boolean showDeleteBoolean = ViewDataBinding.safeUnbox(showDelete);
            // Repeats the outer test, so it is always true here.
            if (themeDirtyFlags != 0) {
                // mark every expression that depends on showDelete
                if (showDeleteBoolean) {
                    // Only the local copy changes. Every bit set here or in the else branch lies
                    // above 0xf (Long.MIN_VALUE is bit 63), so the 0x9, 0xa, 0xc and 0xd write
                    // tests below give the same result as before.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x20000L | 0x80000L
                            | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L
                            | 0x200000000L | 0x800000000L | 0x20000000000L | 0x80000000000L | 0x200000000000L
                            | 0x800000000000L | 0x2000000000000L | 0x8000000000000L | 0x20000000000000L
                            | 0x80000000000000L | 0x200000000000000L | 0x800000000000000L | 0x2000000000000000L
                            | Long.MIN_VALUE;
                } else {
                    // Each bit here is the lower partner of one set on the true side, for example
                    // 0x10 against 0x20.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x40000L
                            | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L
                            | 0x100000000L | 0x400000000L | 0x10000000000L | 0x40000000000L | 0x100000000000L
                            | 0x400000000000L | 0x1000000000000L | 0x4000000000000L | 0x10000000000000L
                            | 0x40000000000000L | 0x100000000000000L | 0x400000000000000L | 0x1000000000000000L
                            | 0x4000000000000000L;
                }
            }
            // Every text color in this block uses the same pair. Example: showDelete true gives
            // editLabel white text, while false or null gives colorPrimaryDark.
            editLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.editLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.editLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            // Backgrounds go the opposite way to the text colours: colorPrimaryDark behind white
            // text when true, colorPrimaryLight behind colorPrimaryDark text when false.
            rootLayoutBackgroundColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.rootLayout, com.edgeplayer.music.R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(this.rootLayout, com.edgeplayer.music.R.color.colorPrimaryLight);
            removeLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.removeLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.removeLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            moveSubtitleTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.moveSubtitle, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.moveSubtitle, com.edgeplayer.music.R.color.colorPrimaryDark);
            deleteRowBackgroundColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.deleteRow, com.edgeplayer.music.R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(this.deleteRow, com.edgeplayer.music.R.color.colorPrimaryLight);
            ratingLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.ratingLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.ratingLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            addToPlaylistLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.addToPlaylistLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.addToPlaylistLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            removeRowBackgroundColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.removeRow, com.edgeplayer.music.R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(this.removeRow, com.edgeplayer.music.R.color.colorPrimaryLight);
            // deleteIcon and removeIcon get opposite visibilities from the same flag, so exactly
            // one of them is shown after each bind.
            deleteIconVisibility = showDeleteBoolean ? View.VISIBLE : View.GONE;
            artistLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.artistLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.artistLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            // Drawables are resolved through each target view's context. The icons in this group
            // take the _light drawable when the flag is true and the _dark one when false, while
            // albumIcon, detailsIcon and editIcon go the other way.
            artistIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.artistIcon, com.edgeplayer.music.R.drawable.remove_ads_icon_light)
                    : ViewDataBinding.getDrawableFromResource(this.artistIcon, com.edgeplayer.music.R.drawable.remove_ads_icon_dark);
            detailsSubtitleTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.detailsSubtitle, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.detailsSubtitle, com.edgeplayer.music.R.color.colorPrimaryDark);
            artistRowBackgroundColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.artistRow, com.edgeplayer.music.R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(this.artistRow, com.edgeplayer.music.R.color.colorPrimaryLight);
            albumIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.albumIcon, com.edgeplayer.music.R.drawable.share_icon_dark)
                    : ViewDataBinding.getDrawableFromResource(this.albumIcon, com.edgeplayer.music.R.drawable.share_icon_light);
            bottomImageDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.bottomImage, com.edgeplayer.music.R.drawable.theme_icon_light)
                    : ViewDataBinding.getDrawableFromResource(this.bottomImage, com.edgeplayer.music.R.drawable.theme_icon_dark);
            moveLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.moveLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.moveLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            ratingIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.ratingIcon, com.edgeplayer.music.R.drawable.tag_edit_icon_light)
                    : ViewDataBinding.getDrawableFromResource(this.ratingIcon, com.edgeplayer.music.R.drawable.tag_edit_icon_dark);
            detailsLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.detailsLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.detailsLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            footerRowBackgroundColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.footerRow, com.edgeplayer.music.R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(this.footerRow, com.edgeplayer.music.R.color.colorPrimaryLight);
            // shareIcon and bottomImage resolve the same theme_icon pair, each through its own
            // view.
            shareIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.shareIcon, com.edgeplayer.music.R.drawable.theme_icon_light)
                    : ViewDataBinding.getDrawableFromResource(this.shareIcon, com.edgeplayer.music.R.drawable.theme_icon_dark);
            shareLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.shareLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.shareLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            detailsIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.detailsIcon, com.edgeplayer.music.R.drawable.sleep_timer_icon_dark)
                    : ViewDataBinding.getDrawableFromResource(this.detailsIcon, com.edgeplayer.music.R.drawable.sleep_timer_icon_light);
            playNextLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.playNextLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.playNextLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            addToQueueLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.addToQueueLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.addToQueueLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            moveIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.moveIcon, com.edgeplayer.music.R.drawable.feedback_icon_light)
                    : ViewDataBinding.getDrawableFromResource(this.moveIcon, com.edgeplayer.music.R.drawable.feedback_icon_dark);
            renameLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.renameLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.renameLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            removeIconVisibility = showDeleteBoolean ? View.GONE : View.VISIBLE;
            footerLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.footerLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.footerLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            bottomLabelTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.bottomLabel, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.bottomLabel, com.edgeplayer.music.R.color.colorPrimaryDark);
            addToPlaylistIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.addToPlaylistIcon, com.edgeplayer.music.R.drawable.rate_icon_light)
                    : ViewDataBinding.getDrawableFromResource(this.addToPlaylistIcon, com.edgeplayer.music.R.drawable.rate_icon_dark);
            removeSubtitleTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.removeSubtitle, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.removeSubtitle, com.edgeplayer.music.R.color.colorPrimaryDark);
            shareSubtitleTextColor = showDeleteBoolean
                    ? ViewDataBinding.getColorFromResource(this.shareSubtitle, com.edgeplayer.music.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.shareSubtitle, com.edgeplayer.music.R.color.colorPrimaryDark);
            editIconDrawable = showDeleteBoolean
                    ? ViewDataBinding.getDrawableFromResource(this.editIcon, com.edgeplayer.music.R.drawable.equalizer_icon_dark)
                    : ViewDataBinding.getDrawableFromResource(this.editIcon, com.edgeplayer.music.R.drawable.equalizer_icon_light);
        } else {
            // These defaults are never written to views. The 0xa write block is their only reader,
            // and it runs under the same mask that routed execution here.
            editIconDrawable = null;
            moveIconDrawable = null;
            addToPlaylistIconDrawable = null;
            artistIconDrawable = null;
            albumIconDrawable = null;
            detailsIconDrawable = null;
            ratingIconDrawable = null;
            bottomImageDrawable = null;
            playNextLabelTextColor = 0;
            shareLabelTextColor = 0;
            shareSubtitleTextColor = 0;
            renameLabelTextColor = 0;
            moveLabelTextColor = 0;
            moveSubtitleTextColor = 0;
            removeIconVisibility = 0;
            deleteIconVisibility = 0;
            editLabelTextColor = 0;
            removeLabelTextColor = 0;
            removeSubtitleTextColor = 0;
            removeRowBackgroundColor = 0;
            rootLayoutBackgroundColor = 0;
            footerRowBackgroundColor = 0;
            artistRowBackgroundColor = 0;
            addToQueueLabelTextColor = 0;
            addToPlaylistLabelTextColor = 0;
            artistLabelTextColor = 0;
            detailsLabelTextColor = 0;
            detailsSubtitleTextColor = 0;
            ratingLabelTextColor = 0;
            bottomLabelTextColor = 0;
            footerLabelTextColor = 0;
            deleteRowBackgroundColor = 0;
        }
        // Each block below touches only the views whose inputs are dirty. For example, a lone
        // setShowAddToPlaylist sets 0x4, so only the 0xd and 0xc blocks run and only copyIcon and
        // dismissIcon change.
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only for bits 0x1 or 0x8, so a showDelete or showAddToPlaylist change leaves
            // closeIcon alone.
            this.closeIcon.setVisibility(closeIconVisibility);
        }
        // Example: setShowDelete(false) gives 0x2, so only this block runs. It paints
        // colorPrimaryDark text on colorPrimaryLight rows, shows removeIcon and hides deleteIcon.
        if ((dirtyFlags & 0xaL) != 0) {
            // ImageViewBindingAdapter.setImageDrawable sets the view's image and leaves its
            // background as it is.
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
            this.shareLabel.setTextColor(shareLabelTextColor);
            this.shareSubtitle.setTextColor(shareSubtitleTextColor);
            this.deleteIcon.setVisibility(deleteIconVisibility);
            // The resolved colour is wrapped in a ColorDrawable so it can be passed on as a
            // background drawable.
            ViewStyler.applyBackground(this.deleteRow, Converters.convertColorToDrawable(deleteRowBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.editIcon, editIconDrawable);
            this.editLabel.setTextColor(editLabelTextColor);
            this.renameLabel.setTextColor(renameLabelTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.moveIcon, moveIconDrawable);
            this.moveLabel.setTextColor(moveLabelTextColor);
            this.moveSubtitle.setTextColor(moveSubtitleTextColor);
            this.removeLabel.setTextColor(removeLabelTextColor);
            this.removeSubtitle.setTextColor(removeSubtitleTextColor);
            ViewStyler.applyBackground(this.removeRow, Converters.convertColorToDrawable(removeRowBackgroundColor));
            this.removeIcon.setVisibility(removeIconVisibility);
            this.playNextLabel.setTextColor(playNextLabelTextColor);
            // The root background resolves the same colorPrimaryDark or colorPrimaryLight as
            // deleteRow, removeRow, artistRow and footerRow, so they always match.
            ViewStyler.applyBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            this.addToQueueLabel.setTextColor(addToQueueLabelTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.addToPlaylistIcon, addToPlaylistIconDrawable);
            this.addToPlaylistLabel.setTextColor(addToPlaylistLabelTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.artistIcon, artistIconDrawable);
            ViewStyler.applyBackground(this.artistRow, Converters.convertColorToDrawable(artistRowBackgroundColor));
            this.artistLabel.setTextColor(artistLabelTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.albumIcon, albumIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.detailsIcon, detailsIconDrawable);
            this.detailsLabel.setTextColor(detailsLabelTextColor);
            this.detailsSubtitle.setTextColor(detailsSubtitleTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ratingIcon, ratingIconDrawable);
            this.ratingLabel.setTextColor(ratingLabelTextColor);
            this.bottomLabel.setTextColor(bottomLabelTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.bottomImage, bottomImageDrawable);
            ViewStyler.applyBackground(this.footerRow, Converters.convertColorToDrawable(footerRowBackgroundColor));
            // Last write of the theme block. By this point, every view whose value depends on
            // showDelete has been updated in this pass.
            this.footerLabel.setTextColor(footerLabelTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for 0x1, 0x4 or 0x8, since copyIcon depends on both showShare and
            // showAddToPlaylist.
            this.copyIcon.setVisibility(copyIconVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for 0x4 or 0x8, so showShare and showDelete changes never touch dismissIcon.
            this.dismissIcon.setVisibility(dismissIconVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones. The constructor's invalidateAll call replaces them with 0x8
     * and 0 before any bind runs.
     */
    public long dirtyFlagsExtra = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showShare
        flag 1 (0x2L): showDelete
        flag 2 (0x4L): showAddToPlaylist
        flag 3 (0x8L): null
    flag mapping end*/
}
