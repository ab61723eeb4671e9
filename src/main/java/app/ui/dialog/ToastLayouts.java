/*
 * Builds WindowManager layout parameters for floating overlay windows, picking the window type by
 * Android version. createDefaultToastParams gives a full-width, content-high window at the right
 * edge, centred vertically. createToastParams sizes a narrow handle from the screen size and
 * places it on the side and vertical position saved in the shared preferences file.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ToastLayouts {
    @NotNull
    public static final ToastLayoutsImpl instance = new ToastLayoutsImpl();

    static
    public final class ToastLayoutsImpl {
        public final LayoutParams createDefaultToastParams() {
            // Android 8.0 (API 26) and later get TYPE_APPLICATION_OVERLAY, and older releases get
            // TYPE_PHONE.
            int layoutType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    layoutType,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the window spans the
            // screen width and fits its content's height.
            params.width = -1;
            params.height = -2;
            params.format = -3;
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            params.windowAnimations = android.R.style.Animation_Toast;
            return params;
        }

        @NotNull
        public final LayoutParams createToastParams(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            int layoutType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    layoutType,
                    LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                   ,
                    PixelFormat.TRANSLUCENT);
            Resources res = context.getResources();
            Intrinsics.checkNotNullExpressionValue(res, "context.resources");
            DisplayMetrics displayMetrics = res.getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            // For example, a 1080 by 2160 screen gives (int)37.8 = 37 px wide and 432 px high,
            // because the casts truncate.
            params.width = (int)(screenWidth * 0.035);
            params.height = (int)(screenHeight * 0.2);
            // Both settings come from the shared preferences file. The position defaults to -1 and
            // the side to true, which selects Gravity.END.
            int position = PrefsAccess.instance.getPreferences(context).getInt(AppPrefs.getEdgePositionKey(), -1);
            int side = PrefsAccess.instance
                    .getPreferences(context).getBoolean(AppPrefs.getEdgeSideKey(), true)
                    ? Gravity.END : Gravity.START;
            // -1 means no saved position, so the window is centred vertically on the chosen side.
            // Otherwise the saved value becomes the y offset.
            if (position == -1) {
                params.gravity = Gravity.CENTER | side;
            } else {
                params.gravity = side;
                params.y = position;
            }
            return params;
        }
    }
}
