/*
 * On each click, builds and shows the song sort popup for SongSelectFragment, with
 * SongSortMenuItemListener handling its items.
 */
package app.ui.playlist.songselect;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import com.edgeplayer.music.R;

public final class SortMenuOpener implements View.OnClickListener {
    public final SongSelectFragment fragment;

    public SortMenuOpener(SongSelectFragment songSelectFragment) {
        this.fragment = songSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = SongSelectFragment.activityOf(this.fragment);
        if (activity != null) {
            ImageButton button = SongSelectFragment.requireBinding(this.fragment).sortButton;
            // A new menu is built on each click and anchored to the fragment's sort button with
            // bottom gravity, so no menu state carries over between clicks.
            PopupMenu menu = new PopupMenu(activity, button, Gravity.BOTTOM);
            menu.inflate(R.menu.menu_song_sort);
            menu.setOnMenuItemClickListener(new SongSortMenuItemListener(this));
            menu.show();
            return;
        }
        // Without an attached activity, the click throws a NullPointerException instead of showing
        // the menu.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
