/*
 * Decides what selecting an account does, and cancels the given scope on every path but one. That
 * path is a newly chosen account that is not loading, not restricted and needs no reconnection.
 * For such an account, its settings are fetched in the background unless settings for its
 * portfolio key already exist.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

class PortfolioSelectionCoroutine(
    private val model: SelectBrokerAccountViewModel,
    private val info: FinancialInfo,
    private val lpoaFlag: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        // A selection already loading stops here, so a second tap during that time has no effect.
        if (model.stateFlow.value.isLoadingUserChoosePortfolio) {
            scope.cancel()
            return
        }

        if (!model.isPortfolioAlreadySelected(info)) {
            val state = model.findPortfolioStateById(info)

            if (state?.isLoadingState.orEmpty()) {
                scope.cancel()
                return
            }

            if (info.isRestricted()) {
                model.showAccountRestrictedModal(info)
                scope.cancel()
                return
            }

            // Runs before the reconnect checks, so a reconnect modal that returns early does not
            // undo it.
            model.updateSelectedPortfolioState(info, lpoaFlag)

            // The LPOA reconnect check is tried before the general one, and the already-selected
            // branch uses the same order.
            if (model.shouldReconnedModalForLPOA(lpoaFlag, state)) {
                model.showReconnectBrokerModal(state)
                scope.cancel()
                return
            } else if (model.shouldShowReconnectModal(lpoaFlag, state)) {
                model.displayReconnectBrokerModal(info)
                scope.cancel()
                return
            } else {
                val hasAutopilotSetting = model.existingAutopilotSettings.containsKey(info.portfolioKey)
                if (!hasAutopilotSetting) {
                    // This path returns without cancelling the scope, because cancelling it would
                    // also cancel this async child.
                    model.selectedAutopilotSettingsDeferred = scope.async {
                        model.handlePortfolioSettings(info)
                    }
                }
                return
            }
        } else {
            // An account that is already selected can only reopen a reconnect modal; otherwise
            // nothing changes and the scope is cancelled.
            val state = model.findPortfolioStateById(info)
            if (model.shouldReconnedModalForLPOA(lpoaFlag, state)) {
                model.showReconnectBrokerModal(state)
                scope.cancel()
                return
            }

            if (model.shouldShowReconnectModal(lpoaFlag, state)) {
                model.displayReconnectBrokerModal(info)
                scope.cancel()
                return
            }

            scope.cancel()
            return
        }
    }
}
