/*
 * Collects sort-order strings for artist lists: a key column plus descending variants by key,
 * track count and album count, shared through static fields and getters on one Constants object.
 */
package app.ui.dialog;

public interface ArtistSortOrder {
    public static final Constants INSTANCE = Constants.INSTANCE;

    public static final class Constants {
        public static String artistKey = "artist_key";
        public static String artistKeyDesc = Constants.artistKey + " DESC";
        public static String trackCountDesc = "number_of_tracks DESC";
        public static String albumCountDesc = "number_of_albums DESC";
        public static final Constants INSTANCE;

        static {
            // Assigns the field values again after their initializers; artistKeyDesc stays
            // "artist_key DESC" from here on, even if the public artistKey is reassigned later.
            Constants constants = new Constants();
            INSTANCE = constants;
            artistKey = "artist_key";
            artistKeyDesc = Constants.artistKey + " DESC";
            trackCountDesc = "number_of_tracks DESC";
            albumCountDesc = "number_of_albums DESC";
        }

        public Constants() {
        }

        public final String getArtistKey() {
            return artistKey;
        }

        public final String getAlbumCountDesc() {
            return albumCountDesc;
        }

        public final String getTrackCountDesc() {
            return trackCountDesc;
        }

        public final String getArtistKeyDesc() {
            return artistKeyDesc;
        }
    }
}
