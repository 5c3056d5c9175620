/*
 * Shows the brokerage accounts page, driven by ConnectedAccountViewModel, with a close button, the
 * account list and an edit sheet. State flows from financialInfoState into both the page body and
 * the sheet. User actions go back to the view model either as intents or through the view model
 * acting as the sheet's delegate. Two one-off event streams are handled alongside the UI: an
 * edit-brokerage event that navigates to the broker connection route, and a result event that
 * turns a success or error outcome into a two-second toast.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.ConnectYourBrokerRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.ConnectedAccountContent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.EditBrokeragesSheet
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.ConnectedAccountIntent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.ConnectedAccountEvent
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.event.EditBrokerageEventDelegate
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlin.time.Duration.Companion.seconds

@Composable
fun ConnectedAccountScreen(
    navigateUp: () -> Unit,
    viewModel: ConnectedAccountViewModel,
) {
    // Collecting the flow as Compose state makes the page recompose whenever financialInfoState
    // emits a new value.
    val state by viewModel.financialInfoState.collectAsState()
    val toastState = LocalToastState.current
    // Resources are captured here so strings can be resolved inside the event callback, where
    // stringResource is not used.
    val resources = LocalResources.current
    val navigator = LocalGraphScopedViewModel.current

    // Each edit-brokerage event is handled here; ConnectAnotherBroker opens the broker connection
    // route through the navigator from the composition local.
    viewModel.editBrokerageEvent.launchEffectEvent { event ->
        when (event) {
            EditBrokerageEventDelegate.ConnectAnotherBroker -> {
                navigator.navigateTo(
                    ConnectYourBrokerRoute,
                    false
                )
            }
        }
    }

    viewModel.event.launchEffectEvent { event ->
        when (event) {
            is ConnectedAccountEvent.ShowToast -> {
                // Both outcomes use the same title; only the description and the style vary, so an
                // ERROR event shows the error description with ToastStyle.ERROR.
                val title = when (event.displayType) {
                    ToastDisplayType.SUCCESS -> R.string.til_remove_brokerage_account
                    ToastDisplayType.ERROR -> R.string.til_remove_brokerage_account
                }
                val description = when (event.displayType) {
                    ToastDisplayType.SUCCESS -> R.string.desc_remove_brokerage_account_success
                    ToastDisplayType.ERROR -> R.string.desc_remove_brokerage_account_error
                }

                val style = when (event.displayType) {
                    ToastDisplayType.SUCCESS -> ToastStyle.SUCCESS_INTERNATIONAL
                    ToastDisplayType.ERROR -> ToastStyle.ERROR
                }

                val isError = when (event.displayType) {
                    ToastDisplayType.SUCCESS -> false
                    ToastDisplayType.ERROR -> true
                }
                // Writing a new ToastConfig to the shared toast state replaces whatever config it
                // held, and the toast is built with a two-second duration.
                toastState.value = ToastConfig(
                    title = resources.getString(title),
                    subtitle = resources.getString(description),
                    toastStyle = style,
                    duration = 2.seconds,

                )
            }
        }
    }

    // The close button calls navigateUp, and the body renders ConnectedAccountContent from the
    // current state and view model.
    AppPage(
        screenName = ScreenName.EditBrokerageAccounts(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.brokerage_accounts)),
        fabContent = {
            IconButton(onClick = navigateUp) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        bodyContent = { ConnectedAccountContent(state, viewModel) }
    )

    // The sheet takes the view model as its delegate and lists state.dataList; pressing remove
    // sends the PressedDisconnectPortfolio intent.
    EditBrokeragesSheet(
        delegate = viewModel,
        onPressedRemoveBrokerage = { viewModel.onProceedIntent(ConnectedAccountIntent.PressedDisconnectPortfolio) },
        financialPortfolios = state.dataList,
        isEnabled = false
    )
}
