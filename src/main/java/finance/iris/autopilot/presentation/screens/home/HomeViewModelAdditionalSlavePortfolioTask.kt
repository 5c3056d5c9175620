/*
 * Once biometric re-authentication is no longer required, checks the app review prompt against
 * total profit/loss and the portfolios. It then asks the widget discoverability delegate, passing
 * whether the portfolio list is empty, and sends WidgetDiscoverabilityVisible when it returns
 * true.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.screens.home.event.HomeUiEvent
import finance.iris.autopilot.presentation.screens.home.model.HomeUiCombinedData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.runAdditionalSlavePortfolioTask(
    viewModel: HomeViewModel,
    data: HomeUiCombinedData
) {
    try {
        viewModel.biometricState.waitUntilValidateCondition {
            !it.isRequiredReAuthentication
        }
        // Stops here if the scope was cancelled during the wait, before any prompt or event.
        ensureActive()

        viewModel.validateAppReviewPrompt(data.totalProfitLossPercent, data.portfolios)
        val widgetDiscoverability =
            viewModel.widgetDiscoverabilityDelegate.validateWidgetDiscoverability(data.portfolios.isEmpty())

        if (widgetDiscoverability) {
            viewModel._event.send(HomeUiEvent.WidgetDiscoverabilityVisible)
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation propagates; other exceptions are only logged.
        throw e
    } catch (e: Exception) {
        logE("HomeViewModel", "Error in additionalSlavePortfolioTask ${e.message}")
    }
}
