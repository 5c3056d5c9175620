/*
 * Closed set of three event cases; only NavigateToCreateAccount carries data, the PromotedBroker,
 * so a when over it needs no else branch.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.event

import finance.iris.autopilot.domain.full.models.utils.PromotedBroker

sealed class HoodMoreDetailEvent {
    data object NavigateBack : HoodMoreDetailEvent()
    data object TappedMoreDetails : HoodMoreDetailEvent()
    data class NavigateToCreateAccount(val promotedBroker: PromotedBroker) : HoodMoreDetailEvent()
}
