/*
 * Writes the given TextValidator straight into a TextItem's validator field, replacing any earlier
 * value.
 */
package app.ui.artist;

import app.ui.dialog.TextValidator;

public final class TextItemMembersInjector {

    public static void injectValidator(TextItem instance, TextValidator validator) {
        instance.validator = validator;
    }
}
