/*
 * Captures the arguments of one BrokerLoadingContent call so the composable can run again on
 * recomposition. The constructor stores the arguments, and each invoke passes them back unchanged,
 * with the composer it is given and flags derived from the captured $changed value.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.broker.BrokerName;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes {@code BrokerLoadingContent} with the arguments it captured. */
public final class BrokerSequenceLoadingBodyLambda implements Function2<Composer, Integer, Unit> {
    public final StepState $animations;
    public final BrokerName $brokerName;
    public final int $changed;
    public final BoxScope $handleBack;
    public final LoadingStep $progress;
    public final int $state;
    public final int $step;
    public final InfiniteAnimations $totalSteps;

    /**
     * Stores each argument by position: boxScope goes to $handleBack, loadingStep to $progress,
     * stepState to $animations and infiniteAnimations to $totalSteps. invoke reads the fields back
     * in the same order, so any reordering here must be matched there.
     */
    public BrokerSequenceLoadingBodyLambda(BoxScope boxScope, LoadingStep loadingStep, int state, int step, StepState stepState, InfiniteAnimations infiniteAnimations, BrokerName brokerName, int changed) {
        this.$handleBack = boxScope;
        this.$progress = loadingStep;
        this.$state = state;
        this.$step = step;
        this.$animations = stepState;
        this.$totalSteps = infiniteAnimations;
        this.$brokerName = brokerName;
        this.$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer i) {
        // The Integer argument is not read. The low bit of the captured flags is set before
        // updateChangedFlags, so a captured 4 becomes 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        BrokerSequenceLoadingBodyKt.BrokerLoadingContent(this.$handleBack, this.$progress, this.$state, this.$step, this.$animations, this.$totalSteps, this.$brokerName, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
