/*
 * Stores a wrapper, a click callback and change flags, and on each call with a Composer and flags
 * draws the gifted prompt sheet for kind 0 or the gifted rewards content for any other kind,
 * passing both the same wrapper and callback.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.utils.ImmutableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftedRewardsLambda implements Function2 {
    public final int kind;
    public final ImmutableWrapper wrapper;
    public final Function0 onClick;
    public final int changed;

    /**
     * kind is not range-checked, so any value other than 0 reaches the rewards content branch.
     */
    public GiftedRewardsLambda(ImmutableWrapper wrapper, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The intValue call above throws on a null flags argument. Its result is dropped, and both
        // branches build their flags from changed.
        switch (kind) {
            case 0:
                {
                    // ORing in 1 sets the lowest bit before updateChangedFlags. For example, a
                    // changed of 6 becomes 7, and 0 becomes 1.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    GiftedPromptKt.GiftedPromptSheet(wrapper, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RewardsContentKt.giftedRewardsContent(wrapper, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
