/*
 * Treats null, a zero-length string and the exact text "null" as empty, while spaces count as
 * content.
 */
package app.ui.dialog;

public final class TextValidator {
   public final boolean isEmptyOrNull(String str) {
      boolean empty;
      if(str != null && str.length() != 0 && !str.equals("null")) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }
}
