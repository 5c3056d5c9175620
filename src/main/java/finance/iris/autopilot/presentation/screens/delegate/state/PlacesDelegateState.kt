/*
 * Holds place prediction search state: query text, prediction items, a loading flag and an
 * optional error. It starts idle with an empty query.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.place.PredictionPlace

data class PlacesDelegateState(
    val isLoading: Boolean = false,
    val error: AppError? = null,
    val query: String = "",
    val items: List<PredictionPlace> = emptyList(),
)
