/*
 * Re-invokes TiltMotionImageKt.TiltCrownImage with the painter, scaling, tilt and shine settings
 * captured at construction, each time it is called with a Composer and an Integer.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TiltMotionImageContent2 implements Function2 {

    public final Painter painter;

    public final ContentScale contentScale;
    public final boolean enableTilt;

    public final boolean enableShine;
    public final int imageSize;

    public final float maxRotation;
    public final float shineWidth;
    public final float shineAlpha;
    /**
     * A packed colour value, forwarded as a long with no conversion here.
     */
    public final long shineColor;

    public final float cornerRadius;

    /**
     * The trailing changed argument is not stored; every other argument is kept in order and
     * passed straight through.
     */
    public TiltMotionImageContent2(Painter painter, ContentScale contentScale, boolean enableTilt, boolean enableShine, int imageSize, float maxRotation, float shineWidth, float shineAlpha, long shineColor, float cornerRadius, int changed) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.enableTilt = enableTilt;
        this.enableShine = enableShine;
        this.imageSize = imageSize;
        this.maxRotation = maxRotation;
        this.shineWidth = shineWidth;
        this.shineAlpha = shineAlpha;
        this.shineColor = shineColor;
        this.cornerRadius = cornerRadius;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Uses a fixed flag constant instead of a stored mask, so the flags do not depend on how
        // the object was built. The Integer argument is unboxed and ignored, and passing null
        // there throws NullPointerException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        TiltMotionImageKt.TiltCrownImage(this.painter, this.contentScale, this.enableTilt, this.enableShine, this.imageSize, this.maxRotation, this.shineWidth, this.shineAlpha, this.shineColor, this.cornerRadius, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
