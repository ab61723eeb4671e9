/*
 * Creates a playlist through the Library's Playlists page, adds two songs picked after searches,
 * and checks that three views of the result agree: the playlist's details list, the MediaStore
 * playlist members in play order, and each listed song's media id resolved through
 * MusicRepository. The static helpers current, page, row and titles come from LibraryTest. Each UI
 * step is followed by HostSetup.settle so that dialogs and fragment transactions finish before the
 * next lookup. storedMembers reads the content resolver directly, so the stored order is checked
 * apart from the UI.
 */
package edgeplayer;

import static edgeplayer.LibraryTest.current;
import static edgeplayer.LibraryTest.page;
import static edgeplayer.LibraryTest.row;
import static edgeplayer.LibraryTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.google.android.material.textfield.TextInputLayout;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.ui.artist.SongItem;
import app.ui.binding.SongsSelectBinding;
import app.ui.dialog.MusicRepository;
import app.ui.playlist.songselect.SongSelectFragment;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 14: a created playlist is listed, and two songs picked after searches are exactly what it holds. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    @Test
    public void createPlaylistAndAddTwoSongsPickedAfterSearch() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);
        HostSetup.openTab(activity, 1);
        View library = current(activity).getView();
        ((AnimatedBottomBar) library.findViewById(R.id.tabs_layout)).selectTabAt(3, false);
        HostSetup.settle();
        View playlistsPage = page((ViewPager) library.findViewById(R.id.fragment_pager), 3);

        playlistsPage.findViewById(R.id.create_playlist).performClick();
        // The latest dialog is the name prompt opened by the click just above. Its
        // TextInputLayout's EditText takes the name, and its button confirms it.
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) nameDialog.findViewById(R.id.preset_name_layout)).getEditText().setText("Road Trip");
        nameDialog.findViewById(R.id.button).performClick();
        HostSetup.settle();
        RecyclerView playlists = playlistsPage.findViewById(R.id.common_recycler);
        // The new playlist must be the list's only item, so the tap below on row 0 opens it.
        assertEquals(1, playlists.getAdapter().getItemCount());
        row(playlists, 0).performClick();
        HostSetup.settle();
        Fragment details = current(activity);
        assertEquals("Road Trip", ((TextView) details.getView().findViewById(R.id.header_text)).getText().toString());

        details.getView().findViewById(R.id.add_songs).performClick();
        HostSetup.settle();
        SongsSelectBinding picker = SongSelectFragment.requireBinding((SongSelectFragment) current(activity));
        // The search button opens the toolbar search. Each search text narrows the rows so that
        // row 0 is the wanted song, "light" for Morning Light and "paper" for Paper Boats. Both
        // picks must survive the second search for both to be added.
        picker.searchButton.performClick();
        for (String search : new String[]{"light", "paper"}) {
            picker.toolbarSearch.setText(search);
            HostSetup.settle();
            row(picker.songSelectRecycler, 0).performClick();
        }
        // The picker's button, then a dialog's button, confirm the addition.
        picker.button.performClick();
        HostSetup.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        HostSetup.settle();

        // assertSame shows that the details fragment seen before is the one shown again, not a new
        // instance.
        assertSame(details, current(activity));
        assertEquals(Arrays.asList("Morning Light", "Paper Boats"), titles(details.getView().findViewById(R.id.common_recycler)));
        assertEquals(Arrays.asList("Morning Light", "Paper Boats"), storedMembers(app.getContentResolver(), "Road Trip"));
        // Each listed song carries its own media id, not its member row's.
        FlexibleAdapter<?> rows = (FlexibleAdapter<?>) ((RecyclerView) details.getView().findViewById(R.id.common_recycler)).getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i) instanceof SongItem) {
                LocalMusicDetails song = ((SongItem) rows.getItem(i)).getModel().getDetails();
                // The title resolved from getMediaStoreId must equal the row's own title. A
                // member-row id would resolve to another song, or to none.
                assertEquals(song.getTitle(), MusicRepository.companion.getSongDetails(app, song.getMediaStoreId()).getTitle());
            }
        }
    }

    /**
     * Finds the playlist's _id by exact name, then reads its members' titles sorted by play_order,
     * so the list follows the playlist order. moveToFirst takes the first match if names repeat.
     * With no match, getLong fails and so does the test. Try-with-resources closes both cursors.
     */
    private static List<String> storedMembers(ContentResolver resolver, String playlist) {
        List<String> titles = new ArrayList<>();
        try (Cursor lists = resolver.query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "name = ?", new String[]{playlist}, null)) {
            lists.moveToFirst();
            try (Cursor members = resolver.query(MediaStore.Audio.Playlists.Members.getContentUri("external", lists.getLong(0)),
                    new String[]{"title"}, null, null, "play_order")) {
                while (members.moveToNext()) {
                    titles.add(members.getString(0));
                }
            }
        }
        return titles;
    }
}
