package app.equalizer.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.dialog.SortOptions;
import com.edgeplayer.music.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps sort menu choices to presenter sort orders.
 */
public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final LocalTypeDetailsFragment fragment;

    public SortMenuItemClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // A null item throws before any id is read.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Unknown ids fall through without changing the saved order.
        switch (it.getItemId()) {
            case R.id.album:
                fragment.getPresenter().saveSortOrder(SortOptions.Companion.album());
                break;
            case R.id.artist:
                fragment.getPresenter().saveSortOrder(SortOptions.Companion.artist());
                break;
            case R.id.az:
                fragment.getPresenter().saveSortOrder(SortOptions.Companion.titleAscending());
                break;
            case R.id.duration:
                fragment.getPresenter().saveSortOrder(SortOptions.Companion.duration());
                break;
            case R.id.year:
                fragment.getPresenter().saveSortOrder(SortOptions.Companion.year());
                break;
            case R.id.za:
                fragment.getPresenter().saveSortOrder(SortOptions.Companion.titleDescending());
                break;
        }
        // Always returns false, whether or not an order was saved.
        return false;
    }
}
