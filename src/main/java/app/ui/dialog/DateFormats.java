/*
 * Formats epoch-second timestamps as text with a caller-given SimpleDateFormat pattern in the US
 * locale. A null timestamp returns an empty string.
 */
package app.ui.dialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateFormats {

    public static final DateFormatsImpl instance = new DateFormatsImpl();

    public static final class DateFormatsImpl {
        @NotNull
        public final SimpleDateFormat createFormat(@NotNull String pattern) {
            Intrinsics.checkParameterIsNotNull(pattern, "pattern");
            // A new formatter is built on every call, and none is kept between calls.
            return new SimpleDateFormat(pattern, Locale.US);
        }

        @NotNull
        public final String formatTimestamp(@Nullable Long epochSeconds, @NotNull String pattern) {
            Intrinsics.checkParameterIsNotNull(pattern, "pattern");
            if (epochSeconds != null) {
                // Seconds are converted to the milliseconds Date expects; for example, 1500
                // seconds becomes 1,500,000 ms. The text uses the JVM's default time zone.
                String dateTime = this.createFormat(pattern).format(new Date(epochSeconds * (long)1000));
                Intrinsics.checkNotNullExpressionValue(dateTime, "getSimpleDateFormatInsta…pochTimeInMillis * 1000))");
                return dateTime;
            }
            return "";
        }
    }
}
