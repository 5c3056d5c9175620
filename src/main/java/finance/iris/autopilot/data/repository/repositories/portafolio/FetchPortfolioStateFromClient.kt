/*
 * Decides, for one portfolio client, whether to return its cached state or fetch again from the
 * client, after waiting out any block on the client's institution. With forceRefresh, a cached
 * error leads to a refetch with fallback on, while a cached non-error state is returned as is.
 * Without forceRefresh, the client is asked with the caller's fallback flag.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient

internal suspend fun PortfolioRepositoryImpl.fetchPortfolioStateFromClient(
    client: PortfolioFinancialInfoClient,
    forceRefresh: Boolean,
    fallbackAllowed: Boolean,
): Result<FinancialInfoState> {
    val institutionKey = client.financialInfo.institutionKey
    // Without an institution key there is nothing to wait on, so the fetch goes ahead at once.
    if (institutionKey != null) {
        institutionRefreshCoordinator.waitUntilInstitutionUnblocked(institutionKey)
    } else {
        logD(
            "PortfolioRepositoryImpl",
            "fetchPortfoliosFromClient: institutionKey is null for portfolio ${client.financialInfo.portfolioKey}, broker ${client.financialInfo.brokerName?.name}; skipping per-institution wait (possible race if institution is refreshing)",
        )
    }
    // When getCurrentState returns null, the elvis branch fetches from the client with fallback
    // forced to true.
    return getCurrentState(
        client.financialInfo.portfolioKey.orEmpty()
    )?.let { state ->
        when {
            forceRefresh && state.isError -> {
                getUserPortfolioByKeyFromClient(
                    client,
                    true,
                )
            }

            forceRefresh -> {
                Result.success(state)
            }

            else -> {
                getUserPortfolioByKeyFromClient(
                    client,
                    fallbackAllowed,
                )
            }
        }
    } ?: getUserPortfolioByKeyFromClient(
        client,
        true,
    )
}
