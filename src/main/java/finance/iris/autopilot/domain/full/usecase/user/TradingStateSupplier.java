/*
 * Adapts two init lambdas of GetTradingStateByAutopilotSettingsUseCase to Kotlin's Function0. It
 * holds the use case instance they are called on and an id that picks which one invoke() runs.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import kotlin.jvm.functions.Function0;

public final class TradingStateSupplier implements Function0 {
    public final int lambdaId;
    public final GetTradingStateByAutopilotSettingsUseCase useCase;

    public TradingStateSupplier(GetTradingStateByAutopilotSettingsUseCase useCase, int lambdaId) {
        this.lambdaId = lambdaId;
        this.useCase = useCase;
    }

    // Dispatches to the use case lambda selected by lambdaId.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return GetTradingStateByAutopilotSettingsUseCase.init$lambda$1(this.useCase);
            // Any id other than 0 runs init$lambda$2.
            default:
                return GetTradingStateByAutopilotSettingsUseCase.init$lambda$2(this.useCase);
        }
    }
}
