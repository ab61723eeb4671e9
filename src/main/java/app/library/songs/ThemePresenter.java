/*
 * Backs the theme picker with five parallel lists of drawable ids, one entry per theme, all read
 * at themeIndex. populateThemes builds one list item per circle icon and marks the one whose
 * circle matches the saved theme. applyTheme copies the five ids at themeIndex into a new
 * AppThemeDetails, which a Realm transaction stores in place of the old one. subscribeToValues
 * links the value bus to a ThemeChangeSubscriber. The lists must keep the same length and order,
 * since one index reads all five.
 */
package app.library.songs;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import app.ui.artist.ThemeItem;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.list.FlexibleItem;
import app.ui.list.ListView;
import app.ui.list.ListViewProvider;

import eu.davidea.flexibleadapter.items.IFlexible;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThemePresenter extends ListViewProvider implements FlexibleItem{
        /**
         * Position i in this list and in the four lists below belongs to the same theme.
         */
        public List<Integer> themeIcons;
        public List<Integer> circleIcons;
        public List<Integer> curvedEdges;
        public List<Integer> bottomCurvedEdges;
        public List<Integer> seekbarThemes;
        public EdgePlayerApplication application;
        public RxMultiStringValues rxValues;
        /**
         * Index into all five lists. It starts at 0 and is changed by setThemeIndex or by
         * populateThemes when a saved theme matches.
         */
        public int themeIndex;
        /**
         * Reused list of adapter items that populateThemes clears and refills.
         */
        public final ArrayList<IFlexible<?>> items;

    public final void setRxValues(RxMultiStringValues rxValues) {
        this.rxValues = rxValues;
    }

    public final List<Integer> getThemeIcons() {
        return themeIcons;
    }

    public final int getThemeIndex() {
        return themeIndex;
    }

    public final RxMultiStringValues getRxValues() {
        return rxValues;
    }

    /**
     * An index outside 0..6 makes get throw IndexOutOfBoundsException before anything is saved.
     */
    public void applyTheme() {

            // The details go into a Kotlin ObjectRef so that ThemeSaveAction can read them inside
            // the transaction.
            ObjectRef details = new ObjectRef();
            details.element = new AppThemeDetails();
            ((AppThemeDetails)details.element).setTheme(themeIcons.get(themeIndex));
            ((AppThemeDetails)details.element).setCircle(circleIcons.get(themeIndex));
            ((AppThemeDetails)details.element).setCurvedEdge(curvedEdges.get(themeIndex));
            ((AppThemeDetails)details.element).setBottomCurved(bottomCurvedEdges.get(themeIndex));
            ((AppThemeDetails)details.element).setSeekbar(seekbarThemes.get(themeIndex));
            // If ThemeSaveAction throws, Realm cancels the transaction and rethrows, so the
            // success message is not shown.
            EdgePlayerApplication.Companion.getRealm().executeTransaction(new ThemeSaveAction(details));
            PlayerCallbacks view = this.getView();
            if (view != null) {
                view.onPauseFile("App theme successfully changed!");
            }


    }

    /**
     * Does nothing when no bus is set or it returns a null observable, unlike the tag editor
     * presenter, which throws.
     */
    public void subscribeToValues() {

            RxMultiStringValues values = this.rxValues;
            if(values!= null) {
                Observable<Map<String, Object>> observable = values.observe();
                if (observable != null) {
                    observable.subscribe(new ThemeChangeSubscriber(this, this.getView()));
                }
            }

    }

    public final void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
    }

    /**
     * Example: with a saved circle equal to the third icon, the item at i=2 is selected and
     * themeIndex becomes 2. With null details or no match, no item is selected and themeIndex
     * keeps its old value.
     */
    public void populateThemes(AppThemeDetails themeDetails) {


            items.clear();
            int n = 0;
            int i = 0;
            // i advances together with the iterator, so it equals the position used in the other
            // lists.
            for(Iterator iterator = this.circleIcons.iterator(); iterator.hasNext(); ++i) {
                n = Integer.valueOf(((Number)iterator.next()).intValue());
                ThemeItem.ThemeViewDetails themeViewsDetails = new ThemeItem.ThemeViewDetails();
                themeViewsDetails.setColor(n);
                // Mark the theme that is currently applied
                if(themeDetails != null) {
                    if (n == themeDetails.getCircle()) {
                        themeViewsDetails.setSelected(true);
                        themeIndex = i;
                    }
                }

                items.add(new ThemeItem(application,themeViewsDetails));
            }

        ListView view = this.getView();
        if(view != null) {
            // Passes the shared items list; skipped while no view is attached.
            view.updateItems(this.items);
        }
    }

    public ThemePresenter(EdgePlayerApplication application) {
        super();
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application= application;
        application.getApplicationComponent().inject(this);
        this.items = new ArrayList();
        // Seven entries in each list, in the same theme order: the default theme, then themes 1 to
        // 6.
        this.circleIcons = CollectionsKt.arrayListOf(new Integer[]{R.drawable.theme_default_circle, R.drawable.theme_1_circle, R.drawable.theme_2_circle, R.drawable.theme_3_circle, R.drawable.theme_4_circle, R.drawable.theme_5_circle, R.drawable.theme_6_circle});
        this.themeIcons = CollectionsKt.arrayListOf(new Integer[]{R.drawable.theme_default, R.drawable.theme_1, R.drawable.theme_2, R.drawable.theme_3, R.drawable.theme_4, R.drawable.theme_5, R.drawable.theme_6});
        this.curvedEdges = CollectionsKt.arrayListOf(new Integer[]{R.drawable.theme_default_curved_edge, R.drawable.theme_1_curved_edge, R.drawable.theme_2_curved_edge, R.drawable.theme_3_curved_edge, R.drawable.theme_4_curved_edge, R.drawable.theme_5_curved_edge, R.drawable.theme_6_curved_edge});
        this.bottomCurvedEdges = CollectionsKt.arrayListOf(new Integer[]{R.drawable.theme_default_bottom_curved, R.drawable.theme_1_bottom_curved, R.drawable.theme_2_bottom_curved, R.drawable.theme_3_bottom_curved, R.drawable.theme_4_bottom_curved, R.drawable.theme_5_bottom_curved, R.drawable.theme_6_bottom_curved});
        this.seekbarThemes = CollectionsKt.arrayListOf(new Integer[]{R.drawable.seekbar_theme_default, R.drawable.seekbar_theme_1, R.drawable.seekbar_theme_2, R.drawable.seekbar_theme_3, R.drawable.seekbar_theme_4, R.drawable.seekbar_theme_5, R.drawable.seekbar_theme_6});

    }
}
