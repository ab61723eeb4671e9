/*
 * Static setters that put a TextValidator and an RxMultiStringValues into a
 * MusicTagEditPresenter's public fields, for a dependency-injection component to call.
 */
package app.library.songs;

import app.ui.dialog.TextValidator;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class MusicTagEditPresenterInjector {

    public static void injectStringUtils(MusicTagEditPresenter instance, TextValidator stringUtils) {
        instance.stringUtils = stringUtils;
    }

    public static void injectRxValues(MusicTagEditPresenter instance, RxMultiStringValues rxValues) {
        instance.rxValues = rxValues;
    }
}
