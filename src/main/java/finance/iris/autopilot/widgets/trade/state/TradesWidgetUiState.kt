/*
 * Immutable snapshot of the trades widget's state, held by the state manager and changed by
 * copying with new field values.
 */
package finance.iris.autopilot.widgets.trade.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.approval.TypePendingTrade
import finance.iris.autopilot.widgets.common.GeneralStateWidget

data class TradesWidgetUiState(
    val error: AppError? = null,
    val trades: List<TypePendingTrade> = emptyList(),
    val currentState : GeneralStateWidget = GeneralStateWidget.LOADING,
    val isLoading: Boolean = false
)
