/*
 * Implements the equalizer binding. It restyles the screen for the enabled flag, applies the
 * theme's seek bar drawable to all six band controls and sets each band's progress from its level.
 * Each setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the bits, computes only the values whose bit or the invalidate-all bit 0x100 is present,
 * then writes them to the views. Every mask tested includes 0x100, so invalidateAll refreshes all
 * views at once.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;

public class EqualizerFragmentBindingImpl extends EqualizerFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id take slots 19 to 23, and slots 0 to 18 are filled from tagged views.
        // mapBindings is therefore called with 24 slots so that index 23 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.equalizerSwitch, 19);
        sViewsWithIds.put(R.id.preset_layout, 20);
        sViewsWithIds.put(R.id.save_preset, 21);
        sViewsWithIds.put(R.id.equalizer_bands_layout, 22);
        sViewsWithIds.put(R.id.equalizer_band_text_layout, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView6 is the image at slot 6 whose background switches between the two down icons.
     * Like mboundView0, the root at slot 0, it has no field in the base class, so it is held here.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;

    public EqualizerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must exceed the highest slot index in use, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public EqualizerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameter list; each index is the slot
        // mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Switch) bindings[19]
            , (com.velvanex.musicvault.views.custom.VerticalSeekbar) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.velvanex.musicvault.views.custom.VerticalSeekbar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.velvanex.musicvault.views.custom.VerticalSeekbar) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[21]
            , (com.velvanex.musicvault.views.custom.VerticalSeekbar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.velvanex.musicvault.views.custom.VerticalSeekbar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on every view that takes a bound value. Views found only by id, such as
        // equalizerSwitch and savePreset, are not in this list.
        this.backButton.setTag(null);
        this.band4Seekbar.setTag(null);
        this.headerText.setTag(null);
        this.currentPreset.setTag(null);
        this.band6Seekbar.setTag(null);
        this.band1Label.setTag(null);
        this.band1Seekbar.setTag(null);
        this.band2Label.setTag(null);
        this.band3Seekbar.setTag(null);
        this.band3Label.setTag(null);
        // The two views without base fields can only be assigned after super returns, and their
        // tags are cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.curveLayout.setTag(null);
        this.band2Seekbar.setTag(null);
        this.band5Label.setTag(null);
        this.band5Seekbar.setTag(null);
        this.band6Label.setTag(null);
        this.toolbar.setTag(null);
        this.presetLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone triggers every block in executeBindings because every mask there
                // includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBand4Level(@Nullable java.lang.Integer Band4Level) {
        // A band level marks only its own progress. For example, setBand4Level(7) sets 0x20, so
        // the next pass runs only the 0x120 blocks and calls setProgress(band4Seekbar, 7), leaving
        // colours and drawables alone. The id given to notifyPropertyChanged is the one
        // setVariable routes here.
        this.mBand4Level = Band4Level;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBand6Level(@Nullable java.lang.Integer Band6Level) {
        this.mBand6Level = Band6Level;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBand1Level(@Nullable java.lang.Integer Band1Level) {
        this.mBand1Level = Band1Level;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBand3Level(@Nullable java.lang.Integer Band3Level) {
        this.mBand3Level = Band3Level;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBand2Level(@Nullable java.lang.Integer Band2Level) {
        this.mBand2Level = Band2Level;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBand5Level(@Nullable java.lang.Integer Band5Level) {
        this.mBand5Level = Band5Level;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setThemeDetails(@Nullable com.velvanex.musicvault.data.AppThemeDetails ThemeDetails) {
        // Bit 0x8 drives the progress drawable of all six seek bars together, so one theme change
        // restyles every band.
        this.mThemeDetails = ThemeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        // Bit 0x1 drives all 13 colour and drawable choices, which are recomputed and rewritten in
        // one block.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 was passed to the base, so no observed field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs after this point
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = mEnabled;
        java.lang.Integer band1Level = mBand1Level;
        java.lang.Integer band2Level = mBand2Level;
        com.velvanex.musicvault.data.AppThemeDetails themeDetails = mThemeDetails;
        java.lang.Integer band3Level = mBand3Level;
        java.lang.Integer band4Level = mBand4Level;
        java.lang.Integer band5Level = mBand5Level;
        java.lang.Integer band6Level = mBand6Level;
        // These defaults are never written to views unless their block ran, because each write
        // block uses the same mask as the block that computes its value.
        Drawable enabledBackButtonDrawableBackButtonWhiteBackButtonDark = null;
        Drawable enabledDownIconDrawableDownIconDarkDownIconWhite = null;
        Drawable enabledCurveLayoutDrawableCurveWhiteCurveDark = null;
        int enabledPresetLabelColor = 0;
        int enabledPresetNameTextColor = 0;
        int enabledBand5LabelColor = 0;
        int enabledToolbarColor = 0;
        int enabledHeaderTextColor = 0;
        int enabledBand1LabelColor = 0;
        int enabledBand6LabelColor = 0;
        int enabledRootColor = 0;
        int enabledBand3LabelColor = 0;
        int enabledBand2LabelColor = 0;
        int appThemeDetailsSeekbar = 0;
        int band1LevelAndroidDefaultInt0 = 0;
        int band2LevelAndroidDefaultInt0 = 0;
        int band3LevelAndroidDefaultInt0 = 0;
        int band4LevelAndroidDefaultInt0 = 0;
        int band5LevelAndroidDefaultInt0 = 0;
        int band6LevelAndroidDefaultInt0 = 0;
    
        // safeUnbox maps null to false, so a missing enabled value styles the screen as disabled.
        // With true, the header and labels for bands 1, 2, 3, 5 and 6 get colorPrimaryLight. The
        // toolbar and preset name get colorPrimaryDark, the preset label white and the root
        // colorAccentDark. The icons take back_button_white, down_icon_dark and curve_white. False
        // swaps each pair.
        if ((dirtyFlags & 0x101L) != 0) {
                // read enabled
                boolean enabledJavaLangBooleanFalse = false;
                enabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                // Each of the 13 conditional values owns a pair of bits starting at 0x200 and
                // 0x400; true sets the higher bit of each pair and false the lower. Only the local
                // copy changes.
                if((dirtyFlags & 0x101L) != 0) {
                    if(enabledJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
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
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // Each resource is looked up through the target view, so it is resolved against
                // that view's own context.
                enabledPresetLabelColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(presetLabel, R.color.white))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(presetLabel, R.color.colorPrimaryDark)));
                enabledPresetNameTextColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(currentPreset, R.color.colorPrimaryDark))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(currentPreset, R.color.colorPrimaryLight)));
                enabledBand5LabelColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(band5Label, R.color.colorPrimaryLight))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(band5Label, R.color.colorPrimaryDark)));
                enabledToolbarColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(toolbar, R.color.colorPrimaryDark))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(toolbar, R.color.colorPrimaryLight)));
                enabledHeaderTextColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(headerText, R.color.colorPrimaryLight))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(headerText, R.color.colorPrimaryDark)));
                enabledBand1LabelColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(band1Label, R.color.colorPrimaryLight))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(band1Label, R.color.colorPrimaryDark)));
                enabledBand6LabelColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(band6Label, R.color.colorPrimaryLight))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(band6Label, R.color.colorPrimaryDark)));
                enabledRootColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.colorAccentDark))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.colorAccentLight)));
                enabledBackButtonDrawableBackButtonWhiteBackButtonDark = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getDrawableFromResource(backButton, R.drawable.back_button_white))) : ((androidx.databinding.ViewDataBinding.getDrawableFromResource(backButton, R.drawable.back_button_dark)));
                enabledDownIconDrawableDownIconDarkDownIconWhite = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.down_icon_dark))) : ((androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView6, R.drawable.down_icon_white)));
                enabledCurveLayoutDrawableCurveWhiteCurveDark = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getDrawableFromResource(curveLayout, R.drawable.curve_white))) : ((androidx.databinding.ViewDataBinding.getDrawableFromResource(curveLayout, R.drawable.curve_dark)));
                enabledBand3LabelColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(band3Label, R.color.colorPrimaryLight))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(band3Label, R.color.colorPrimaryDark)));
                enabledBand2LabelColor = (enabledJavaLangBooleanFalse) ? ((androidx.databinding.ViewDataBinding.getColorFromResource(band2Label, R.color.colorPrimaryLight))) : ((androidx.databinding.ViewDataBinding.getColorFromResource(band2Label, R.color.colorPrimaryDark)));
        }
        // A null level unboxes to 0, so clearing band 1's level moves its seek bar to progress 0.
        if ((dirtyFlags & 0x102L) != 0) {
                band1LevelAndroidDefaultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(band1Level);
        }
        if ((dirtyFlags & 0x104L) != 0) {
                band2LevelAndroidDefaultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(band2Level);
        }
        // A null themeDetails leaves the value at 0, and that 0 is still passed to
        // applyProgressDrawable for all six bars.
        if ((dirtyFlags & 0x108L) != 0) {
    
                if(themeDetails != null) {
                    // read themeDetails.seekbar
                    appThemeDetailsSeekbar = themeDetails.getSeekbar();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                band3LevelAndroidDefaultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(band3Level);
        }
        // Each band mask pairs one band bit with 0x100: 0x110 band 3, 0x120 band 4, 0x140 band 5,
        // 0x180 band 6.
        if ((dirtyFlags & 0x120L) != 0) {
                band4LevelAndroidDefaultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(band4Level);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                band5LevelAndroidDefaultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(band5Level);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                band6LevelAndroidDefaultInt0 = androidx.databinding.ViewDataBinding.safeUnbox(band6Level);
        }
        // The colour ints for the root and toolbar are wrapped as drawables before being set as
        // backgrounds; the rest are text colours or drawables used directly.
        if ((dirtyFlags & 0x101L) != 0) {
            ViewStyler.applyBackground(this.backButton, enabledBackButtonDrawableBackButtonWhiteBackButtonDark);
            this.headerText.setTextColor(enabledHeaderTextColor);
            this.currentPreset.setTextColor(enabledPresetNameTextColor);
            this.band1Label.setTextColor(enabledBand1LabelColor);
            this.band2Label.setTextColor(enabledBand2LabelColor);
            this.band3Label.setTextColor(enabledBand3LabelColor);
            ViewStyler.applyBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(enabledRootColor));
            ViewStyler.applyBackground(this.mboundView6, enabledDownIconDrawableDownIconDarkDownIconWhite);
            ViewStyler.applyBackground(this.curveLayout, enabledCurveLayoutDrawableCurveWhiteCurveDark);
            this.band5Label.setTextColor(enabledBand5LabelColor);
            this.band6Label.setTextColor(enabledBand6LabelColor);
            ViewStyler.applyBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(enabledToolbarColor));
            this.presetLabel.setTextColor(enabledPresetLabelColor);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // SeekBarBindingAdapter.setProgress skips the call when the bar already shows that
            // value, so rebinding an unchanged level does not fire a progress change.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.band4Seekbar, band4LevelAndroidDefaultInt0);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // All six bars receive the same drawable value, so they are always restyled together.
            ViewStyler.applyProgressDrawable(this.band4Seekbar, appThemeDetailsSeekbar);
            ViewStyler.applyProgressDrawable(this.band6Seekbar, appThemeDetailsSeekbar);
            ViewStyler.applyProgressDrawable(this.band1Seekbar, appThemeDetailsSeekbar);
            ViewStyler.applyProgressDrawable(this.band3Seekbar, appThemeDetailsSeekbar);
            ViewStyler.applyProgressDrawable(this.band2Seekbar, appThemeDetailsSeekbar);
            ViewStyler.applyProgressDrawable(this.band5Seekbar, appThemeDetailsSeekbar);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.band6Seekbar, band6LevelAndroidDefaultInt0);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.band1Seekbar, band1LevelAndroidDefaultInt0);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.band3Seekbar, band3LevelAndroidDefaultInt0);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.band2Seekbar, band2LevelAndroidDefaultInt0);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.band5Seekbar, band5LevelAndroidDefaultInt0);
        }
    }
    // dirty flag bits: 0x1 enabled, 0x2 band1Level, 0x4 band2Level, 0x8 themeDetails,
    // 0x10 band3Level, 0x20 band4Level, 0x40 band5Level, 0x80 band6Level, 0x100 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 3, 8, 2, 12, 4, 7, 1 and 9 route to band 4, band 6, band 1, band 3, band 2, band 5,
        // theme and enabled. Unknown ids return false, and a wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setBand4Level((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBand6Level((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setBand1Level((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setBand3Level((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBand2Level((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setBand5Level((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setThemeDetails((com.velvanex.musicvault.data.AppThemeDetails) variable);
        }
        else if (9 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
