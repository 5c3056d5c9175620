/*
 * Shows a modal sheet for one KYC form page while the caller holds one. It turns the sheet's
 * outcomes into edit-screen intents that the caller handles.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent

/**
 * Sheet with the options of one investment question, shown while formPage is set. A picked option
 * goes back as UpdateFormValue, closing the sheet as DismissModal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateFormBottomSheet(
    formPage: KycFormPage?,
    riaStatusDelegate: RiaStatusDelegate,
    onProceedIntent: (KycEditInvestmentDetailsIntent) -> Unit,
) {
    // Opens straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Created outside the null check, so the scope and the sheet state survive while formPage
    // comes and goes; both are handed to the content.
    val scope = rememberCoroutineScope()
    // A null page composes nothing, so clearing formPage is what removes the sheet.
    if (formPage != null) {
        // Shared by the sheet's own dismissal and the content's dismiss path, so both send the
        // same DismissModal intent.
        val onDismiss = { onProceedIntent(KycEditInvestmentDetailsIntent.DismissModal) }
        // Zero content insets leave inset handling to the content; the scrim dims the screen
        // behind at half opacity.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = InvestmentDetailsSheetContent(
                page = formPage,
                scope = scope,
                onOptionSelected = { onProceedIntent(KycEditInvestmentDetailsIntent.UpdateFormValue(it)) },
                sheetState = sheetState,
                onDismiss = onDismiss,
                riaStatusDelegate = riaStatusDelegate
            )
        )
    }
}
