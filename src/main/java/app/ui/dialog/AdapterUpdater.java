package app.ui.dialog;

import java.util.List;

import e.a.b.c.d_2;
import e.a.b.j_2;

public class AdapterUpdater {

    /**
     * Null items are skipped. Any exception from the adapter is printed and swallowed, so the
     * caller never sees it.
     */
    public static void updateAdapter(j_2 adapter, List<d_2> items) {
        try {
            if (items != null)
                adapter.e(items);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
