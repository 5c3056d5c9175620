/*
 * Click callback with no arguments that hands its captured TradeHistory to the captured onClick
 * and returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable;

import finance.iris.autopilot.domain.full.models.history.TradeHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TradeHistoryClickLambda implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final TradeHistory history;

    /**
     * onClick must accept a TradeHistory, since invoke passes history to it unchanged.
     */
    public TradeHistoryClickLambda(Function1 onClick, TradeHistory history, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any kind, 1 or not, ends with onClick receiving
        // history.
        switch (kind) {
            default:
                this.onClick.invoke(history);
                return Unit.INSTANCE;
            case 1:
                this.onClick.invoke(history);
                return Unit.INSTANCE;
        }
    }
}
