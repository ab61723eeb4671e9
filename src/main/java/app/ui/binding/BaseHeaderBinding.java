/*
 * Holds a header layout's title view, its root layout and a text view-details data field, and
 * leaves setData to a subclass. Unlike the album and artist bases it has no getter, so the value
 * is read from mData directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    public app.ui.artist.TextItem.TextViewDetails mData;

    /**
     * Both views are stored once as final fields, and the local field count goes to
     * ViewDataBinding unchanged.
     */
    public BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
    /**
     * Subclasses decide how the value reaches mData and the title view.
     */
    public abstract void setData(@Nullable app.ui.artist.TextItem.TextViewDetails Data);
}
