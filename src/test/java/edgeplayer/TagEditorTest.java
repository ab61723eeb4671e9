/*
 * Tests the tag editor reached from the More tab. openEditor opens the song picker, taps the row
 * showing a "title | artist" text, presses Done and returns the binding of the editor, which is a
 * child fragment of the picker at main_content. save presses Save and then advances virtual time
 * past the editor's wait, so the lists have reloaded before checks. Results are checked in the
 * audio file through jaudiotagger, in the picker rows, in MusicRepository's playing queue, and in
 * the embedded artwork bytes. Back from the editor returns to the picker, so later openEditor
 * calls skip the tab navigation.
 */
package edgeplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.ui.binding.SongsMetadataEditBinding;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.MusicRepository;
import app.ui.playlist.songselect.PlaylistSongsFragment;
import app.ui.playlist.songselect.SongSelectFragment;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Issue 15: More options' tag edit row, pick a song, edit its tags and save them to the file. */
@RunWith(RobolectricTestRunner.class)
public class TagEditorTest {
    @Test
    public void savedTitleAndArtistReachFileAndPickerRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File music = HostSetup.setUp(app);
        MainActivity activity = start(app);

        // Picker rows show "title | artist". The form must start with the file's current title.
        SongsMetadataEditBinding form = openEditor(activity, "Paper Boats | Linden Row");
        assertEquals("Paper Boats", form.songNameInput.getText().toString());
        form.songNameInput.setText("Paper Kites");
        form.songArtistInput.setText("Linden Square");
        save(form);

        Tag tag = AudioFileIO.read(new File(music, "paper_boats.mp3")).getTag();
        assertEquals("Paper Kites", tag.getFirst(FieldKey.TITLE));
        assertEquals("Linden Square", tag.getFirst(FieldKey.ARTIST));
        // The album was not edited, so it must still hold its old value, which shows that saving
        // keeps the other tags.
        assertEquals("Harbour Songs", tag.getFirst(FieldKey.ALBUM));

        activity.onBackPressed();
        HostSetup.settle();
        // Back closes the editor and shows the picker again. After the reload, its row must show
        // the new title and artist.
        assertTrue(rowShowing(picker(activity), "Paper Kites | Linden Square") >= 0);
    }

    /** Back with unsaved edits asks first; "Yes, discard" closes the editor and leaves the picker. */
    @Test
    public void backWithUnsavedEditsAsksToDiscard() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = start(app);
        SongsMetadataEditBinding form = openEditor(activity, "Paper Boats | Linden Row");
        form.songNameInput.setText("Paper Kites");
        // The picker is kept so that it can be checked both while the prompt is shown and after
        // the discard.
        SongSelectFragment picker = (SongSelectFragment) activity.getCurrentFragment();

        activity.onBackPressed();
        HostSetup.settle();
        // The first Back must not leave the picker. It only opens the confirmation dialog.
        assertTrue(picker.isAdded());
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.button).performClick();
        HostSetup.settle();

        assertFalse(ask.isShowing());
        // After the discard, the picker's child fragment manager holds no editor.
        assertNull(picker.getChildFragmentManager().findFragmentById(R.id.main_content));
        assertTrue(picker.isAdded());
    }

    /** Saving puts the new tags into the playing queue's copy of a queued song, and only there. */
    @Test
    public void saveUpdatesOnlyTheEditedSongInPlayingQueue() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = start(app);
        // Library tab, pager page 1 (Albums), then the Quiet Hours album and its Morning Light
        // row. Tapping that row makes the album's two songs the playing queue, checked right
        // after.
        HostSetup.openTab(activity, 1);
        ViewPager pager = activity.getCurrentFragment().requireView().findViewById(R.id.fragment_pager);
        pager.setCurrentItem(1, false);
        HostSetup.settle();
        Fragment albums = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView albumRows = albums.requireView().findViewById(R.id.common_recycler);
        row(albumRows, rowShowing(albumRows, "Quiet Hours")).performClick();
        HostSetup.settle();
        RecyclerView albumSongs = activity.getCurrentFragment().requireView().findViewById(R.id.common_recycler);
        row(albumSongs, rowShowing(albumSongs, "Morning Light")).performClick();
        HostSetup.settle();
        assertEquals("[Evening Tide, Morning Light]", queueTitles());

        // Paper Boats is not in the queue, so saving its tags must leave the queue's titles as
        // they were.
        SongsMetadataEditBinding form = openEditor(activity, "Paper Boats | Linden Row");
        form.songArtistInput.setText("Linden Square");
        save(form);
        assertEquals("[Evening Tide, Morning Light]", queueTitles());

        activity.onBackPressed();
        HostSetup.settle();
        // The picker is still current after Back, so openEditor goes straight to the row.
        form = openEditor(activity, "Morning Light | Aster Vale");
        form.songArtistInput.setText("Aster Bright");
        save(form);
        // Index 1 is Morning Light. Its queue entry must carry the new artist and keep its album.
        LocalMusicDetails edited = MusicRepository.companion.getPlayingQueue().getQueue().get(1);
        assertEquals("Aster Bright", edited.getArtist());
        assertEquals("Quiet Hours", edited.getAlbum());
    }

    /** Change image, the gallery answers with a sample picture, Save: the file holds it as artwork. */
    @Test
    public void pickedImageIsSavedAsArtwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File music = HostSetup.setUp(app);
        MainActivity activity = start(app);
        SongsMetadataEditBinding form = openEditor(activity, "Evening Tide | Aster Vale");
        form.changeImageButton.performClick();
        HostSetup.settle();
        // Change image opens a dialog of choices. The one labelled
        // AppPrefs.accessor.getChangeImageLabel() is found by a text search of the dialog's view
        // tree.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AppPrefs.accessor.getChangeImageLabel())
                .performClick();
        HostSetup.settle();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The app must ask for an image by starting an activity for result on MediaStore's
        // external images.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri cover;
        // cover.png's row id is looked up in MediaStore images and turned into its content URI.
        // That URI serves as the picked image.
        try (Cursor images = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_display_name = ?", new String[]{"cover.png"}, null)) {
            images.moveToFirst();
            cover = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, images.getLong(0));
        }
        // Delivers RESULT_OK with the cover URI to the pending request, as a gallery would answer.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(cover));
        save(form);

        Artwork artwork = AudioFileIO.read(new File(music, "evening_tide.mp3")).getTag().getFirstArtwork();
        // The embedded artwork must be byte for byte the picked file.
        assertArrayEquals(Files.readAllBytes(new File(music, "cover.png").toPath()), artwork.getBinaryData());
    }

    private static MainActivity start(Application app) {
        MainActivity activity = HostSetup.launch(app);
        return activity;
    }

    /** More tab, tag edit row (once), the picker's row showing rowText, then Done. */
    private static SongsMetadataEditBinding openEditor(MainActivity activity, String rowText) {
        // The More tab and tag edit row are opened only when the picker is not already current.
        if (!(activity.getCurrentFragment() instanceof SongSelectFragment)) {
            HostSetup.openTab(activity, 2);
            activity.findViewById(R.id.tag_edit).performClick();
            HostSetup.settle();
        }
        SongSelectFragment picker = (SongSelectFragment) activity.getCurrentFragment();
        RecyclerView rows = picker(activity);
        // Tapping the row selects the song. Done then opens the editor for that song.
        row(rows, rowShowing(rows, rowText)).performClick();
        picker.requireView().findViewById(R.id.button).performClick();
        HostSetup.settle();
        PlaylistSongsFragment editor = (PlaylistSongsFragment) picker.getChildFragmentManager()
                .findFragmentById(R.id.main_content);
        return PlaylistSongsFragment.requireBinding(editor);
    }

    /** Save, then the 2 s wait after which the editor reloads the lists. */
    private static void save(SongsMetadataEditBinding form) {
        form.saveButton.performClick();
        // 2100 ms is the 2 s wait plus 100 ms. idleFor runs main-looper tasks that fall due in
        // that span, including the delayed reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        HostSetup.settle();
    }

    private static RecyclerView picker(MainActivity activity) {
        return activity.getCurrentFragment().requireView().findViewById(R.id.song_select_recycler);
    }

    private static String queueTitles() {
        List<String> titles = new ArrayList<>();
        for (LocalMusicDetails song : MusicRepository.companion.getPlayingQueue().getQueue()) {
            titles.add(song.getTitle());
        }
        return titles.toString();
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The adapter position of the laid-out row whose texts include text. */
    private static int rowShowing(RecyclerView rows, String text) {
        // The list is laid out first, so only rows within the 1080×1920 area are searched. A
        // matching row below that area is not found and raises the AssertionError.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAdapterPosition(rows.getChildAt(i));
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals text. It
     * returns null when no view matches. contentEquals compares the characters whatever the
     * CharSequence type.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Each TextView's text is followed by a newline, so a search text without a newline can match
     * only within one TextView.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
