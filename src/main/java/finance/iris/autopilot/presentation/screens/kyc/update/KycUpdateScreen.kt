/*
 * Shows the KYC update page, passes the view model's state to its content and reacts to one-off
 * view model events with toasts or navigation. State flows from riaStatusDelegate into
 * KycUpdateContent, and user intents go back through onProceedIntent. Addresses confirmed on
 * another screen come in through the result event bus and are handed to the view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.common.event.LocalResultEventBus
import finance.iris.autopilot.presentation.navigation.common.event.ResultEffect
import finance.iris.autopilot.presentation.navigation.route.KycUpdateRoute
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import finance.iris.autopilot.presentation.screens.kyc.update.composable.KycUpdateContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.AddressInformation
import finance.iris.autopilot.presentation.screens.kyc.update.event.KycUpdateEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * All navigation goes through the caller's two callbacks, so this screen keeps no navigation state
 * of its own.
 */
@Composable
fun KycUpdateScreen(
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    viewModel: KycUpdateViewModel
) {

    // Listens for the address confirmed on the investment profile address screen
    val resultEventBus = LocalResultEventBus.current()
    // Addresses sent to this screen's route are collected for as long as the screen is shown.
    resultEventBus.ResultEffect<KycUpdateRoute, AddressInformation> { result ->
        viewModel.onManualAddressConfirmedFromInvestmentProfile(result)
    }

    // Each new value from the delegate's flow recomposes the page, and the value is passed
    // unchanged to the content.
    val state by viewModel.riaStatusDelegate.collectAsState()

    // Each toast below is shown by writing a new ToastConfig into this holder.
    var toastState = LocalToastState.current
    // Resources are captured during composition because the event handler below is not composable
    // and cannot read composition locals itself.
    val resources = LocalResources.current
    viewModel.event.launchEffectEvent {
        when (it) {
            // The error and success events differ only in their strings and ToastStyle, and
            // neither one navigates.
            KycUpdateEvent.ErrorToast -> {
                toastState.value = ToastConfig(
                    resources.getString(R.string.lbl_something_went_wrong_dots),
                    resources.getString(R.string.lbl_unable_to_save_changes),
                    ToastStyle.ERROR
                )
            }

            KycUpdateEvent.SuccessToast -> {
                toastState.value = ToastConfig(
                    resources.getString(R.string.lbl_updated_successfully),
                    resources.getString(R.string.desc_investment_profile_changes_saved),
                    ToastStyle.SUCCESS_INTERNATIONAL
                )
            }

            // Uses the same callback as the top-bar back button, so a back request from the view
            // model and a tap on the button leave the screen the same way.
            KycUpdateEvent.NavigateBack -> onNavigateUp()

            KycUpdateEvent.NavigateToUpdatePersonalDetails -> {
                // The route gets this list's toString form, "[Email, PhoneNumber]", so the
                // receiving screen must parse that bracketed, comma-separated text.
                val personalDetailsOptionsToUpdate = listOf("Email", "PhoneNumber")
                onNavigateTo(UpdatePersonalDetailsRoute(personalDetailsOptionsToUpdate.toString()))
            }
        }
    }

    AppPage(
        screenName = ScreenName.KycUpdate(),
        topBarContent = {
            BackIconButton(
                onClick = onNavigateUp,
                enabled = true,
                tint = LocalContentColor.current,
                modifier = Modifier
            )
        },
    ) {
        // The content navigates through the screen's own callback.
        val navigate: (ScreenRoute) -> Unit = {
            onNavigateTo(it)
        }
        // The method reference sends every content intent straight to the view model, which
        // answers with state changes or the events handled above.
        KycUpdateContent(
            onProceedIntent = viewModel::onProceedIntent,
            delegateState = state,
            onNavigateTo = navigate
        )

    }
}
