/*
 * Turns two rotation states into a new LightingProperties value on each call. The tilt direction
 * sets where the light sits on a square of the given size, and the tilt strength moves the light
 * off centre and dims it.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class LightingPropertiesProvider implements Function0 {

    public final State rotationX;

    public final State rotationY;
    public final float offsetScale;

    public final int size;
    public final float radiusFactor;

    public final float baseAlpha;

    public LightingPropertiesProvider(State rotationX, State rotationY, float offsetScale, int size, float radiusFactor, float baseAlpha) {
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.offsetScale = offsetScale;
        this.size = size;
        this.radiusFactor = radiusFactor;
        this.baseAlpha = baseAlpha;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float x = ((Number) this.rotationX.getValue()).floatValue();
        float y = ((Number) this.rotationY.getValue()).floatValue();
        float scale = this.offsetScale;
        // With both rotations at 0, atan2 gives 0 and intensity is 0, so the light stays at the
        // centre with full baseAlpha.
        float angle = (float) Math.atan2(y, x);
        // tilt strength, normalised to 0..1
        float intensity = RangesKt.coerceIn((float) Math.sqrt((y * y) + (x * x)) / 5.0f, 0.0f, 1.0f);
        float sizePx = this.size;
        float center = sizePx / 2.0f;
        double angleRad = angle;
        float cos = (float) Math.cos(angleRad);
        float radius = 0.4f * sizePx;
        // Example with rotationX 3, rotationY 4 and size 100: intensity is min(5/5, 1) = 1, center
        // is 50 and radius is 40. The light therefore sits at 0.6·40+50 = 74 and 0.8·40+50 = 82,
        // and alpha is half of baseAlpha.
        float lightY = ((float) Math.sin(angleRad)) * radius * intensity + center;
        float lightRadius = sizePx * this.radiusFactor;
        float alpha = (1.0f - (intensity * 0.5f)) * this.baseAlpha;
        return new LightingProperties(y * scale, -x * scale, cos * radius * intensity + center, lightY, lightRadius, alpha);
    }
}
