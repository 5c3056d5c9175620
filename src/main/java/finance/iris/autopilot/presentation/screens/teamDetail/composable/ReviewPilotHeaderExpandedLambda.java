/*
 * Function2 that calls ReviewPilotHeaderExpanded again with the seven values captured at
 * construction, in the constructor's order, plus the composer. The changed int it receives is
 * ignored, and the flag word comes from RecomposeScopeImplKt.a(196657) on each call.
 */
package finance.iris.autopilot.presentation.screens.teamDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState;
import finance.iris.autopilot.presentation.screens.teamDetail.state.ReviewPilotUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPilotHeaderExpandedLambda implements Function2 {
    /**
     * onAction takes a String, while onToggle and onSelect each take a Boolean; all three are
     * passed on unchanged.
     */
    public final Function1<String, Unit> $onAction;
    public final Function1<Boolean, Unit> $onSelect;
    public final Function1<Boolean, Unit> $onToggle;
    /**
     * scrollFraction is passed on as it is, and nothing here clamps it to a range.
     */
    public final float $scrollFraction;
    public final SubscriptionState $subscription;
    public final ReviewPilotUiState $uiState;
    public final Modifier $modifier;

    /**
     * The constructor's parameter order matches the argument order in invoke, so adding a
     * parameter means changing both places.
     */
    public ReviewPilotHeaderExpandedLambda(Function1<Boolean, Unit> onToggle, Function1<Boolean, Unit> onSelect, Modifier modifier, SubscriptionState subscription, ReviewPilotUiState uiState, float scrollFraction, Function1<String, Unit> onAction, int flags) {
        this.$onToggle = onToggle;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$subscription = subscription;
        this.$uiState = uiState;
        this.$scrollFraction = scrollFraction;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.a(196657);
        Modifier modifier = this.$modifier;
        ReviewPilotHeaderExpandedKt.ReviewPilotHeaderExpanded(this.$onToggle, this.$onSelect, modifier, this.$subscription, this.$uiState, this.$scrollFraction, this.$onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
