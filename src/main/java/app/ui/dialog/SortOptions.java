/*
 * Holds ordering and column strings such as "year DESC", reached through the interface constant
 * orders, which is the single SortOrders INSTANCE. Each getter returns the current value of its
 * static field.
 */
package app.ui.dialog;

public interface SortOptions {
   SortOptions.SortOrders orders = SortOrders.INSTANCE;

   public static final class SortOrders {
      public static String titleAscending;
      public static String titleDescending;
      public static String artistOrder;
      public static String albumOrder;
      public static String yearDescending;
      public static String durationDescending;
      /**
       * dateAddedDescending is a compile-time constant with no getter. The other string fields are
       * public and can be reassigned.
       */
      public static final String dateAddedDescending = "date_added DESC";
      public static String dataPath;
      public static final SortOrders INSTANCE = new SortOrders();

      static {
         titleAscending = "title_key";
         // This is derived once at class load as "title_key DESC", so later changes to
         // titleAscending do not update it.
         titleDescending = titleAscending + " DESC";
         artistOrder = "artist";
         albumOrder = "album";
         yearDescending = "year DESC";
         durationDescending = "duration DESC";
         dataPath = "_data";
      }

      public final String getAlbumOrder() {
         return albumOrder;
      }

      public final String getArtistOrder() {
         return artistOrder;
      }

      public final String getDataPath() {
         return dataPath;
      }

      public final String getDurationDescending() {
         return durationDescending;
      }

      public final String getTitleAscending() {
         return titleAscending;
      }

      public final String getTitleDescending() {
         return titleDescending;
      }

      public final String getYearDescending() {
         return yearDescending;
      }
   }
}
