/*
 * Holds what is needed to run one HTTP portfolio instruction and passes it to the repository's
 * processHttpInstruction when run is called.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.network.networkServices.customHttp.model.HttpResponse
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
    suspend fun run(scope: CoroutineScope): HttpResponse {
        // instructions must be non-null by the time run is called, or the !! throws. financialInfo
        // is evaluated here, so the value current at this moment is used.
        return impl.processHttpInstruction(instructions!!, financialInfo(), client)
    }
}
