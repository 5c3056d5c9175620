/*
 * Collects static helpers and one color transfer function. Instances implement DoubleFunction, and
 * kind selects the curve that a applies: 20 and 21 are inverse piecewise curves computed inline,
 * 22 to 25 delegate to ColorSpaces, and any other kind returns the input unchanged. The static
 * methods hold no state. They are hash-combining steps, string-builder appends that return the
 * built text, and short call sequences on Compose composer, key, updater and draw-context objects
 * that run their calls in a fixed order.
 */
package androidx.camera.viewfinder.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorTransferFunction implements DoubleFunction {
    /**
     * Fixed at construction, so each instance applies one curve for its whole lifetime; values
     * outside 20 to 25 give the identity.
     */
    public final int kind;

    public ColorTransferFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Computed in float; for example (10, 2, 4, 1) gives (10 - 2) / 4 + 1 = 3. A zero divisor
     * yields infinity or NaN rather than an exception.
     */
    public static float subtractDivideAdd(float value, float subtrahend, float divisor, float addend) {
        return (value - subtrahend) / divisor + addend;
    }

    // Steps of a combined hash code: (hash(value) + accumulated) * multiplier.
    public static int hashDoubleStep(double value, int accumulated, int multiplier) {
        return (Double.hashCode(value) + accumulated) * multiplier;
    }

    public static int hashFloatStep(int accumulated, float value, int multiplier) {
        return (Float.hashCode(value) + accumulated) * multiplier;
    }

    /**
     * hashIntStep(5, 31, 31) gives (5 + 31) * 31 = 1116, and int multiplication wraps silently on
     * overflow. These helpers take accumulated and multiplier in different argument positions, so
     * check each signature before swapping one helper for another.
     */
    public static int hashIntStep(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }

    public static int hashLongStep(int accumulated, int multiplier, long value) {
        return (Long.hashCode(value) + accumulated) * multiplier;
    }

    public static int hashStringStep(int accumulated, int multiplier, String value) {
        // value.hashCode() throws NullPointerException when value is null, and the same holds for
        // list and function in the next two helpers.
        return (value.hashCode() + accumulated) * multiplier;
    }

    public static int hashListStep(int accumulated, int multiplier, List list) {
        return (list.hashCode() + accumulated) * multiplier;
    }

    public static int hashFunctionStep(int accumulated, int multiplier, Function1 function) {
        return (function.hashCode() + accumulated) * multiplier;
    }

    public static int hashBooleanStep(int accumulated, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + accumulated) * multiplier;
    }

    public static long scaleTextUnit(float factor, long textUnit, long unitType) {
        return TextUnitKt.f(TextUnit.c(textUnit) * factor, unitType);
    }

    public static Object startGroupAndGetRememberedValue(ComposerImpl composer, int key, Composer.Companion companion) {
        composer.Q(key);
        Object value = composer.A();
        companion.getClass();
        return value;
    }

    /**
     * Nothing is appended after second: concatTwoInts(3, 4, "(", ", ") gives "(3, 4".
     */
    public static String concatTwoInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Mutates the caller's builder and returns its entire contents, including text appended before
     * this call, not just value and suffix; the next three helpers behave the same way.
     */
    public static String appendLongAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFloatAndBuild(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectAndBuild(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendMapAndBuild(StringBuilder builder, Map map, char suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending before building.
     */
    public static StringBuilder builderWithLong(String prefix, String suffix, long value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The exception is returned, not thrown, so the caller must throw the result itself.
     */
    public static KotlinNothingValueException nothingValueAfter(String message) {
        InlineClassHelperKt.d(message);
        return new KotlinNothingValueException();
    }

    public static void touchKeys(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.a(first);
        Key_androidKt.a(second);
        Key_androidKt.a(third);
        Key_androidKt.a(fourth);
        Key_androidKt.a(fifth);
    }

    public static void updateAndReconcile(int value, ComposerImpl composer, Function2 block, ComposerImpl reconcileComposer, Function1 reconcileBlock) {
        Updater.a(composer, value, block);
        Updater.c(reconcileComposer, reconcileBlock);
    }

    /**
     * Unlike the append-and-build helpers, this returns nothing, and the caller keeps using
     * builder.
     */
    public static void appendColor(long color, String suffix, StringBuilder builder) {
        builder.append((Object) Color.j(color));
        builder.append(suffix);
    }

    public static void changedBooleans(ComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.b0(first);
        composer.b0(second);
        composer.b0(third);
        composer.b0(fourth);
    }

    public static void restoreCanvasAndSetSize(DrawContext context, long size) {
        context.c().restore();
        context.d(size);
    }

    @Override
    public final double a(double value) {
        switch (this.kind) {
            case 20:
                ColorSpaces.INSTANCE.getClass();
                double d30;
                // Works on the magnitude so negative inputs are mirrored; copySign then restores
                // the sign, making the curve odd-symmetric around zero.
                if (value < 0.0) {
                    d30 = -value;
                } else {
                    d30 = value;
                }
                // Case 20 inverts case 21. The exponent 0.41666... is 1/2.4, dividing by
                // 0.0773993... undoes multiplying by it, and the threshold 0.0031308... equals
                // 0.04045 times 0.0773993..., which is where case 21's linear branch ends.
                if (d30 >= 0.0031308049535603718) {
                    d30 = (Math.pow(d30, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
                } else {
                    d30 = d30 / 0.07739938080495357;
                }
                return Math.copySign(d30, value);
            case 21:
                ColorSpaces.INSTANCE.getClass();
                double d27;
                if (value < 0.0) {
                    d27 = -value;
                } else {
                    d27 = value;
                }
                double v0;
                // For value -0.5 the magnitude 0.5 is at least 0.04045, so the result is
                // pow(0.9479 * 0.5 + 0.0521, 2.4) = pow(0.5261, 2.4) ≈ 0.214, and -0.214 is
                // returned.
                if (d27 >= 0.04045) {
                    v0 = Math.pow(0.9478672985781991 * d27 + 0.05213270142180095, 2.4);
                } else {
                    v0 = d27 * 0.07739938080495357;
                }
                return Math.copySign(v0, value);
            // Cases 22 to 25 pass value to ColorSpaces helpers, using parameter set d for 22 and
            // 23 and parameter set e for 24 and 25.
            case 22: {
                TransferParameters parameters = ColorSpaces.d;
                ColorSpaces.INSTANCE.getClass();
                return ColorSpaces.b(parameters, value);
            }
            case 23: {
                TransferParameters parameters = ColorSpaces.d;
                ColorSpaces.INSTANCE.getClass();
                return ColorSpaces.a(parameters, value);
            }
            case 24: {
                TransferParameters parameters = ColorSpaces.e;
                ColorSpaces.INSTANCE.getClass();
                return ColorSpaces.d(parameters, value);
            }
            case 25: {
                TransferParameters parameters = ColorSpaces.e;
                ColorSpaces.INSTANCE.getClass();
                return ColorSpaces.c(parameters, value);
            }
            default:
                Rgb.Companion companion = Rgb.Companion;
        }
        // Only unrecognized kinds reach this line, and they return the input unchanged.
        return value;
    }
}
