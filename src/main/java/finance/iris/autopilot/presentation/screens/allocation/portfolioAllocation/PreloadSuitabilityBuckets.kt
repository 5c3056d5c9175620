package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType

/**
 * Returns null both when skipped and when the refresh fails, so callers cannot tell the two apart.
 */
internal suspend fun PortfolioAllocationViewModel.preloadSuitabilityBuckets(): Any? {
    // Skip preloading when there is no investment cutoff
    if (uiState.value.investmentCutoffType == CutoffType.NO_CUTOFF) return null

    // Force-refresh the suitability buckets; a failure yields null
    val result = suitabilityBucketsUseCase(ForceUpdate(true))
    return result.getOrNull()
}
