/*
 * Replays one of two pricing rows from HybridPricingContentCardKt with a stored presentation, a
 * selection flag and a click callback. Kind 0 draws the price-with-percentage row, and any other
 * kind draws the due-now-and-later column.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.model.ProductUiPresentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HybridPricingLambda implements Function2 {
    public final int kind;
    public final ProductUiPresentation presentation;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    /**
     * kind is not range-checked, so only 0 selects the percentage row and every other value
     * selects the column.
     */
    public HybridPricingLambda(ProductUiPresentation presentation, boolean selected, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.presentation = presentation;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The intValue call above throws on a null flags argument. Both branches then take their
        // flags only from changed.
        switch (kind) {
            case 0:
                {
                    // ORing in 1 sets the lowest bit. For example, a changed of 4 becomes 5 before
                    // updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HybridPricingContentCardKt.PriceWithPercentageRow(presentation, selected, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HybridPricingContentCardKt.DueNowAndLaterColumn(presentation, selected, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
