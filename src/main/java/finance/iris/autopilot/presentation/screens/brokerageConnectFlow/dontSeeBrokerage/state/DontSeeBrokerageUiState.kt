/*
 * Holds the immutable UI state for the screen where a user searches for a brokerage not listed. It
 * carries loading flags for the page and the bottom sheet, full and filtered broker lists, search
 * focus, the selected broker, permission visibility and a promoted broker.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.state

import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

data class DontSeeBrokerageUiState(
    val isLoading: Boolean = false,
    val isLoadingBottomSheet: Boolean = false,
    val brokers: List<FeatureBroker> = emptyList(),
    val filteredBrokers: List<FeatureBroker> = emptyList(),
    val errorValue: String = "",
    val selectBroker: FeatureBroker? = null,
    val isFocusedSearch: Boolean = false,
    val isPermissionVisible: Boolean = false,
    val promotedBroker: PromotedBroker? = null
)
