/*
 * Refreshes one portfolio's financial info by running its HTTP instructions. It marks the
 * portfolio as fetching, then uses WasBlockedCheck on the stored states to decide whether the
 * institution was blocked. It picks the instructions and hands each one to
 * InstructionAsyncLauncher, which fills a shared list of deferred responses. It awaits them all
 * and records either an error or Idle status. institutionData is read through lambdas, so
 * WasBlockedCheck and the launcher see its value at the moment they call them.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.network.networkServices.customHttp.model.HttpResponse
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState
import finance.iris.autopilot.domain.full.models.broker.setInstitutionData
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal class ExternalServiceInstructionsBlock(
    private val repository: PortfolioRepositoryImpl,
    private val client: PortfolioFinancialInfoClient,
) {

    /**
     * Returns success on every path that ends normally, even when a response is bad; the outcome
     * of the requests is recorded only through setStatusInstitution.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<FinancialInfoState>{
        repository.updateLoadingState(client.financialInfo.portfolioKey.orEmpty(), PortfolioLoadState.FetchingFromServer)
        // Filled by InstructionAsyncLauncher and awaited together below, so every launched request
        // must be added here before awaitAll runs.
        val httpResponse = mutableListOf<Deferred<HttpResponse>>()
        var institutionData: FinancialInfo = client.financialInfo

        // The result of waiting on the observed states with WasBlockedCheck is used as the blocked
        // flag.
        repository.portfolioDao.observeFinancialInfoStates().also { statusInstitution ->
            statusInstitution.waitUntilValidateCondition(
                WasBlockedCheck(financialInfo = { institutionData })::check
            ).also { wasBlocked ->
                // A blocked institution gets its instructions again from the server
                val httpInstruction = if(wasBlocked) institutionData.portfolioKey?.let {
                    // A null key or a failed lookup gives no instructions, so no request is
                    // launched.
                    repository.getFinancialInstructionsFromClientById(it.toInt(), false).getOrNull()?.httpInstruction
                } else {
                    // Not blocked: reuse the instructions the client already carries, with no
                    // extra server call.
                    client.httpInstruction
                }

                val asyncLauncher = InstructionAsyncLauncher(
                    httpResponse = httpResponse,
                    scope = scope,
                    repository = repository,
                    institutionData = { institutionData },
                    client = client
                )

                // A null instruction list launches nothing, so awaitAll returns an empty list at
                // once and the status becomes Idle.
                httpInstruction.orEmpty().forEach { asyncLauncher(it) }

                httpResponse.awaitAll().also { response->
                    val institution = institutionData
                    // A single response with a null or empty request body marks the whole refresh
                    // as failed, even if the other responses are valid.
                    response.find {
                        it.requestBody.isNullOrEmpty()
                    }?.let {
                        logE("PortfolioRepositoryImpl", "Error: One or more HTTP responses have a null or empty request body.")
                        repository.setStatusInstitution(financialInfo = institution, error = AppError.UnexpectedError("Error to get financial info"))
                    } ?: kotlin.run {
                        logE("PortfolioRepositoryImpl", "All HTTP responses have a valid request body. $institution")
                        repository.setStatusInstitution(financialInfo = institution, loadState = PortfolioLoadState.Idle)
                    }
                }
            }
        }

        return Result.success(FinancialInfoState().setInstitutionData(institutionData))
    }
}
