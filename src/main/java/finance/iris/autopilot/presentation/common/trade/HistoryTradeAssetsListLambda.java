/*
 * Captures one TradeAssetsRow call like the grid lambda, but with the column count fixed at 3. Its
 * three stored floats fill the row's fourth to sixth parameters, the slots the grid lambda fills
 * with spacing, top padding and bottom padding.
 */
package finance.iris.autopilot.presentation.common.trade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HistoryTradeAssetsListLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final Function3 content;
    public final int flags;
    public final int changedFlags;

    public HistoryTradeAssetsListLambda(List items, Modifier modifier, float startPadding, float endPadding, float topPadding, Function3 content, int flags, int changedFlags) {
        this.items = items;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 1 forces recomposition when the call is repeated. changedFlags goes on as the row's
        // second mask without being updated.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments are positional: startPadding, endPadding and topPadding land in
        // TradeAssetsRow's fourth, fifth and sixth parameters, whatever those are named there.
        HistoryTradeAssetsKt.TradeAssetsRow(this.items, this.modifier, 3, this.startPadding, this.endPadding, this.topPadding, this.content, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
