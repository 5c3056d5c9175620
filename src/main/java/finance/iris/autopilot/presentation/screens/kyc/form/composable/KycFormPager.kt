package finance.iris.autopilot.presentation.screens.kyc.form.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
            KycFormContent(
                index = index,
                step = KycFormPage.entries[index],
                riaDelegate = riaDelegate,
                kycFormUiState = kycFormUiState,
                onProceedIntent = onProceedIntent
            )
        }
    )
}
