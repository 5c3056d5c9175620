/*
 * Loads the user's risk-tolerance mismatches for Group B, using the refresh strategy to choose
 * between skipping the lookup and calling the mismatch use case with or without forcing. Every
 * path logs elapsed time and returns a non-null list.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.domain.full.usecase.kycRia.GetAllRiskToleranceMismatchUseCase

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.riskToleranceDeferred(
    strategy: RefreshStrategy,
    coordinator: DataRefreshCoordinator,
): List<MismatchRiskTolerance> {
    val startTime = System.currentTimeMillis()

    val response = when (strategy) {
        // CACHE never calls the use case: it logs the near-zero elapsed time and returns an empty
        // list early, skipping the log below.
        RefreshStrategy.CACHE -> {
            ComposeGraphqlHelpers.logLongMessage(
                "Group B - Risk tolerance: ",
                "ms",
                System.currentTimeMillis() - startTime,
                "DataRefreshCoordinator",
            )
            return emptyList()
        }

        RefreshStrategy.REGULAR -> coordinator.getAllRiskToleranceMismatchUseCase.invoke(
            GetAllRiskToleranceMismatchUseCase.Params(
                force = false,
                kyc = null,
            ),
        )
            .getOrNull()

        RefreshStrategy.FORCE -> coordinator.getAllRiskToleranceMismatchUseCase.invoke(
            GetAllRiskToleranceMismatchUseCase.Params(
                force = true,
                kyc = null,
            ),
        )
            .getOrNull()
    }

    ComposeGraphqlHelpers.logLongMessage(
        "Group B - Risk tolerance: ",
        "ms",
        System.currentTimeMillis() - startTime,
        "DataRefreshCoordinator",
    )

    // A failed call yields null from getOrNull, so a failure and having no mismatches both end as
    // an empty list.
    return response?.dataList.orEmpty()
}
