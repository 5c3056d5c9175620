/*
 * Replays one of two column-scoped composables whenever Compose calls invoke with a Composer. The
 * constructor stores the column scope, content lambda, modifier and changed mask, and
 * switching_field picks which ReviewPortfolioViewBodyKt function receives them. Both branches get
 * the same five arguments and return Unit.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ColumnScopeContent implements Function2 {
    /**
     * 0 selects ColumnScopeSection; every other value, negatives included, selects
     * ColumnScopeBlock.
     */
    public final int switching_field;
    public final Function4 content;
    public final Modifier modifier;
    public final int changed;
    public final ColumnScope scope;

    public ColumnScopeContent(ColumnScope columnScope, Function4 function4, Modifier modifier, int i, int i2) {
        this.switching_field = i2;
        this.scope = columnScope;
        this.content = function4;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is only cast to Integer and unboxed,
        // so a null or non-Integer there throws before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit of the saved mask marks the replayed call as forced before
        // updateChangedFlags adjusts the remaining bits.
        int i = this.changed | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(i);
        int i2 = this.switching_field;
        Modifier modifier = this.modifier;
        Function4 function4 = this.content;
        ColumnScope columnScope = this.scope;
        switch (i2) {
            case 0:
                ReviewPortfolioViewBodyKt.ColumnScopeSection(columnScope, function4, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                ReviewPortfolioViewBodyKt.ColumnScopeBlock(columnScope, function4, modifier, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
