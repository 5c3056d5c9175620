/*
 * Hosts the KYC form as a pager driven by KycFormViewModel. It collects the form UI state and the
 * delegate that reports the steps. It keeps the pager's page aligned with the delegate's current
 * step. It turns the view model's one-off events into calls to the two navigation callbacks. On
 * entry it sends RecalibrationProgress once, and the pager sends user intents back through
 * onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.kyc.form

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState

import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.navigation.helper.kycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.KycAllSetRoute
import finance.iris.autopilot.presentation.navigation.route.KycReviewInformationRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressRedirection
import finance.iris.autopilot.presentation.screens.kyc.form.composable.KycFormPager
import finance.iris.autopilot.presentation.screens.kyc.form.event.KycFormEvent
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycFormScreen(
    onNavigateUp: () -> Unit,
    onNavigateTo: (ScreenRoute) -> Unit,
    riaFormViewModel: KycFormViewModel,
) {
    // Both flows are read as State, so any emission recomposes the screen and refreshes the values
    // passed to the pager.
    val kycFormUiState = riaFormViewModel.kycFormUiState.collectAsState()
    val riaStatusDelegateState = riaFormViewModel.riaStatusDelegate.collectAsState()
    // Read on every recomposition, so a new step restarts the effect keyed on it below.
    val currentStep = riaStatusDelegateState.value.currentStep
    // initialPage only applies on first composition; later step changes scroll through the effect
    // below. currentStep must be a valid index into the delegate's steps.
    val pagerState = rememberPagerState(
        initialPage = currentStep,
        pageCount = { riaStatusDelegateState.value.initialStepsForm.value.size }
    )
    // Lets the effect compare against the pager's latest page without adding it as a restart key.
    val currentPage = rememberUpdatedState(pagerState.currentPage)
    // Keep the pager in sync with the step reported by the delegate
    LaunchedEffect(currentStep) {
        // Skips the animation when the user has already swiped to the reported step.
        if (currentPage.value != riaStatusDelegateState.value.currentStep) {
            // Reads the delegate again instead of the captured key, so it scrolls to the newest
            // step.
            pagerState.animateScrollToPage(riaStatusDelegateState.value.currentStep)
        }
    }

    riaFormViewModel.kycEvent.launchEffectEvent { event ->
        when (event) {
            KycFormEvent.NavigateToReviewInformation -> {
                onNavigateTo(KycReviewInformationRoute)
            }

            KycFormEvent.OnBack -> {
                onNavigateUp()
            }

            is KycFormEvent.NavigateTo -> {
                onNavigateTo(event.route)
            }

            KycFormEvent.NavigateToYouAreAllSet -> {
                onNavigateTo(KycAllSetRoute)
            }

            is KycFormEvent.NavigateToUpdateAddressManually -> {
                onNavigateTo(
                    kycManuallyAddressRoute(
                        redirection = AddressRedirection.ReviewDetails,
                        institutionKyc = event.institutionKyc,
                        addressConfirmRouting = AddressConfirmRouting.LocalKycOnly
                    )
                )
            }
        }
    }
    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        riaFormViewModel.onProceedIntent(KycFormIntent.RecalibrationProgress)
    }
    AppPage(
        bodyContent = {
            KycFormPager(
                pagerFormPage = pagerState,
                riaDelegate = riaStatusDelegateState.value,
                kycFormUiState = kycFormUiState.value,
                onProceedIntent = riaFormViewModel::onProceedIntent
            )
        }
    )
}
