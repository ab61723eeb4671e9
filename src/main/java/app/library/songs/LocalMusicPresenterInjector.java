/*
 * Static setters that put a TextValidator and an RxMultiStringValues into a SongListPresenter's
 * public fields, for a dependency-injection component to call once the presenter exists.
 */
package app.library.songs;

import app.ui.dialog.TextValidator;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class LocalMusicPresenterInjector {

    public static void injectStringUtils(SongListPresenter instance, TextValidator stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectRxMultiStringValues(SongListPresenter instance, RxMultiStringValues rxMultiStringValues) {
        instance.rxMultiStringValues = rxMultiStringValues;
    }
}
