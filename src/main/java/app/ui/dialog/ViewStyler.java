/*
 * Static helpers that set a view's background or a progress bar's progress drawable, each
 * delegating to one shared implementation object.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStyler {

    public static final ViewStylerImpl impl = new ViewStylerImpl();

    public static void applyBackground(View view, Drawable drawable) {
        impl.applyBackground(view, drawable);
    }

    public static void applyProgressDrawable(ProgressBar view, int drawable) {
        impl.applyProgressDrawable(view, drawable);
    }

    public static final class ViewStylerImpl {
        public final void applyBackground(View view, Drawable drawable) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Both arguments are checked for null before the background is set.
            Intrinsics.checkParameterIsNotNull(drawable, "drawable");
            view.setBackground(drawable);
        }

        public final void applyProgressDrawable(ProgressBar view, int drawable) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // The int is a drawable resource id, resolved against the view's own context so that
            // context's theme applies.
            view.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), drawable));
        }
    }

}
