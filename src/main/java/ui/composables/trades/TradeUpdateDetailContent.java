/*
 * Stores the arguments of one of three trade-update composables so the same call can be replayed
 * whenever the lambda is invoked with a Composer. The composables are a position stock list, an
 * expandable stock list and a position type section. The position type, trade list, click callback
 * and changed flags are fixed at construction, and kind selects which composable receives them.
 */
package ui.composables.trades;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContentKt;
import finance.iris.autopilot.utils.domainHelper.PositionType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeUpdateDetailContent implements Function2 {
    // Selects which composable invoke() renders.
    public final int kind;
    public final PositionType positionType;
    public final List trades;
    public final Function1 onTradeClick;
    public final int changed;

    /**
     * This four-argument constructor fixes kind at 2, which invoke() sends to PositionTypeSection
     * through the default branch.
     */
    public TradeUpdateDetailContent(PositionType positionType, List trades, Function1 onTradeClick, int changed) {
        kind = 2;
        this.positionType = positionType;
        this.trades = trades;
        this.onTradeClick = onTradeClick;
        this.changed = changed;
    }

    /**
     * The list-first constructor takes kind from the caller: 0 for PositionStockList, 1 for
     * ExpandableStockList, and any other value for PositionTypeSection.
     */
    public TradeUpdateDetailContent(List trades, PositionType positionType, Function1 onTradeClick, int changed, int kind) {
        this.kind = kind;
        this.trades = trades;
        this.positionType = positionType;
        this.onTradeClick = onTradeClick;
        this.changed = changed;
    }

@Override
    public final Object invoke(Object p0, Object p1) {
        // Anything other than a Composer throws ClassCastException here.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.kind) {
            case 0:
                // The incoming Int is unboxed but not used. Flags are rebuilt from the stored
                // changed value with bit 0 set before updateChangedFlags, so changed 6 becomes 7.
                TradeUpdateDetailContentKt.PositionStockList(positionType, trades, onTradeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                TradeUpdateDetailContentKt.ExpandableStockList(positionType, trades, onTradeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                TradeUpdateDetailContentKt.PositionTypeSection(positionType, trades, onTradeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
