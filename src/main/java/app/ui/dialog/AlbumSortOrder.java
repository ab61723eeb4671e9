/*
 * Collects sort-order strings for album lists, each a column name optionally followed by " DESC",
 * readable as public static fields or through getters on one shared Constants object.
 */
package app.ui.dialog;

public interface AlbumSortOrder {
    public static final Constants INSTANCE = Constants.INSTANCE;

    public static final class Constants {

        public static String albumKey = "album_key";

        public static String albumKeyDesc = Constants.albumKey + " DESC";

        public static String numSongsDesc = "numsongs DESC";

        public static String artistName = "artist";

        public static String minYearDesc = "minyear DESC";
        public static final Constants INSTANCE;

        static {
            // Runs after the field initializers and assigns the same values again; albumKeyDesc is
            // concatenated once here, so a later write to the non-final albumKey leaves it as
            // "album_key DESC".
            Constants constants = new Constants();
            INSTANCE = constants;
            albumKey = "album_key";
            albumKeyDesc = Constants.albumKey + " DESC";
            numSongsDesc = "numsongs DESC";
            artistName = "artist";
            minYearDesc = "minyear DESC";
        }

        public Constants() {
        }

        public final String getArtistName() {
            return artistName;
        }

        public final String getAlbumKey() {
            return albumKey;
        }

        public final String getNumSongsDesc() {
            return numSongsDesc;
        }

        public final String getMinYearDesc() {
            return minYearDesc;
        }

        public final String getAlbumKeyDesc() {
            return albumKeyDesc;
        }
    }
}
