/*
 * Provides static setters that fill the fragment's presenter, activityUtils and viewUtils fields
 * one at a time. Each setter overwrites its own field and none depends on another, so they can be
 * called in any order.
 */
package app.equalizer.ui;

import app.equalizer.preset.SongListPresenter;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;

public final class FragmentMembersInjector {

    public static void injectAdapter(LocalTypeDetailsFragment fragment, SongListPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectController(LocalTypeDetailsFragment fragment, MainActivityProvider activityUtils) {
        fragment.activityUtils = activityUtils;
    }

    public static void injectSettings(LocalTypeDetailsFragment fragment, DialogHelper viewUtils) {
        fragment.viewUtils = viewUtils;
    }
}
