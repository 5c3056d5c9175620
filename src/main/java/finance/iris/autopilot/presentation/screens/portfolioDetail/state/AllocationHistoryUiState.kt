/*
 * Holds allocation-history list state; the derived values are initializers, computed once per
 * instance from data, so they refresh only through a new copy.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.state

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days

data class AllocationHistoryUiState(
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val data: ImmutableWrapper<List<AllocationHistory>>? = null,
    val isSeeMoreVisible: Boolean = false,
) {

    /**
     * Null data counts as empty, so content shows only while loading or when entries exist.
     */
    val isContentVisible: Boolean = data?.value.orEmpty().isNotEmpty() || isLoading

    // More entries exist than the preview shows
    val hasMoreItems: Boolean = data?.value.orEmpty().size > 2

    val previewItems: List<AllocationHistory> = data?.value.orEmpty().take(2)

    // Entries created within the last 31 days
    val recentCount: Int =
        data?.value.orEmpty().count { allocationHistory ->
            val createdAt = allocationHistory.createdAt ?: return@count false
            // The clock is read at construction, so this count stays fixed until a new copy is
            // made.
            Clock.System.now() - createdAt <= 31.days
        }
}
