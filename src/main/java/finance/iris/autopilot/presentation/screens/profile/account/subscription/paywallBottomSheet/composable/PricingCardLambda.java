/*
 * Replays one of two pricing card composables with the same eight stored values when called with a
 * Composer and an Integer of flags. The constructor that takes the modifier first sets kind 1 and
 * draws pricingCard. The constructor that takes the presentation first sets kind 0 and draws the
 * payment tab card. Both branches check the caller's flags only for null and derive their own
 * flags as updateChangedFlags(changed | 1).
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.full.models.remoteConfig.AumPricingPageOption;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PricingCardLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean selected;
    public final ProductUiPresentation presentation;
    public final Function1 onSelect;
    public final boolean highlighted;
    public final AumPricingPageOption option;
    public final Function0 onClick;
    public final int changed;

    /**
     * Sets kind 1, so invoke draws pricingCard. The two constructors differ only in parameter
     * order, so the order at the call site decides which card appears.
     */
    public PricingCardLambda(Modifier modifier, boolean selected, ProductUiPresentation presentation, Function1 onSelect, boolean highlighted,
            AumPricingPageOption option, Function0 onClick, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.presentation = presentation;
        this.onSelect = onSelect;
        this.highlighted = highlighted;
        this.option = option;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // The call takes the flags and composer first, then modifier, option,
                    // presentation, onClick, onSelect, selected and highlighted. For example, a
                    // changed of 2 gives updateChangedFlags(3).
                    HybridPricingContentCardKt.PaymentTabCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, option, presentation, onClick, onSelect, this.selected, highlighted);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) flagsObj).getClass();
                    // Same argument order as the payment tab branch; only the target composable
                    // differs.
                    PricingCardKt.pricingCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, option, presentation, onClick, onSelect, this.selected, highlighted);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0, so invoke draws the payment tab card from HybridPricingContentCardKt.
     */
    public PricingCardLambda(ProductUiPresentation presentation, Function1 onSelect, Function0 onClick, boolean selected, Modifier modifier,
            boolean highlighted, AumPricingPageOption option, int changed) {
        kind = 0;
        this.presentation = presentation;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.selected = selected;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.option = option;
        this.changed = changed;
    }
}
