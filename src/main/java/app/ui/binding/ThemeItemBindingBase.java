/*
 * Holds the theme item's badge, image and row container together with the bound theme value,
 * leaving setTheme and the rebinding to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.artist.ThemeItem;

public abstract class ThemeItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView themeBadge;

    @NonNull
    public final ImageView themeImage;

    /**
     * Written by setTheme; assigning it directly sets no dirty flag and starts no rebind.
     */
    @Bindable
    public ThemeItem.ThemeViewDetails mTheme;

    public ThemeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView themeBadge, ConstraintLayout rowTheme, ImageView themeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeBadge = themeBadge;
        this.rowTheme = rowTheme;
        this.themeImage = themeImage;
    }

    public abstract void setTheme(@Nullable ThemeItem.ThemeViewDetails theme);

    /**
     * Declared after the constructor but still assigned exactly once there, as a final field
     * requires.
     */
    @NonNull
    public final ConstraintLayout rowTheme;
}
