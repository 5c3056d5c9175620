/*
 * Thin static wrappers that call platform APIs for back-callback registration, ICU hour-cycle
 * ordinals, line-break configuration, boring-layout measuring and building, and casts from Object
 * to two platform callback types. Each method makes a single call and fills in fixed values where
 * the platform needs more arguments, so the class holds no state and needs no call order.
 */
package app.compat;

import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c_2;

// Static wrappers around newer platform text, locale and back-navigation APIs.
public final class ApiCompat {

    public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher, final c_2 holder) {
        // Registers holder at priority 1000000. The dispatcher offers back events to
        // higher-priority callbacks first, so this one is reached before callbacks at the default
        // priority of 0.
        dispatcher.registerOnBackInvokedCallback(1000000, holder);
    }

    public static int hourCycle12() {
        // The result is the enum's position in DateFormat.HourCycle, not a count of clock hours.
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int hourCycle11() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int hourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(final StaticLayout.Builder builder, final LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static BoringLayout.Metrics isBoring(final CharSequence text, final TextPaint paint, final TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and a null metrics object, so a new Metrics is
        // allocated on each call. A null return means the text is not boring and needs another
        // kind of layout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(final CharSequence source,
                                                  final TextPaint paint,
                                                  final int outerWidth,
                                                  final Layout.Alignment align,
                                                  final BoringLayout.Metrics metrics,
                                                  final boolean includePad,
                                                  final TextUtils.TruncateAt ellipsize,
                                                  final int ellipsizedWidth) {
        // A spacing multiplier of 1.0 and extra spacing of 0.0 keep the font's own line height.
        // The final true turns on fallback line spacing, matching isBoring above.
        return new BoringLayout(source, paint, outerWidth, align, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(final Object o) {
        // This cast is unchecked and throws ClassCastException when o is not this listener type.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) o;
    }

    public static OnBackInvokedCallback toBackInvokedCallback(final Object oi) {
        return (OnBackInvokedCallback) oi;
    }
}
