/*
 * Resolves a portfolio result for one client by trying the cache first, unless forceRefresh is
 * set, and otherwise choosing one of three handlers based on the client's flags. The fallback
 * branch wins over the external service, which wins over direct local data. Any Exception raised
 * on the way is logged and returned as a failed Result instead of being thrown.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ClientPortfolioRetrieval(
    private val impl: PortfolioRepositoryImpl,
    private val client: PortfolioFinancialInfoClient,
    private val forceRefresh: Boolean,
) {
    suspend fun retrieve(scope: CoroutineScope): Result<Any?> {
        return try {
            logE(
                tag = "PortfolioRepositoryImpl",
                message = "[getUserPortfolioByKeyFromClient] Starting portfolio retrieval.\nInstructions: $client"
            )

            // The cache is read only when forceRefresh is false, and a null cache result falls
            // through to a fresh retrieval.
            if (!forceRefresh) {
                val cached = impl.getCachedPortfolioResult(
                    client
                )
                if (cached != null) {
                    return cached
                }
            }

            // Runs after the cache lookup, so a cancelled scope stops before any handler starts.
            scope.ensureActive()

            when {
                // Branch order matters: a client with both shouldUseFallback and
                // isNeedRequestExternalService set takes this fallback branch.
                client.shouldUseFallback -> {
                    logE(
                        tag = "PortfolioRepositoryImpl",
                        message = "[getUserPortfolioByKeyFromClient] Fallback triggered for broker: ${client.financialInfo.brokerName}"
                    )
                    impl.handleFallbackInstructions(client)
                }

                client.isNeedRequestExternalService -> {
                    logE(
                        tag = "PortfolioRepositoryImpl",
                        message = "[getUserPortfolioByKeyFromClient] Using external service for broker: ${client.financialInfo.brokerName}"
                    )
                    impl.handleExternalServiceInstructions(client)
                }

                else -> {
                    logE(
                        tag = "PortfolioRepositoryImpl",
                        message = "[getUserPortfolioByKeyFromClient] Using direct local data for broker: ${client.financialInfo.brokerName}"
                    )
                    // Only this branch is wrapped here, because handleDirectInstructions yields a
                    // plain value while the other two handlers already return a Result.
                    Result.success(impl.handleDirectInstructions(client))
                }
            }
        } catch (e: Exception) {
            logE(
                tag = "PortfolioRepositoryImpl",
                message = "[getUserPortfolioByKeyFromClient] Error during retrieval for broker: ${client.financialInfo.brokerName}\nException: $e"
            )
            Result.failure(e)
        }
    }
}
