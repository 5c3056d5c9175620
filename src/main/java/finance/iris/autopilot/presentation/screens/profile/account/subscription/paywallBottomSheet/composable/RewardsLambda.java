/*
 * One callback shared by two reward breakdown composables, chosen by kind. Both receive the same
 * wrapped items, price container, primary and secondary click handlers, and the stored mask with
 * its lowest bit set. The changed value passed to invoke is unboxed but not used.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.PriceContainerUI;
import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardsLambda implements Function2 {
    /**
     * Selects the target: 0 picks RewardBreakdownPrompt, and any other value, for example 1 or 5,
     * picks rewardBreakdown.
     */
    public final int kind;
    public final ImmutableWrapper items;
    public final PriceContainerUI priceContainer;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changedFlags;

    /**
     * kind comes last here even though its field is declared first, so callers must pass it as the
     * sixth argument.
     */
    public RewardsLambda(ImmutableWrapper items, PriceContainerUI priceContainer, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.priceContainer = priceContainer;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // A stored mask of 2 reaches updateChangedFlags as 3.
                RewardBreakdownPromptKt.RewardBreakdownPrompt(this.items, this.priceContainer, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same arguments and mask handling as the prompt branch; only the target
                // composable differs.
                RewardsContentKt.rewardBreakdown(this.items, this.priceContainer, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
