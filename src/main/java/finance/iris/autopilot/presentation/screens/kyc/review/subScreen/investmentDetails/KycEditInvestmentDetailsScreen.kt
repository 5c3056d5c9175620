/*
 * Renders the investment-details edit screen by collecting two view model flows, forwarding the
 * user's actions to onProceedIntent and turning the NavigateBack event into onBack. The page body
 * and the form bottom sheet both read the delegate state. The sheet's form comes from the main
 * state's formBottomSheet. A dialog for unsaved changes is shown only while the main state's flag
 * is set.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.CustomDialog
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.UpdateFormBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.KycEditInvestmentDetailsContent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.event.KycEditInvestmentDetailsEvent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun KycEditInvestmentDetailsScreen(
    viewModel: KycEditInvestmentDetailsViewModel,
    onBack: () -> Unit,
) {
    // Reading these State values below makes the screen recompose when either flow emits.
    val state = viewModel.state.collectAsState()
    val riaStatusState = viewModel.riaStatusDelegate.collectAsState()
    val event = viewModel.event

    // Events are handled apart from state; NavigateBack is the only case and simply calls onBack.
    event.launchEffectEvent { highEvent ->
        when (highEvent) {
            KycEditInvestmentDetailsEvent.NavigateBack -> onBack()
        }
    }
    AppPage(
        screenName = ScreenName.KycEditInvestmentDetails(),
        bodyContent = {
            KycEditInvestmentDetailsContent(
                delegateState = riaStatusState.value,
                onProceedIntent = viewModel::onProceedIntent,
            )
        },
    )
    val formPage = state.value.formBottomSheet
    // The sheet is always composed, and formPage controls what it shows.
    UpdateFormBottomSheet(
        formPage = formPage,
        riaStatusDelegate = riaStatusState.value,
        onProceedIntent = viewModel::onProceedIntent,
    )
    // The dialog stays until the view model clears this flag. Dismissing sends
    // DismissDialogCancelChanges only, so the user stays on the screen.
    if (state.value.showDialogCancelChanges) {
        CustomDialog(
            title = stringResource(R.string.til_unsaved_changes),
            message = stringResource(R.string.desc_unsaved_changes),
            primaryText = stringResource(R.string.no),
            secondaryText = stringResource(R.string.yes),
            buttonStyle = ButtonStyle.Destructive,
            onDismiss = { viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissDialogCancelChanges) },
            // Leaving without saving closes the dialog and navigates back
            onAccept = {
                viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissDialogCancelChanges)
                onBack()
            },
        )
    }
}
