/*
 * Replays one of two composables with stored content, start and end floats, and an appearance
 * object. Kind 0 runs a text scale animation and any other kind runs an image with overflow.
 * Fields are typed Object so one class serves both, and invoke() casts them to the types the
 * chosen composable needs.
 */
package ui.composables.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import finance.iris.autopilot.presentation.common.animation.TextScaleAnimationKt;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.portfolioQuestion.composable.ImageWithOverflowKt;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledContent implements Function2 {
    // 0: text scale animation, otherwise: image with overflow.
    public final int kind;
    public final Object content;
    public final float startSize;
    public final float endSize;
    public final Object appearance;

    /**
     * changed is not stored. content and appearance must match kind: String and TextStyle for 0,
     * ImmutableWrapper and Shape otherwise. A mismatch throws ClassCastException in invoke().
     */
    public ScaledContent(Object content, float startSize, float endSize, Object appearance, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.startSize = startSize;
        this.endSize = endSize;
        this.appearance = appearance;
    }

@Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                ((Integer) p1).intValue();
                // The flags are fixed at 1 here, and the incoming Int is ignored.
                TextScaleAnimationKt.TextScaleAnimation((String) content, startSize, endSize, (TextStyle) appearance, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                // This branch passes the fixed value 3505 instead.
                ImageWithOverflowKt.ImageWithOverflow((ImmutableWrapper) content, startSize, endSize, (Shape) appearance, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(3505));
                return Unit.INSTANCE;
        }
    }
}
