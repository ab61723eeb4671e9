/*
 * Writes the given TextValidator straight into a SongItem's validator field, replacing any earlier
 * value.
 */
package app.ui.artist;

import app.ui.dialog.TextValidator;

public final class SongItemMembersInjector {

    public static void injectValidator(SongItem instance, TextValidator validator) {
        instance.validator = validator;
    }
}
