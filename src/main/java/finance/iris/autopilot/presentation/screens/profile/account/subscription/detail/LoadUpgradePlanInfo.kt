/*
 * Fetches upgrade-plan information for the current subscription and puts either the plans or an
 * error into the view model state. When showSheet is true, the bottom sheet opens before the
 * request, and the result is held back until a one-second timer started in parallel has finished,
 * so the sheet's loader shows for at least that long. Nothing is fetched when there is no
 * subscription detail.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.getTypeException
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun SubscriptionDetailViewModel.loadUpgradePlanInfo(showSheet: Boolean) {
    coroutineScope {
        val timeLoaderDeferred = async { delay(1000) }
        if (showSheet) {
            showUpgradePlanBottomSheet()
        }
        val subscription = _state.value.subscriptionDetail ?: return@coroutineScope
        val result =
            getUpgradePlanSubscriptionInfoUseCase.invoke(
                GetUpgradePlanSubscriptionInfoUseCase.Params(
                    subscriptionId = subscription.subscriptionId,
                ),
            )
        if (showSheet) {
            timeLoaderDeferred.await()
        }
        // Each failure raises errorEventId, so the dialog fires again even when the same error
        // repeats. Internet errors keep their own type, and other errors get the fallback message.
        result.onFailure { exception ->
            exception.getTypeException(
                internetException = { message ->
                    _state.update { it.copy(error = AppError.InternetError(message), errorEventId = it.errorEventId + 1, showErrorDialog = true) }
                },
                other = { throwable ->
                    _state.update {
                        it.copy(
                            error = throwable.toAppError("We were unable to fetch your subscription upgrade information."),
                            errorEventId = it.errorEventId + 1,
                            showErrorDialog = true,
                        )
                    }
                },
            )
            return@coroutineScope
        }
        val upgradePlanInfo = result.getOrThrow()

        // The selection resets to the first plan each time new info loads.
        _state.update {
            it.copy(
                upgradePlanInfo = upgradePlanInfo,
                selectedPlanIndex = 0,
            )
        }
    }
}
