/*
 * Provides two small utilities, each newly constructed on every call: an RxMultiStringValues and a
 * DialogHelper built around the application object.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import app.ui.dialog.DialogHelper;

public final class UtilsModule {

    public final RxMultiStringValues provideRxMultiStringValues(EdgePlayerApplication application) {
        return new RxMultiStringValues();
    }

    public final DialogHelper provideAppUtils(EdgePlayerApplication application) {
        return new DialogHelper(application);
    }
}
