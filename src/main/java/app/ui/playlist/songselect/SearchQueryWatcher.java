/*
 * Filters the song list as the user types by sending the field's text to the presenter's
 * filterSongs on every change.
 */
package app.ui.playlist.songselect;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchQueryWatcher implements TextWatcher {
    public final SongSelectFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchQueryWatcher(SongSelectFragment songSelectFragment) {
        this.fragment = songSelectFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The framework passes the whole current text, not just the edit, so each call carries the
        // complete query, and a null sequence is skipped.
        if (charSequence != null) {
            this.fragment.getPresenter().filterSongs(charSequence.toString());
        }
    }
}
