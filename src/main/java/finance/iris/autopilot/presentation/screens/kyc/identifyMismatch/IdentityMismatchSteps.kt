/*
 * The identity mismatch flow shows one of these composables per step, and each sends the user's
 * actions to the view model as KycAndRiaIdentityMismatchIntent values. Most screens call
 * viewModel.onProceedIntent directly. VerifyIdentityScreen gets an onVerified callback instead,
 * and SuccessScreen hands its continue action to the caller. The screens read only what they show
 * from KycAndRiaIdentityMismatchState, namely the document type and the upload percentage.
 * ErrorScreen and SuccessScreen share the private ResultStep layout.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.KycAndRiaMismatchContent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchCameraContent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchResultContent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable.MismatchValidatingImage
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState

// The steps of the identity mismatch flow that IdentityMismatchContent shows, one per MismatchState.

/** The mismatch itself (initial, middle-name and not-verified steps): the broker's identity beside the one on file. */
@Composable
internal fun MismatchStepScreen(
    state: KycAndRiaIdentityMismatchState,
    riaStatus: RiaStatusDelegate,
    viewModel: KycAndRiaIdentityMismatchViewModel,
    currentStep: MismatchState,
) {
    // The view model's onProceedIntent is passed as a function reference. currentStep lets the one
    // content serve all three mismatch steps.
    KycAndRiaMismatchContent(viewModel::onProceedIntent, state, riaStatus, currentStep)
}

/** The document capture: the picture taken and the document type chosen go to the view model. */
@Composable
internal fun VerifyIdentityScreen(
    onVerified: (KycAndRiaIdentityMismatchIntent) -> Unit,
    state: KycAndRiaIdentityMismatchState,
) {
    // The camera gets no config. The selected document type comes from state, so the choice
    // survives recomposition, and a change of type goes back as SelectDocumentType.
    MismatchCameraContent(
        onBack = { onVerified(KycAndRiaIdentityMismatchIntent.OnBackPressed) },
        config = null,
        onImageCaptured = { onVerified(KycAndRiaIdentityMismatchIntent.ImageCaptured(it)) },
        onError = {},
        selectedType = state.documentType,
        onTypeSelected = { onVerified(KycAndRiaIdentityMismatchIntent.SelectDocumentType(it)) },
    )
}

/** The upload of the picture, with its progress. */
@Composable
internal fun UploadingImageScreen(
    state: KycAndRiaIdentityMismatchState,
    viewModel: KycAndRiaIdentityMismatchViewModel,
) {
    // The progress animation is centered on the whole screen.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The progress is read from state on each recomposition. The end of the animation is
        // reported as LoadingAnimationFinished.
        MismatchValidatingImage(
            progress = state.uploadingImagePercentage,
            onAnimationFinished = { viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.LoadingAnimationFinished) },
        )
    }
}

/** The check failed: try again (back to the previous step) or go on without it. */
@Composable
internal fun ErrorScreen(viewModel: KycAndRiaIdentityMismatchViewModel, message: String?) {
    // A null message falls back to the generic mismatch error description.
    ResultStep(
        imageResId = R.drawable.ic_fill_close,
        title = stringResource(R.string.til_state_error_in_mismatch),
        subtitle = message ?: stringResource(R.string.desc_state_error_in_mismatch),
    ) {
        // Try again sends OnBackPressed, the same intent the camera's back action sends.
        ThemedButton(
            text = stringResource(R.string.lbl_try_again),
            onClick = { viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.OnBackPressed) },
            style = ButtonStyle.Regular,
        )
        // Continue sends PressedIdentityNoVerify. The stroked style sets it apart from Try again.
        ThemedButton(
            text = stringResource(R.string.continue_button),
            onClick = { viewModel.onProceedIntent(KycAndRiaIdentityMismatchIntent.PressedIdentityNoVerify) },
            style = ButtonStyle.StrokedBorder,
        )
    }
}

/** The identity is verified; continuing calls [onDoneAction]. */
@Composable
internal fun SuccessScreen(viewModel: KycAndRiaIdentityMismatchViewModel, onDoneAction: () -> Unit) {
    // The same layout as the error result, with the check image and a single button.
    ResultStep(
        imageResId = R.drawable.ic_check_validation,
        title = stringResource(R.string.til_state_success_in_mismatch),
        subtitle = stringResource(R.string.desc_state_success_in_mismatch),
    ) {
        // Continue calls onDoneAction directly and sends no intent to the view model.
        ThemedButton(text = stringResource(R.string.continue_button), onClick = onDoneAction, style = ButtonStyle.Regular)
    }
}

/** A result in the middle of the page and its buttons at the bottom. */
@Composable
private fun ResultStep(imageResId: Int, title: String, subtitle: String, buttons: @Composable () -> Unit) {
    // The column is padded by the medium padding and centers its children horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.padding_medium)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f, true) makes this box fill all the height the buttons leave, which centers the
        // result in that space and pushes the buttons down.
        Box(modifier = Modifier.weight(1f, true), contentAlignment = Alignment.Center) {
            MismatchResultContent(imageResId = imageResId, title = title, subtitle = subtitle)
        }
        // The buttons are laid out in the order the caller declares them, below the result.
        buttons()
    }
}
