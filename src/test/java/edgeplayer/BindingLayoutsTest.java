/*
 * Robolectric tests over layout and drawable resources, with the app theme applied. The main test
 * inflates each row of a table through DataBindingUtil and checks that it gets the expected
 * binding class. It then sets the theme variables and runs the bindings with the dark flag both
 * true and false, and checks that the root maps back to the binding. Other tests check named
 * fields against view ids, inflate two layouts without data binding, and load the theme
 * backgrounds as animations.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every data-bound layout inflates through DataBindingUtil, as the app does, into its binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /**
     * Column 0 is a layout id boxed as an Integer, and column 1 is the exact class expected. A
     * data-bound layout missing from this table is not checked.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_main, app.ui.binding.MainBinding.class},
        {R.layout.dialog_local_song_options, app.ui.binding.SongMenuBinding.class},
        {R.layout.dialog_song_timer, app.ui.binding.SleepTimerBinding.class},
        {R.layout.dialog_with_edit_and_save, app.ui.binding.PresetNameBinding.class},
        {R.layout.dialog_with_feedback, app.ui.binding.PresetDialogBinding.class},
        {R.layout.dialog_with_ratings_and_single_button, app.ui.binding.RatingsBinding.class},
        {R.layout.dialog_with_single_button, app.ui.binding.ThemeCardBinding.class},
        {R.layout.dialog_with_two_options, app.ui.binding.CurveButtonsBinding.class},
        {R.layout.fragment_app_theme, app.ui.binding.AppThemeFragmentBindingImpl.class},
        {R.layout.fragment_edge, app.ui.binding.EdgeFragmentBindingImpl.class},
        {R.layout.fragment_equalizer, app.ui.binding.EqualizerFragmentBindingImpl.class},
        {R.layout.fragment_local_list, app.ui.binding.LocalListFragmentBindingImpl.class},
        {R.layout.fragment_local_music_main, app.ui.binding.LocalMusicMainFragmentBindingImpl.class},
        {R.layout.fragment_local_type_details, app.ui.binding.LocalTypeDetailsBindingImpl.class},
        {R.layout.fragment_more_options, app.ui.binding.FragmentMoreOptionsBindingImpl.class},
        {R.layout.fragment_now_playing, app.ui.binding.NowPlayingBindingImpl.class},
        {R.layout.fragment_songs_metadata_edit, app.ui.binding.SongsMetadataEditBindingImpl.class},
        {R.layout.fragment_songs_select, app.ui.binding.SongsSelectBindingImpl.class},
        {R.layout.fragment_welcome, app.ui.binding.WelcomeBindingImpl.class},
        {R.layout.item_album_images, app.ui.binding.SongImageBindingImpl.class},
        {R.layout.item_album_inside_artist_view, app.ui.binding.AlbumInsideArtistItemBinding.class},
        {R.layout.item_album_view, app.ui.binding.AlbumItemBinding.class},
        {R.layout.item_artist_playlist_view, app.ui.binding.ArtistItemBinding.class},
        {R.layout.item_nested_recycler_view, app.ui.binding.NestedListBinding.class},
        {R.layout.item_songs_selector_view, app.ui.binding.SongItemBinding.class},
        {R.layout.item_songs_view, app.ui.binding.SongMetaItemBinding.class},
        {R.layout.item_text_view, app.ui.binding.SongTitleBinding.class},
        {R.layout.item_themes_selector_view, app.ui.binding.ThemeItemBinding.class},
        {R.layout.layout_bottom_menu, app.ui.binding.IconItemBinding.class},
        {R.layout.layout_edge_indicator, app.ui.binding.EdgeIndicatorBinding.class},
        {R.layout.layout_tabs_item, app.ui.binding.TabBinding.class},
    };

    private Context themed() {
        // Creates a new wrapper on each call, so ?attr references in the layouts resolve against
        // R.style.AppTheme.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void everyBindingLayoutInflatesThroughItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(themed());
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            // The entry name becomes the assertion message, so a failure names its layout.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            // The FrameLayout supplies layout params for the root, while attachToParent false
            // keeps it detached, so getRoot is the layout's own root.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(themed()), false);
            assertNotNull(name, binding);
            // Compares exact classes, so any other class, even a subclass, fails.
            assertEquals(name, row[1], binding.getClass());
            // the variables the fragments set before the first rebind: theme details and the dark flag
            binding.setVariable(com.edgeplayer.music.BR.appThemeDetails, new com.velvanex.musicvault.data.AppThemeDetails());
            // setVariable returns false for a variable the layout does not declare. That result is
            // ignored, so layouts without these variables still run their bindings.
            binding.setVariable(com.edgeplayer.music.BR.darkTheme, Boolean.TRUE);
            binding.executePendingBindings();
            binding.setVariable(com.edgeplayer.music.BR.darkTheme, Boolean.FALSE);
            binding.executePendingBindings();
            // Compares by identity: the binding stored on the root view must be this very object.
            assertTrue(name, DataBindingUtil.getBinding(binding.getRoot()) == binding);
        }
    }

    @Test
    public void namedViewFieldsHoldTheViewsOfTheirIds() {
        LayoutInflater inflater = LayoutInflater.from(themed());
        app.ui.binding.SongsMetadataEditBinding edit = DataBindingUtil.inflate(inflater, R.layout.fragment_songs_metadata_edit, null, false);
        // The field names do not match the ids, so these checks fix which view each field holds.
        assertEquals(R.id.song_name, edit.songNameInputLayout.getId());
        assertEquals(R.id.song_album, edit.albumInputLayout.getId());
        assertEquals(R.id.song_artist, edit.artistInputLayout.getId());
        app.ui.binding.WelcomeBinding welcome = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, null, false);
        assertEquals(R.id.spotify_image, welcome.spotifyImage.getId());
        assertEquals(R.id.youtube_image, welcome.youtubeImage.getId());
        assertEquals(R.id.local_image, welcome.localImage.getId());
        assertEquals(R.id.app_image, welcome.appImage.getId());
    }

    @Test
    public void plainEdgeLayoutsInflate() {
        LayoutInflater inflater = LayoutInflater.from(themed());
        // Uses plain LayoutInflater; only the inflation, the ids and the root types are checked.
        View left = inflater.inflate(R.layout.edge_main_left_layout, null, false);
        assertNotNull(left.findViewById(R.id.edge_main_layout_first_screen));
        assertTrue(left.findViewById(R.id.edge_main_layout_second_screen) instanceof RelativeLayout);
        assertTrue(inflater.inflate(R.layout.edge_main_right_layout, null, false) instanceof RelativeLayout);
    }

    @Test
    public void themeBackgroundsAnimateAndFallbackArtKeepsItsId() {
        Context context = themed();
        // Under the theme, each of these must load as an AnimationDrawable from
        // ContextCompat.getDrawable.
        int[] animated = {R.drawable.theme_default, R.drawable.theme_1_curved_edge, R.drawable.theme_6_bottom_curved, R.drawable.theme_3_circle};
        for (int id : animated) {
            assertTrue(context.getResources().getResourceEntryName(id), ContextCompat.getDrawable(context, id) instanceof AnimationDrawable);
        }
        // MusicRepository loads "drawable://2131165335" when an album has no art.
        assertEquals(2131165335, R.drawable.default_background);
    }
}
