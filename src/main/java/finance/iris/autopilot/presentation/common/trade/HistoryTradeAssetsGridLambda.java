/*
 * Captures every argument of one TradeAssetsRow call and, when invoked with a Composer, repeats
 * that call with the same values. The boxed Integer mask that invoke receives is unboxed but not
 * used; the two stored masks are sent on instead.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HistoryTradeAssetsGridLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final int columns;
    public final float spacing;
    public final float topPadding;
    public final float bottomPadding;
    public final Function3 content;
    public final int changedFlags;
    public final int changedFlagsOther;

    public HistoryTradeAssetsGridLambda(final List list, final Modifier modifier, final int columns, final float spacing, final float topPadding, final float bottomPadding, final Function3 function3, final int changedFlags, final int changedFlagsOther) {
        this.items = list;
        this.modifier = modifier;
        this.columns = columns;
        this.spacing = spacing;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.changedFlagsOther = changedFlagsOther;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // ORing in 1 before updateChangedFlags sets the force bit in Compose's changed-flag
        // encoding, so the row recomposes instead of being skipped. changedFlagsOther passes
        // through without that update.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HistoryTradeAssetsKt.TradeAssetsRow(this.items, this.modifier, this.columns, this.spacing, this.topPadding, this.bottomPadding, this.content, composer, updatedFlags, this.changedFlagsOther);
        return Unit.INSTANCE;
    }
}
