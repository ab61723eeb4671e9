/*
 * Holds sort-order strings for title and track lists, such as track then title_key, as static
 * fields of a Constants holder.
 */
package app.ui.dialog;

public interface TitleSortOrder {
    public static final Constants INSTANCE = Constants.INSTANCE;

    public static final class Constants {

        public static String titleKey = "title_key";
        public static final String titleKeyDesc;
        public static final String trackOrder = "track, title_key";
        public static final Constants INSTANCE;
        public static final String durationDescOrder;
        public static final String yearDescOrder = "year DESC";
        public static final String dataPath;

        static {
            Constants constants = new Constants();
            INSTANCE = constants;
            titleKey = "title_key";
            titleKeyDesc = Constants.titleKey + " DESC";
            // durationDescOrder and dataPath are copied once from SortOptions.orders when this
            // class loads; later changes there do not reach these final fields.
            durationDescOrder = SortOptions.orders.getDurationDescending();
            dataPath = SortOptions.orders.getDataPath();
        }

        public Constants() {
        }

        public final String getTitleKey() {
            return titleKey;
        }
    }
}
