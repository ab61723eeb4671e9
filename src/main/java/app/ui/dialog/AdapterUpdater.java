/*
 * Pushes a new item list into a FlexibleAdapter. A null list is ignored, and any exception from
 * the update is printed and then swallowed.
 */
package app.ui.dialog;

import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class AdapterUpdater {

    public static void updateAdapter(FlexibleAdapter adapter, List<IFlexible> items) {
        try {
            if (items != null)
                adapter.updateDataSet(items);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
