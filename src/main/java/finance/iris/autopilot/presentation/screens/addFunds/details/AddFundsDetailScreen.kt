/*
 * Renders the add-funds detail page and turns its view model's one-off events into navigation. It
 * reads two state streams: the model's own UI state, used for the error, bottom sheet and selected
 * account, and the parent's shared allocation state, used for the page body. User actions go back
 * through model::onProceedIntent, whether they come from the body content or from the dismiss
 * callbacks of the error dialog and bank modal.
 */
package finance.iris.autopilot.presentation.screens.addFunds.details

import finance.iris.autopilot.presentation.screens.addFunds.details.composable.AddFundsDetailContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute
import finance.iris.autopilot.presentation.navigation.route.ConfirmOrdersRoute
import finance.iris.autopilot.presentation.navigation.route.IRAContributionRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable.AddFundsChooseBankModal
import finance.iris.autopilot.presentation.screens.addFunds.details.event.AddFundsDetailEvent
import finance.iris.autopilot.presentation.screens.addFunds.details.intent.AddFundsDetailIntent
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.serialization.json.Json

@Composable
fun AddFundsDetailScreen(
    model: AddFundsDetailViewModel,
    onBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
) {
    val state by model.uiState.collectAsState()
    // The cast throws a ClassCastException if the model's parent is not an
    // AllocationSharedViewModel, so this screen requires that kind of parent.
    val sharedState by (model.parent as AllocationSharedViewModel).sharedState.collectAsState()

    // Each event from model.uiEvent maps to exactly one navigateTo call with the matching route.
    launchEffectEvent(model.uiEvent) {
        when (it) {
            AddFundsDetailEvent.NavigateToIRAContributions -> navigateTo(IRAContributionRoute)
            AddFundsDetailEvent.NavigateToConfirmOrders -> navigateTo(ConfirmOrdersRoute)
            is AddFundsDetailEvent.NavigateToChooseBank -> {
                // The broker details reach the next route as a JSON string encoded with
                // ExternalBrokerDetails' own serializer, passed alongside it.current.
                val json = Json.encodeToString(
                    ExternalBrokerDetails.serializer(),
                    it.value
                )
                navigateTo(
                    AddFundsChooseRoute(
                        it.current,
                        json
                    )
                )
            }
        }
    }

    AppPage(
        screenName = ScreenName.AddFundsDetail(),
        topBarContent = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bodyContent = {
            AddFundsDetailContent(
                state = sharedState,
                uiState = state,
                onProceedIntent = model::onProceedIntent,
            )
        }
    )

    // Dismissing the dialog sends DismissError back through the same intent path the page body
    // uses.
    ErrorDialog(state.error, "AddFundsDetailView") {
        model.onProceedIntent(AddFundsDetailIntent.DismissError)
    }

    // Visibility follows state.isBottomSheetInfoVisible, and closing the modal sends
    // CloseBottomSheetInfo; when no account is selected, the status falls back to APPROVED.
    AddFundsChooseBankModal(
        dismissModal = { model.onProceedIntent(AddFundsDetailIntent.CloseBottomSheetInfo) },
        visible = state.isBottomSheetInfoVisible,
        status = state.selectedCurrentAccount?.displayStatus ?: ExternalBrokerAccount.Status.APPROVED,
    )
}
