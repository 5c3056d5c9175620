/*
 * Compose content callback that draws one trade history row. Kind 0 draws PortfolioTradeItem and
 * any other kind draws TradeHistoryItem, each with the captured history and onClick.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.history.TradeHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradeHistoryItemContentLambda implements Function2 {
    // 0 renders the portfolio trade item, otherwise the trade history item
    public final int kind;
    public final TradeHistory history;
    public final Function1 onClick;

    /**
     * The changed argument is not stored; kind comes from index, so an index of 0 picks the
     * portfolio row and any other index picks the history row.
     */
    public TradeHistoryItemContentLambda(TradeHistory history, Function1 onClick, int changed, int index) {
        this.kind = index;
        this.history = history;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object select, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) select;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                {
                    // Flags are rebuilt from the constant 1 on each call rather than from captured
                    // state, and the other branch does the same.
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    PortfolioTradeItemKt.PortfolioTradeItem(history, onClick, composer, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    TradeHistoryItemKt.TradeHistoryItem(history, onClick, composer, $changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
