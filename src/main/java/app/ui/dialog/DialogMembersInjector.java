package app.ui.dialog;

import c.b_2;

/**
 * Static helper that writes the given TextValidator straight into DialogHelper.stringUtils.
 */
public final class DialogMembersInjector implements b_2<DialogHelper> {
   public static void injectStringUtils(DialogHelper dialogHelper, TextValidator stringUtils) {
      dialogHelper.stringUtils = stringUtils;
   }
}
