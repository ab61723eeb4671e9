/*
 * Opens the app's private SharedPreferences file, named by the edge-player preference key, either
 * for reading or as an editor. AlbumListSource and ToastLayouts read their settings through it.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PrefsAccess {

    public static final PrefsAccessImpl instance = new PrefsAccessImpl();

    public static final class PrefsAccessImpl {
        @NotNull
        public final SharedPreferences getPreferences(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            SharedPreferences sharedPrefs = context.getSharedPreferences(AppPrefs.getEdgePlayerPreferenceKey(), Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPrefs, "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
            return sharedPrefs;
        }
        @NotNull
        public final SharedPreferences.Editor getPreferencesEditor(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Each call returns a new editor on the same file. Its writes become visible only
            // after the caller calls apply or commit on that editor.
            SharedPreferences.Editor pref = context.getSharedPreferences(AppPrefs.getEdgePlayerPreferenceKey(), Context.MODE_PRIVATE).edit();
            Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPrefere…text.MODE_PRIVATE).edit()");
            return pref;
        }
    }
}
