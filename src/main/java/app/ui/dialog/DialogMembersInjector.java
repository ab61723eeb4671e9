/*
 * Writes the given TextValidator straight into DialogHelper's stringUtils field.
 */
package app.ui.dialog;

public final class DialogMembersInjector {
   public static void injectStringUtils(DialogHelper dialogHelper, TextValidator stringUtils) {
      dialogHelper.stringUtils = stringUtils;
   }
}
