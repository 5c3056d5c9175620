/*
 * Scroll-delta callback that splits each delta between pullOffset and the outer offset reported
 * through onOffsetChange. A delta either moves a negative pullOffset back toward zero, or becomes
 * a new outer offset, or is added to pullOffset in collapsible mode. The captured offset is fixed
 * at creation and every new offset is computed as offset plus delta, so the object has to be
 * rebuilt when that offset changes. pullOffset is mutated in place, while pullState and
 * refreshingState are only read.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class ScrollDeltaHandler implements Function1 {
    public final float offset;
    public final Function1 onOffsetChange;
    /**
     * When true, negative deltas never reach onOffsetChange; they are added to pullOffset, and
     * only while pullState is true.
     */
    public final boolean collapsible;
    public final MutableFloatState pullOffset;
    public final State pullState;
    public final MutableState refreshingState;

    public ScrollDeltaHandler(float f, Function1 function1, boolean z, MutableFloatState mutableFloatState, MutableState mutableState, MutableState mutableState2) {
        this.offset = f;
        this.onOffsetChange = function1;
        this.collapsible = z;
        this.pullOffset = mutableFloatState;
        this.pullState = mutableState;
        this.refreshingState = mutableState2;
    }

    // Applies a scroll delta to the offsets and reports the delta as consumed.
    @Override
    public Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        MutableFloatState mutableFloatState = this.pullOffset;
        // While pullOffset is below zero, a positive delta goes entirely into it and nothing else
        // changes; for example, pull -30 with delta 10 leaves -20.
        if (mutableFloatState.getFloatValue() < 0.0f && floatValue > 0.0f) {
            mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + floatValue);
            return Float.valueOf(floatValue);
        }
        State state = this.pullState;
        // Falls to the else branch, which reports 0, only when pullState and refreshingState are
        // both false, offset is at most 0 and offset plus delta is positive; for example, offset
        // -5 with delta 8 reports 0 instead of 3.
        if (((Boolean) state.getValue()).booleanValue() || this.offset + floatValue <= 0.0f || this.offset > 0.0f || ((Boolean) this.refreshingState.getValue()).booleanValue()) {
            if (!this.collapsible || floatValue >= 0.0f) {
                this.onOffsetChange.invoke(Float.valueOf(this.offset + floatValue));
            } else if (((Boolean) state.getValue()).booleanValue()) {
                mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + floatValue);
            }
        } else {
            this.onOffsetChange.invoke(Float.valueOf(0.0f));
        }
        // Every path returns the full incoming delta.
        return Float.valueOf(floatValue);
    }
}
