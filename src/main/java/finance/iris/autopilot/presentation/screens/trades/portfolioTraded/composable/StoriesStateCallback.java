/*
 * Zero-argument callback acting on a captured StoriesState: mode 0 steps back to the previous
 * story, and any other mode flips the state's isAnimating flag. The flip reads the Boolean from
 * the snapshot state and writes its negation, so Compose readers of that state see the new value.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded.composable;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.state.StoriesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoriesStateCallback implements Function0 {
    public final int mode;
    public final StoriesState $state;

    public StoriesStateCallback(StoriesState state, int mode) {
        this.mode = mode;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        StoriesState storiesState;
        switch (this.mode) {
            case 0:
                storiesState = this.$state;
                storiesState.previousStory();
                return Unit.a;
            case 1:
                // The cast requires isAnimating to be a SnapshotMutableStateImpl, and unboxing
                // fails if it holds null. Example: true becomes false, and a second call restores
                // true.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) this.$state.isAnimating;
                snapshotMutableStateImpl.setValue(!((Boolean) snapshotMutableStateImpl.getValue()).booleanValue());
                return Unit.a;
            // Every mode above 1, and any negative mode, reaches the same toggle as case 1.
            default:
                SnapshotMutableStateImpl toggledState = (SnapshotMutableStateImpl) this.$state.isAnimating;
                toggledState.setValue(!((Boolean) toggledState.getValue()).booleanValue());
                return Unit.a;
        }
    }
}
