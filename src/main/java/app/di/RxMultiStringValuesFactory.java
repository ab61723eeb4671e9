/*
 * Offers only a static helper, not a Factory: it asks UtilsModule for a new RxMultiStringValues
 * and throws NullPointerException with the shown message if the module returns null.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import dagger.internal.Preconditions;

public final class RxMultiStringValuesFactory {
    public static RxMultiStringValues provideRxMultiStringValues(UtilsModule instance,
                                                                 EdgePlayerApplication application) {
        RxMultiStringValues values = instance.provideRxMultiStringValues(application);
        Preconditions.checkNotNull(values, "Cannot return null from a non-@Nullable @Provides method");
        return values;
    }
}
