/*
 * Replays one of three pricing card parts from HybridPricingContentCardKt with the same five
 * stored values, picked by kind. Kind 0 draws the details column, kind 1 the price content, and
 * any other value the price subtitle. Every branch derives its flags as updateChangedFlags(changed
 * | 1) and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HybridPricingCardLambda implements Function2 {
    public final int kind;
    public final ProductUiPresentation presentation;
    public final boolean selected;
    public final boolean highlighted;
    public final AumPricingPageOption option;
    public final Function0 onClick;
    public final int changed;

    /**
     * kind is taken as given. Values other than 0 and 1, for example 2 or -1, all reach the
     * subtitle branch.
     */
    public HybridPricingCardLambda(ProductUiPresentation presentation, boolean selected, boolean highlighted, AumPricingPageOption option,
            Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.presentation = presentation;
        this.selected = selected;
        this.highlighted = highlighted;
        this.option = option;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    // The intValue call above throws if the flags argument is null. Its result is
                    // dropped, so the caller's flags never reach the composable.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HybridPricingContentCardKt.PricingDetailsColumn(presentation, selected, highlighted, option, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Same arguments in the same order as the details column branch; only the
                    // target composable differs.
                    HybridPricingContentCardKt.PriceContent(presentation, selected, highlighted, option, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).intValue();
                    // With a changed of 0 this still yields updateChangedFlags(1), because the
                    // lowest bit is always ORed in.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HybridPricingContentCardKt.PriceSubtitle(presentation, selected, highlighted, option, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
