package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import kotlinx.coroutines.CoroutineScope

internal class ExternalInstructionsApply(
    private val impl: PortfolioRepositoryImpl,
    private val instructions: HttpPortfolioInstructions?,
    // Read when the block runs, so later updates of the captured value are seen
    private val financialInfo: () -> FinancialInfo,
    private val client: PortfolioFinancialInfoClient,
) {
    suspend fun run(scope: CoroutineScope): Any {
        // Instructions must be non-null here, or NullPointerException is thrown and reaches the
        // caller.
        return impl.applyExternalInstructions(instructions!!, financialInfo(), client)
    }
}
