package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun InstitutionSignInHelperScreen(brokerName: BrokerName) {
    // Remembered here and passed to the content so the scroll position survives recomposition.
    val scrollState: ScrollState = rememberScrollState()
    val context: Context = LocalContext.current
    val navigator = LocalGraphScopedViewModel.current

    // The result may be null; the safe calls below allow for that.
    val display = brokerName.getInstitutionDisplay()
    // Falls back to black when the institution has no palette
    val bg =  display?.palette?.background ?: Color.Black


    AppPage(

        pageName = ScreenName.InstitutionSignInHelper(),
        systemBarMode = SystemBarMode.OnDarkOpaque,
        topBarContent = { InternationalHelperTopBar(navigator::canGoBack, brokerName) },
        contentBackgroundColor = bg
    ) {
        InternationalHelperScreenContent(brokerName, context, navigator::canGoBack,  scrollState)
    }
}
