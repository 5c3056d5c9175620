/*
 * Emits a navigation event for the broker stored in the UI state's referralLink field.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent

internal suspend fun PortfolioDetailDelegateImpl.navigateToCreateSpecificBroker() {
    // With no referral link the function returns and sends no event at all.
    val selectedPromotedBroker = mutableUiState
        .value
        .referralLink
        ?: return

    eventChannel.send(
        element = PortfolioDetailUiEvent.NavigateToCreateSpecificBroker(
            promotedBroker = selectedPromotedBroker,
        ),
    )
}
