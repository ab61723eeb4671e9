/*
 * Drives the app theme screen and the purchase rows from the More tab. The purchases are delivered
 * through BillingClient.deliverTestPurchase with AppPrefs keys. Before the themes purchase, saving
 * a paid swatch must show the unlock dialog and store nothing in Realm. After the purchase, saving
 * stores the theme's drawable in AppThemeDetails, and the main bar uses it. The ad test checks
 * that tapping remove_ads alone keeps the banner, and only the delivered ad-free purchase hides
 * it. Helpers open the theme screen, read swatch marks through ThemeItem holders, and find dialog
 * text by walking the view tree.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.edgeplayer.music.R;
import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.views.activities.MainActivity;

import app.equalizer.ui.MoreOptionsFragment;
import app.ui.artist.ThemeItem;
import app.ui.dialog.AppPrefs;
import app.ui.playlist.songselect.ThemeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app theme screen: paid themes stay locked until the themes purchase, then saving applies them app-wide. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    @Test
    public void themesPurchaseUnlocksALockedThemeWhichSavingApplies() {
        MainActivity activity = startOnMoreTab();

        // Unpaid: the current theme is marked; saving theme 3 offers the unlock, in dark mode's colours.
        ThemeFragment themes = openThemes(activity);
        // Before any choice, swatch 0 is the current theme and must carry the badge.
        assertTrue(marked(themes, 0));
        saveSwatch(themes, 3);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        TextView message = textView(unlock.getWindow().getDecorView(), activity.getString(R.string.themes_are_not_unlocked));
        // The message's colour must be colorPrimaryLight, the colour the dialog must use.
        assertEquals(activity.getColor(R.color.colorPrimaryLight), message.getCurrentTextColor());
        // No AppThemeDetails row exists, so nothing was saved while the themes were locked.
        assertNull(EdgePlayerApplication.Companion.getRealm().where(AppThemeDetails.class).findFirst());
        unlock.findViewById(R.id.button).performClick();
        HostSetup.settle();
        // The dialog's button leads back to the More options screen.
        assertTrue(currentScreen(activity) instanceof MoreOptionsFragment);

        // The store row starts the themes purchase; the stand-in's store completes it.
        activity.findViewById(R.id.unlock_themes).performClick();
        // Delivers the purchase for the themes key. settle lets the app handle it.
        BillingClient.deliverTestPurchase(AppPrefs.unlockThemeKey);
        HostSetup.settle();

        themes = openThemes(activity);
        saveSwatch(themes, 3);
        // The latest dialog is still the earlier unlock dialog, so no new dialog was shown this
        // time.
        assertSame(unlock, ShadowDialog.getLatestDialog());
        assertEquals(R.drawable.theme_3, EdgePlayerApplication.Companion.getRealm().where(AppThemeDetails.class).findFirst().getTheme());
        activity.onBackPressed();
        HostSetup.settle();
        View mainBar = activity.findViewById(R.id.bottom_layout);
        // createdFromResId shows that the bar's background was loaded from theme_3.
        assertEquals(R.drawable.theme_3, shadowOf(mainBar.getBackground()).getCreatedFromResId());
        // Reopening the screen marks the saved swatch 3 as current.
        assertTrue(marked(openThemes(activity), 3));
    }

    @Test
    public void adFreePurchaseHidesTheBanner() {
        MainActivity activity = startOnMoreTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        activity.findViewById(R.id.remove_ads).performClick();
        HostSetup.settle();
        // Tapping the row only starts the purchase. The banner stays until the purchase arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        BillingClient.deliverTestPurchase(AppPrefs.adFreeKey);
        HostSetup.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    private static MainActivity startOnMoreTab() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);
        HostSetup.openTab(activity, 2);
        return activity;
    }

    /**
     * Depth-first search for the first TextView whose text equals text, returning null when none
     * matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object currentScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static ThemeFragment openThemes(MainActivity activity) {
        activity.findViewById(R.id.app_theme).performClick();
        HostSetup.settle();
        return (ThemeFragment) currentScreen(activity);
    }

    private static RecyclerView swatches(ThemeFragment themes) {
        return themes.getFlexibleAdapter().getRecyclerView();
    }

    private static boolean marked(ThemeFragment themes, int position) {
        // The holder exists only for laid-out swatches. The mark is the themeBadge being VISIBLE.
        ThemeItem.ThemeHolder holder = (ThemeItem.ThemeHolder) swatches(themes).findViewHolderForAdapterPosition(position);
        return holder.getBinding().themeBadge.getVisibility() == View.VISIBLE;
    }

    /** Taps the swatch (the current one, the first, loses its mark), then the save button. */
    private static void saveSwatch(ThemeFragment themes, int position) {
        swatches(themes).findViewHolderForAdapterPosition(position).itemView.performClick();
        HostSetup.settle();
        assertTrue(marked(themes, position));
        assertFalse(marked(themes, 0));
        themes.getView().findViewById(R.id.save_app_theme).performClick();
        HostSetup.settle();
    }
}
