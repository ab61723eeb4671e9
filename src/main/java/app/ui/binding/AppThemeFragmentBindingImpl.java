/*
 * Keeps the app theme screen's colors in step with the DarkTheme variable. mapBindings places
 * tagged views, and the ids listed in sViewsWithIds, into a 16-slot array. The constructor hands
 * that array to the superclass, clears the tags and schedules the first pass. setDarkTheme marks
 * bit 0x1 and asks for a rebind. executeBindings then swaps the flags out under the lock, resolves
 * six colors or drawables from the value and writes them to the views. There is a single
 * all-or-nothing block, so any change repaints all six views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewStyler;
import com.edgeplayer.music.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * Applies DarkTheme to the toolbar, back button, theme name, list, now-playing bar and bottom
 * container.
 */
public class AppThemeFragmentBindingImpl extends AppThemeFragmentBinding {

    /**
     * Null because this layout nests no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 15 are looked up by id. Slots 0 to 5 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Filled once in the static initializer and shared by every inflation.
        sViewsWithIds.put(R.id.toolbar_main_content, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.open_now_playing_layout, 8);
        sViewsWithIds.put(R.id.open_now_playing, 9);
        sViewsWithIds.put(R.id.song_image, 10);
        sViewsWithIds.put(R.id.song_name_text, 11);
        sViewsWithIds.put(R.id.play_pause_button, 12);
        sViewsWithIds.put(R.id.music_seek, 13);
        sViewsWithIds.put(R.id.bottom_menu, 14);
        sViewsWithIds.put(R.id.save_app_theme, 15);
    }
    // views
    public final ConstraintLayout bottomContainer;

    /**
     * Entry point for inflation: mapBindings walks root once and fills the slot array that the
     * next constructor consumes.
     */
    public AppThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 16 covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    /**
     * Takes an already filled array. A view whose class differs from its cast fails here with
     * ClassCastException.
     */
    public AppThemeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's fifteen parameters in order. nowPlayingLayout takes
        // slot 0, which the other bindings here use for their root card.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (AnimatedBottomBar) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (SeekBar) bindings[13]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageButton) bindings[12]
            , (Button) bindings[15]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Only the views tagged in the layout have tags to clear. The id-only slots are left
        // alone.
        this.backButton.setTag(null);
        this.nowPlayingLayout.setTag(null);
        // bottomContainer, slot 5, is kept only in this subclass, so it is assigned after the
        // super call.
        this.bottomContainer = (ConstraintLayout) bindings[5];
        this.bottomContainer.setTag(null);
        this.themesRecycler.setTag(null);
        this.themeNameText.setTag(null);
        this.toolbar.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Called last, once every view field is set, because the first pass writes to all of them.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost, because 0x2 alone
     * drives the same full pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            // With a single variable at 0x1, the rebind-everything bit here is 0x2 and the check
            // mask is 0x3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass, and again from each setDarkTheme until the pass
     * after it.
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

    @Override
    public void setDarkTheme(Boolean DarkTheme) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees this value.
        this.mDarkTheme = DarkTheme;
        synchronized(this) {
            // Only marks the change. The colors are applied in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 9, the same id setVariable accepts, to any registered property callbacks.
        notifyPropertyChanged(9);
        // Only schedules the pass, so several calls before it runs are handled by one
        // executeBindings.
        super.requestRebind();
    }

    /**
     * No local fields are registered, so there is never an observed change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a concurrent setter's new value is either seen now
        // or flagged for the next pass.
        java.lang.Boolean DarkTheme = mDarkTheme;
        // These defaults go unused whenever the 0x3 test below fails, since the write block tests
        // the same mask.
        android.graphics.drawable.Drawable backButtonDrawable = null;
        int bottomContainerColor = 0;
        int mainScreenNowPlayingMusicBackgroundColor = 0;
        int mainScreenToolbarColor = 0;
        int recyclerViewColor = 0;
        int themeNameTextColor = 0;

        // Example: after invalidateAll, 0x2 & 0x3 = 2, so colors are computed. A null DarkTheme
        // unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean DarkThemeJavaLangBooleanFalse = safeUnbox(DarkTheme);
            // record which branch of the condition was taken
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits land only in the local copy and all sit above 0x3, so the write
                // test below is unaffected.
                if(DarkThemeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // DarkTheme true gives white theme text, dark toolbar and list, dark accent bars and
            // back_button_white. False gives dark text, light backgrounds, light accents and
            // back_button_dark.
            themeNameTextColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(themeNameText, R.color.white)) : (getColorFromResource(themeNameText, R.color.colorPrimaryDark)));
            // Each color is resolved through the context of the view it will be applied to.
            bottomContainerColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(bottomContainer, R.color.colorAccentDark)) : (getColorFromResource(bottomContainer, R.color.colorAccentLight)));
            mainScreenNowPlayingMusicBackgroundColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(nowPlayingLayout, R.color.colorAccentDark)) : (getColorFromResource(nowPlayingLayout, R.color.colorAccentLight)));
            mainScreenToolbarColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(toolbar, R.color.colorPrimaryDark)) : (getColorFromResource(toolbar, R.color.colorPrimaryLight)));
            backButtonDrawable = ((DarkThemeJavaLangBooleanFalse) ? (getDrawableFromResource(backButton, R.drawable.back_button_white)) : (getDrawableFromResource(backButton, R.drawable.back_button_dark)));
            recyclerViewColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(themesRecycler, R.color.colorPrimaryDark)) : (getColorFromResource(themesRecycler, R.color.colorPrimaryLight)));
        }
        // Example: setDarkTheme(true) gives 0x1, and 0x1 & 0x3 is nonzero. The back button then
        // gets back_button_white, and the list and toolbar get colorPrimaryDark.
        if ((dirtyFlags & 0x3L) != 0) {
            final android.graphics.drawable.Drawable resultDrawable = backButtonDrawable;
            // Replaces the back button's background, not its image.
            ViewStyler.applyBackground(this.backButton, resultDrawable);
            final int colorResult = mainScreenNowPlayingMusicBackgroundColor;
            // Color ints are wrapped as drawables because applyBackground is given a Drawable.
            ViewStyler.applyBackground(this.nowPlayingLayout,Converters.convertColorToDrawable(colorResult));
            final int colorResult3 = bottomContainerColor;
            ViewStyler.applyBackground(this.bottomContainer,Converters.convertColorToDrawable(colorResult3));
            final int colorResult4 = recyclerViewColor;
            ViewStyler.applyBackground(this.themesRecycler,Converters.convertColorToDrawable(colorResult4));
            // The text color is set directly, while every other target gets a background.
            this.themeNameText.setTextColor(themeNameTextColor);
            final int colorResult7 = mainScreenToolbarColor;
            ViewStyler.applyBackground(this.toolbar,Converters.convertColorToDrawable(colorResult7));
        }
    }
    // dirty flag: 0x1 = variable changed, 0x2 = rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only id 9 is taken, and any other id returns false with nothing changed. A non-Boolean value
     * throws ClassCastException, and null is stored and later unboxes to false.
     */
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
