/*
 * Replays SpanOptionItem for one performance span with its selected state, selection callback,
 * outer and content modifiers, and selected and unselected colors. invoke passes them back in
 * constructor order with a fixed change mask and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DiscoverSpanOptionLambda implements Function2 {
    public final MainPortfolio.PortfolioPerformanceSpan span;
    public final boolean selected;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Modifier contentModifier;
    /**
     * Colors are carried as packed long values, as Compose represents Color in Java signatures,
     * and are forwarded unchanged.
     */
    public final long selectedColor;
    public final long unselectedColor;

    public DiscoverSpanOptionLambda(MainPortfolio.PortfolioPerformanceSpan span, boolean selected, Function1 onSelect, Modifier modifier,
                                    Modifier contentModifier, long selectedColor, long unselectedColor, int inputFlag) {
        this.span = span;
        this.selected = selected;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        // This dereferences param2 so that a null throws. The flags come from the constant on the
        // next line.
        param2.getClass();
        // A fixed constant goes through updateChangedFlags rather than any stored mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1575937);
        DiscoverSpanOptionKt.SpanOptionItem(span, selected, onSelect, modifier, contentModifier, selectedColor, unselectedColor, composer, changed);
        return Unit.INSTANCE;
    }
}
