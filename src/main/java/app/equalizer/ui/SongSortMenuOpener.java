package app.equalizer.ui;

import android.view.View;
import android.widget.PopupMenu;

/**
 * menuHolder.a must hold a PopupMenu by click time, or the cast throws.
 */
public final class SongSortMenuOpener implements View.OnClickListener {
    public final kotlin.jvm.internal.Ref.ObjectRef menuHolder;

    public SongSortMenuOpener(kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.menuHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((PopupMenu) this.menuHolder.element).show();
    }
}
