/*
 * Concrete binding for the welcome layout. It maps the view tree into a six-slot array, casts each
 * slot to the matching base class field and uses one dirty bit to track a pending rebind. Because
 * the layout binds no values, executeBindings only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

public class WelcomeBindingImpl extends WelcomeBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These ids fill slots 1 to 5. Slot 0 is the root layout, the one view whose tag the
     * constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spotify_image, 1);
        viewIdMap.put(R.id.youtube_image, 2);
        viewIdMap.put(R.id.local_image, 3);
        viewIdMap.put(R.id.app_image, 4);
        viewIdMap.put(R.id.welcome_button, 5);
    }

    /**
     * The value -1 lasts until the constructor's invalidateAll sets 0x1; hasPendingBindings is
     * true whenever the value is nonzero.
     */
    public long dirtyFlags = -1;

    public WelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5; adding a view to the map needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public WelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Not in slot order: appImage is slot 4 and welcomeButton is slot 5, matching the map
        // above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (Button) bindings[5]
                , (ImageView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which here only clears the dirty bit, since no values are
        // bound.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock shared with invalidateAll and
        // hasPendingBindings, so afterwards no rebind is reported pending.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
