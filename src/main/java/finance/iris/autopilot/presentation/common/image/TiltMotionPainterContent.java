/*
 * Re-invokes TiltMotionImageKt.ReflectiveIcon with the painter, modifier, size, scaling, tilt and
 * reflection settings and the controller it was built with, each time it is called with a Composer
 * and an Integer.
 */
package finance.iris.autopilot.presentation.common.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TiltMotionPainterContent implements Function2 {

    public final Painter painter;

    public final Modifier modifier;
    public final float size;

    public final ContentScale contentScale;

    public final boolean enableTilt;

    public final boolean enableReflection;
    public final long highlightColor;
    public final float maxTilt;
    public final float reflectionAlpha;

    /**
     * Stored by reference and handed to ReflectiveIcon on every re-run, so each run works with the
     * same controller object.
     */
    public final ReflectiveIconController controller;

    /**
     * changed is accepted but not kept; the flags at invoke time come from a fixed constant.
     */
    public TiltMotionPainterContent(Painter painter, Modifier modifier, float size, ContentScale contentScale, boolean enableTilt, boolean enableReflection, long highlightColor, float maxTilt, float reflectionAlpha, ReflectiveIconController controller, int changed) {
        this.painter = painter;
        this.modifier = modifier;
        this.size = size;
        this.contentScale = contentScale;
        this.enableTilt = enableTilt;
        this.enableReflection = enableReflection;
        this.highlightColor = highlightColor;
        this.maxTilt = maxTilt;
        this.reflectionAlpha = reflectionAlpha;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument's value plays no part; only the fixed constant goes through
        // updateChangedFlags. A null second argument still throws when unboxed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(27705);
        TiltMotionImageKt.ReflectiveIcon(this.painter, this.modifier, this.size, this.contentScale, this.enableTilt, this.enableReflection, this.highlightColor, this.maxTilt, this.reflectionAlpha, this.controller, (Composer) obj, flags);
        return Unit.INSTANCE;
    }
}
