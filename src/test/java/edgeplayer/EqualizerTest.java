/*
 * Drives the equalizer screen through the real activity. Each test sets up the host, launches the
 * main activity and reaches the screen through the third bottom tab. It then checks both the views
 * and the audio effects that the fragment holds. The preset test moves a slider and saves its
 * levels under a name, then leaves and reopens the screen to see the stored preset read back; the
 * switch test does the same round trip for the on state. Every step is followed by a settle, so
 * posted work finishes before the assertions.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.equalizer.ui.EqualizerFragment;
import app.ui.binding.EqualizerFragmentBinding;
import nl.joery.animatedbottombar.AnimatedBottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: the equalizer, opened from the More tab; a moved slider's levels saved as a named preset. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    @Test
    public void savedPresetIsStoredAndListedSelectedAndEmptyNameIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);

        EqualizerFragment equalizer = openEqualizer(activity);
        EqualizerFragmentBinding binding = EqualizerFragment.getBinding(equalizer);
        // A fresh store means the screen starts on the default preset label.
        assertEquals("preset : Normal", binding.currentPreset.getText().toString());

        // Lifting at a fifth of the height moves band 1 away from its preset level, which switches
        // the label to custom. The exact progress is read back afterwards rather than assumed.
        drag(binding.band1Seekbar, 0.2f);
        HostSetup.settle();
        int band1 = binding.band1Seekbar.getProgress();
        assertEquals("preset : custom", binding.currentPreset.getText().toString());

        binding.savePreset.performClick();
        HostSetup.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = findEditText(dialog.getWindow().getDecorView());
        // An empty name must be refused: a toast with the preset-name message appears and the
        // dialog stays open for another try.
        name.setText("");
        dialog.findViewById(R.id.button).performClick();
        HostSetup.settle();
        assertEquals(app.getString(R.string.provide_preset_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The same dialog and field are reused. A valid name dismisses the dialog, makes the new
        // preset current and adds it to the presets popup.
        name.setText("Road Trip");
        dialog.findViewById(R.id.button).performClick();
        HostSetup.settle();
        assertFalse(dialog.isShowing());
        assertEquals("preset : Road Trip", binding.currentPreset.getText().toString());
        assertTrue(menuTitles(binding).contains("Road Trip"));

        // Opened again, the screen reads the stored preset back, selected, and gives its levels to the effect.
        activity.onBackPressed();
        HostSetup.settle();
        EqualizerFragment reopened = openEqualizer(activity);
        EqualizerFragmentBinding again = EqualizerFragment.getBinding(reopened);
        assertEquals("preset : Road Trip", again.currentPreset.getText().toString());
        assertEquals(band1, again.band1Seekbar.getProgress());
        // The effect's level follows the slider progress as progress minus 15, times 100. For
        // example, progress 5 gives (5 - 15) * 100 = -1000 for band 0.
        assertEquals((band1 - 15) * 100, EqualizerFragment.getEqualizer(reopened).getBandLevel((short) 0));
        assertTrue(menuTitles(again).contains("Road Trip"));
    }

    @Test
    public void switchedOnEqualizerReopensWithBothEffectsOn() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);
        // One click on the switch turns the equalizer on. Leaving and reopening checks that this
        // state was kept and applied to both the equalizer and the bass boost effects.
        EqualizerFragment.getBinding(openEqualizer(activity)).equalizerSwitch.performClick();
        HostSetup.settle();
        activity.onBackPressed();
        HostSetup.settle();

        EqualizerFragment reopened = openEqualizer(activity);
        assertTrue(EqualizerFragment.getBinding(reopened).equalizerSwitch.isChecked());
        assertTrue(EqualizerFragment.getEqualizer(reopened).getEnabled());
        assertTrue(EqualizerFragment.getBassBoost(reopened).getEnabled());
    }

    private static EqualizerFragment openEqualizer(MainActivity activity) {
        AnimatedBottomBar bar = activity.findViewById(R.id.bottom_menu);
        // Index 2 is the More tab, where the open_equalizer row lives; the tab must be settled
        // before that row can be found.
        bar.selectTabAt(2, false);
        HostSetup.settle();
        activity.findViewById(R.id.open_equalizer).performClick();
        HostSetup.settle();
        // The equalizer replaces the content in fragmentContainer, so this cast fails if something
        // else is shown there.
        return (EqualizerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** A finger put down on the slider and lifted at fraction y of its height (0 is the top). */
    private static void drag(SeekBar seekBar, float y) {
        long now = SystemClock.uptimeMillis();
        // Only y varies: for a slider 500 pixels high, 0.2 gives a touch at 100, while x is fixed
        // at 1. Down and up at the same point, 50 ms apart, make a tap that sets the progress
        // there.
        float at = seekBar.getHeight() * y;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, at, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, at, 0));
    }

    private static java.util.List<String> menuTitles(EqualizerFragmentBinding binding) {
        // Clicking the curve row opens the presets popup and the latest shown popup is read, so
        // each call opens a new one.
        binding.curveLayout.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private static EditText findEditText(android.view.View view) {
        // Searches the dialog's views depth-first and returns the first EditText found, or null
        // when there is none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
