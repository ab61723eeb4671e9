/*
 * Holds sort-order strings for song lists as static fields of a Constants holder; only titleKey
 * has a getter.
 */
package app.ui.dialog;

public interface SongSortOrder {
    public static final Constants INSTANCE = Constants.INSTANCE;

    public static final class Constants {
        public static String titleKey = "title_key";
        public static final String titleKeyDesc;
        public static final String albumName = "album";
        public static final String yearDesc = "year DESC";
        public static final String durationDesc = "duration DESC";
        public static final String dateAddedDesc = "date_added DESC";
        public static final Constants INSTANCE;
        public static final String dataPath;

        static {
            Constants constants = new Constants();
            INSTANCE = constants;
            titleKey = "title_key";
            // The two blank final fields must be set exactly once here; dataPath copies
            // SortOptions.orders at class load, so SortOptions must initialize first.
            titleKeyDesc = Constants.titleKey + " DESC";
            dataPath = SortOptions.orders.getDataPath();
        }

        public Constants() {
        }

        public final String getTitleKey() {
            return titleKey;
        }
    }
}
