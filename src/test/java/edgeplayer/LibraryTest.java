/*
 * Walks the Library tab through the real activity. The songs page lists the store's titles, the
 * sort popup reorders them, and opening an album from the albums page shows its details with its
 * own songs. The static helpers find the current fragment, a pager page's view, a bound list row
 * and a list's song titles. They lay lists out at a fixed size so that rows are built before they
 * are read.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.activities.MainActivity;

import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Issue 6: the Library tab lists the store's songs in the chosen order; an album's details list its songs. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void songsPageFollowsChosenSortAndAlbumDetailsListItsSongs() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);
        HostSetup.openTab(activity, 1);
        View library = current(activity).getView();
        ViewPager pager = library.findViewById(R.id.fragment_pager);

        View songsPage = page(pager, 0);
        RecyclerView songs = songsPage.findViewById(R.id.common_recycler);
        // The first order is A to Z by title; choosing Z to A in the sort popup reverses it.
        assertEquals(Arrays.asList("Evening Tide", "Morning Light", "Paper Boats"), titles(songs));
        songsPage.findViewById(R.id.sort_by).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with the Z to A item, as a tap on that item
        // would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.za));
        HostSetup.settle();
        assertEquals(Arrays.asList("Paper Boats", "Morning Light", "Evening Tide"), titles(songs));

        // Albums page (A to Z: Harbour Songs, Quiet Hours); the album's songs keep the songs' chosen order.
        ((AnimatedBottomBar) library.findViewById(R.id.tabs_layout)).selectTabAt(1, false);
        HostSetup.settle();
        // Row 1 of the albums page is the second album in A to Z order; tapping it replaces the
        // content with that album's details.
        row(page(pager, 1).findViewById(R.id.common_recycler), 1).performClick();
        HostSetup.settle();
        View details = current(activity).getView();
        assertEquals("Quiet Hours", ((TextView) details.findViewById(R.id.header_text)).getText().toString());
        // The album's two songs come in the Z to A order chosen earlier on the songs page.
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), titles(details.findViewById(R.id.common_recycler)));
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static View page(ViewPager pager, int position) {
        // instantiateItem returns the fragment the adapter holds for that position, and its view
        // is read.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** The row's view once laid out and bound, as the user sees it. */
    static View row(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs make the list lay out and bind the rows that fit. Settling lets
        // posted binding finish before the holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        HostSetup.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Song titles of the song rows ("Title | Artist"), headers left out. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView meta = row(list, i).findViewById(R.id.song_meta_text);
            if (meta != null) {
                // Only the part before the first " | " is kept, so "Paper Boats | Artist" gives
                // "Paper Boats". Rows without the meta text are skipped.
                titles.add(meta.getText().toString().split(" \\| ")[0]);
            }
        }
        return titles;
    }
}
