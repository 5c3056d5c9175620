/*
 * Stores the color, alignment, visibility, size and content of an AnimatedAlphaBox call, and each
 * invoke replays that call with the given Composer. Unlike the wrappers that keep their own flag
 * value, this one builds its flags from a constant.
 */
package finance.iris.autopilot.presentation.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes the pointer-dot content with fixed change flags. */
public final class ContentWithPointerDotComposable implements Function2 {
    public final long color;
    public final Alignment alignment;
    public final boolean visible;
    public final float width;
    public final float height;
    /**
     * This is the content lambda handed back to AnimatedAlphaBox, unchanged, on every replay.
     */
    public final ComposableLambdaImpl content;

    public ContentWithPointerDotComposable(long color, Alignment alignment, boolean visible, float width, float height,
            ComposableLambdaImpl content, int changed) {
        this.color = color;
        this.alignment = alignment;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The flags argument is computed from the constant 199681 on every invoke and does not
        // depend on any stored field.
        int changedInvalidate = RecomposeScopeImplKt.a(199681);
        ContentWithPointerDotKt.AnimatedAlphaBox(color, alignment, visible, width, height, content, composer,
                changedInvalidate);
        return Unit.a;
    }
}
