package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.form.intent.KycFormIntent
import finance.iris.autopilot.presentation.screens.kyc.form.state.KycFormUiState
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage

@Composable
fun KycFormPager(
    pagerFormPage: PagerState,
    riaDelegate: RiaStatusDelegate,
    kycFormUiState: KycFormUiState,
    onProceedIntent: (KycFormIntent) -> Unit
) {
    // Swiping is turned off, so only code driving the PagerState can change the page. Each page
    // index is used as its own key.
    HorizontalPager(
        state = pagerFormPage,
        modifier = Modifier
            .fillMaxSize(),
        pageSize = PageSize.Fill,
        userScrollEnabled = false,
        key = { it },
        pageContent = { index: Int ->
            // Only the answer-picking pages are drawn by this pager.
            val step = riaDelegate.initialStepsForm.value[index]
            if (step is KycFormPage) {
                KycFormContent(
                    step = step,
                    riaDelegate = riaDelegate,
                    kycFormUiState = kycFormUiState,
                    onProceedIntent = onProceedIntent,
                    // Text starts at the edge during an update and is centred otherwise.
                    textAlign = if (riaDelegate.riaState == RiaState.UpdateIsNeeded) TextAlign.Start else TextAlign.Center
                )
            }
        }
    )
}
