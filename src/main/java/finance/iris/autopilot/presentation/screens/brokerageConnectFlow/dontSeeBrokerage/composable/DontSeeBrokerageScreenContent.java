/*
 * Captures a list and a Function1 callback and, when invoked with a Composer, draws one of three
 * list-driven composables chosen by variant. Every branch passes the same list and callback, so
 * only the target composable differs. Variant is fixed at construction.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.presentation.screens.allocationHistory.detail.composable.TradeUpdateDetailContentKt;
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioPilotKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DontSeeBrokerageScreenContent implements Function2 {
    public final Function1 callback;
    public final List list;
    public final int variant;

    public DontSeeBrokerageScreenContent(List list, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.list = list;
        this.callback = callback;
    }

    /**
     * Variant 0 draws DontSeeBrokerageContent, 1 draws WhitePapersSection and 2 draws
     * PositionTypeSections. Any other value, for example 3, falls to default, which draws
     * PositionTypeSections just as 2 does.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.a(1);
                List list = this.list;
                DontSeeBrokerageContentKt.DontSeeBrokerageContent(list, this.callback, composer, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.a(1);
                List list2 = this.list;
                ReviewPortfolioPilotKt.WhitePapersSection(list2, this.callback, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.a(1);
                List list3 = this.list;
                TradeUpdateDetailContentKt.PositionTypeSections(list3, this.callback, composer3, flags3);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj;
                int flags4 = RecomposeScopeImplKt.a(1);
                List list4 = this.list;
                TradeUpdateDetailContentKt.PositionTypeSections(list4, this.callback, composer4, flags4);
                return Unit.INSTANCE;
        }
    }
}
