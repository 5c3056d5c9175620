/*
 * Adapts three list predicates to Kotlin's Function1. It pairs a selector id with an int value
 * that each predicate receives alongside the list argument. invoke() casts its argument to List
 * and boxes the predicate's boolean result.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TradingStateFilter implements Function1 {
    public final int lambdaId;
    public final int value;

    public TradingStateFilter(int value, int lambdaId) {
        this.lambdaId = lambdaId;
        this.value = value;
    }

    // Dispatches to the list predicate selected by lambdaId.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return Boolean.valueOf(GetTradingStateByAutopilotSettingsUseCase$execute$2.hasAutoPilotSettingsPositionPending$lambda$1(this.value, (List) obj));
            case 1:
                return Boolean.valueOf(GetTradingStateByAutopilotSettingsUseCase$execute$2.hasAutoPilotSettingsPosition$lambda$2(this.value, (List) obj));
            // Every id except 0 and 1 runs the review predicate, including ids outside the
            // expected range.
            default:
                return Boolean.valueOf(GetTradingStateByAutopilotSettingsUseCase$execute$2.hasAutoPilotSettingsPositionReview$lambda$3(this.value, (List) obj));
        }
    }
}
