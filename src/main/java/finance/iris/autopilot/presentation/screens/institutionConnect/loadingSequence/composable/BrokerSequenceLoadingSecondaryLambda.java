/*
 * Captures one StepCounterLabel call so it can be replayed on each invoke with the same index,
 * size and final-batch flag.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes {@code StepCounterLabel} with the arguments it captured. */
public final class BrokerSequenceLoadingSecondaryLambda implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final int $currentIndex;
    public final boolean $finalBatch;
    public final int $size;

    /**
     * Takes changed before finalBatch, while StepCounterLabel receives finalBatch third and the
     * flags last, so the argument order differs between the two calls.
     */
    public BrokerSequenceLoadingSecondaryLambda(int currentIndex, int size, int changed, boolean finalBatch) {
        this.$currentIndex = currentIndex;
        this.$size = size;
        this.$finalBatch = finalBatch;
        this.$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer i) {
        // Sets the low bit of the captured flags, so a captured 0 becomes 1. The Integer argument
        // is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BrokerSequenceLoadingBodyKt.StepCounterLabel(this.$currentIndex, this.$size, this.$finalBatch, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
