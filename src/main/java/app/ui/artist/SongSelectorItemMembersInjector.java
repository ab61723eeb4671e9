/*
 * Writes the given TextValidator straight into a SongSelectorItem's validator field, replacing any
 * earlier value.
 */
package app.ui.artist;

import app.ui.dialog.TextValidator;

public final class SongSelectorItemMembersInjector {

    public static void injectValidator(SongSelectorItem instance, TextValidator validator) {
        instance.validator = validator;
    }
}
