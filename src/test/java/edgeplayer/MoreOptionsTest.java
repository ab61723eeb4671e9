/*
 * Checks the More tab's rating dialog through the real activity. A low rating leads to a second
 * dialog, for feedback, which has a text field and starts nothing. A full rating starts a view
 * intent for the app's store listing. The rate helper opens the dialog, sets the stars, submits
 * and checks that the rating dialog closes, while input searches a dialog's views for its text
 * field.
 */
package edgeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.activities.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** More options' "Rate the app": fewer than four stars open the feedback dialog, five open the store page. */
@RunWith(RobolectricTestRunner.class)
public class MoreOptionsTest {
    @Test
    public void twoStarsOpenFeedbackAndFiveStarsOpenTheStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        HostSetup.setUp(app);
        MainActivity activity = HostSetup.launch(app);
        HostSetup.openTab(activity, 2);

        // Two stars must not start an activity, and the feedback dialog that opens is a different
        // dialog from the rating one.
        Dialog rating = rate(activity, 2);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertNotSame(rating, feedback);
        assertTrue(feedback.isShowing());
        assertNotNull(input(feedback.getWindow().getDecorView()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        feedback.dismiss();

        // Five stars go straight to the store: the next started activity is a view intent whose
        // data is the listing's market URI.
        rate(activity, 5);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.velvanex.musicvault", store.getDataString());
    }

    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition checks for a ViewGroup on every pass, so a plain view ends the search
        // at once with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the rating dialog from its row, gives it the stars and submits; returns the dialog. */
    private static Dialog rate(MainActivity activity, int stars) {
        activity.findViewById(R.id.rate_the_app).performClick();
        HostSetup.settle();
        // The latest dialog is the rating one just opened; setting the bar directly gives it the
        // stars without touch input.
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratings_bar)).setRating(stars);
        rating.findViewById(R.id.button).performClick();
        HostSetup.settle();
        assertFalse(rating.isShowing());
        return rating;
    }
}
