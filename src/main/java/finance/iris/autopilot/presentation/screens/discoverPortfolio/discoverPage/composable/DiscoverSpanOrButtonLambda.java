/*
 * Replays one of two composables from the same captured arguments. Variants 0 and 1 call
 * DiscoverSpanOption with a span list, the selected span, a selection callback and two colors.
 * Every other variant calls ButtonOutline with a border, a text and a click callback. The generic
 * items, span and onSelect slots are cast back per branch. changedFlagsOne gets bit 0 set and is
 * adjusted, while changedFlags and defaultFlags are passed through as stored.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;
import finance.iris.autopilot.presentation.screens.approval.detail.composable.ButtonOutlineKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoverSpanOrButtonLambda implements Function2 {
    // Span list or border stroke, depending on the variant.
    public final Object items;
    // Selected span or button text, depending on the variant.
    public final Object span;
    /**
     * This is typed as the common Function supertype because variants 0 and 1 store a Function1
     * that receives a span, while the button variant stores a Function0 click handler. invoke
     * casts it back per branch.
     */
    public final Function onSelect;
    public final Modifier modifier;
    /**
     * Packed color longs. In the ButtonOutline call they sit on either side of the border
     * argument.
     */
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * changedFlags is forwarded as a plain argument ahead of composer, changedFlagsOne is the mask
     * that gets bit 0 set and is adjusted, and defaultFlags goes last.
     */
    public final int changedFlags;
    public final int changedFlagsOne;
    public final int defaultFlags;

    public final int variant;

    /**
     * The variant passed here should be 0 or 1. Any other value sends invoke to the button branch,
     * whose BorderStroke cast would reject a List.
     */
    public DiscoverSpanOrButtonLambda(Modifier modifier, List<MainPortfolio.PortfolioPerformanceSpan> items, MainPortfolio.PortfolioPerformanceSpan span,
                                      Function1<? super MainPortfolio.PortfolioPerformanceSpan, Unit> onSelect, long primaryColor,
                                      long secondaryColor, int changedFlags, int changedFlagsOne, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.span = span;
        this.onSelect = onSelect;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changedFlags = changedFlags;
        this.changedFlagsOne = changedFlagsOne;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Button constructor, fixed to variant 2, which invoke handles in its default branch.
     */
    public DiscoverSpanOrButtonLambda(Modifier modifier, long primaryColor, BorderStroke items,
                                      long secondaryColor, String span, int changedFlags, Function0<Unit> onSelect,
                                      int changedFlagsOne, int defaultFlags) {
        this.variant = 2;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.items = items;
        this.secondaryColor = secondaryColor;
        this.span = span;
        this.changedFlags = changedFlags;
        this.onSelect = onSelect;
        this.changedFlagsOne = changedFlagsOne;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) param1;
                param2.getClass();
                // Example: a changedFlagsOne of 4 becomes 5 before updateChangedFlags adjusts it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlagsOne | 1);
                DiscoverSpanOptionKt.DiscoverSpanOption(modifier, (List) items, (MainPortfolio.PortfolioPerformanceSpan) span, (Function1) onSelect, primaryColor, secondaryColor, changedFlags, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            // Variant 1 makes exactly the same DiscoverSpanOption call as variant 0.
            case 1 -> {
                Composer composer = (Composer) param1;
                param2.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlagsOne | 1);
                DiscoverSpanOptionKt.DiscoverSpanOption(modifier, (List) items, (MainPortfolio.PortfolioPerformanceSpan) span, (Function1) onSelect, primaryColor, secondaryColor, changedFlags, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) param1;
                param2.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlagsOne | 1);
                // The casts mirror the button constructor's storage: items back to BorderStroke,
                // span to String and onSelect to Function0.
                ButtonOutlineKt.ButtonOutline(modifier, primaryColor, (BorderStroke) items, secondaryColor, (String) span, changedFlags, (Function0) onSelect, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
