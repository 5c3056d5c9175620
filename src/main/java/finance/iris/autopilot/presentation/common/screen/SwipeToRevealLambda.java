/*
 * Holds the five arguments of a DraggableCard call plus its changed flags and, when invoked with a
 * Composer, calls DraggableCard again with them. It passes changedFlags with its lowest bit set
 * through updateChangedFlags, instead of the incoming value.
 */
package finance.iris.autopilot.presentation.common.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.utils.CustomChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeToRevealLambda implements Function2 {
    public final Function2 content;
    public final Function1 onReveal;
    public final float revealWidth;
    public final CustomChannel channel;
    public final int changedFlags;
    public final float threshold;

    /**
     * Parameters arrive as content, revealWidth, channel, threshold, onReveal, changedFlags, which
     * differs from the field order; revealWidth and threshold are both floats, so swapping them at
     * a call site compiles without error.
     */
    public SwipeToRevealLambda(Function2 content, float revealWidth, CustomChannel channel, float threshold, Function1 onReveal, int changedFlags) {
        this.content = content;
        this.revealWidth = revealWidth;
        this.channel = channel;
        this.threshold = threshold;
        this.onReveal = onReveal;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function2 content = this.content;
        float revealWidth = this.revealWidth;
        CustomChannel channel = this.channel;
        float threshold = this.threshold;
        Function1 onReveal = this.onReveal;
        SwipeToRevealKt.DraggableCard(content, revealWidth, channel, threshold, onReveal, composer, changed);
        return Unit.INSTANCE;
    }
}
