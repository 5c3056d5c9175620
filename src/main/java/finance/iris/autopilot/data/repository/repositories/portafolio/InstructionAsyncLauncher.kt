package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.network.networkServices.customHttp.model.HttpResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.HttpPortfolioInstructions
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class InstructionAsyncLauncher(
    private val httpResponse: MutableList<Deferred<HttpResponse>>,
    private val scope: CoroutineScope,
    private val repository: PortfolioRepositoryImpl,
    private val institutionData: () -> FinancialInfo,
    private val client: PortfolioFinancialInfoClient
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val httpInstructions = value as HttpPortfolioInstructions

        // The job starts in scope at once and is not awaited here; its parsed values reach the
        // caller only through the FinancialInfo read from institutionData.
        val deferred = scope.async {
            ExternalInstructionsApply(
                impl = repository,
                instructions = httpInstructions,
                financialInfo = institutionData,
                client = client
            ).run(this)
        }
        // The caller has to await these deferreds before reading institutionData, because every
        // launched job writes into that one FinancialInfo.
        httpResponse.add(deferred)
    }
}
