/*
 * Renders the account information screen and connects it to AccountInfoViewModel. The model's
 * state is collected and passed to ScreenContent, and each intent from that content goes back to
 * the model. The model's one-shot logout event pops the screen through the graph-scoped navigator.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.event.AccountInfoEvent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun AccountInfoView(model: AccountInfoViewModel = hiltViewModel()) {
    val state by model.state.collectAsState()
    val navigator = LocalGraphScopedViewModel.current

    // Each event from the model's channel is handled once. On OnLogout the screen goes back, the
    // same navigation the top-bar back handler performs.
    launchEffectEvent(model.eventFlow) { event ->
        when (event) {
            AccountInfoEvent.OnLogout -> navigator.goBack()
        }
    }

    AppPage(
        screenName = ScreenName.AccountInformationList(),
        pageTitle = AppPageTitle.TextTitle(stringResource(id = R.string.account_info)),
        topBarContent = {
            KeyboardAwareBackHandler(onBack = { navigator.goBack() })
        }
    ) {
        ScreenContent(
            state = state,
            navigator = navigator
        ) {
            // Every intent emitted by ScreenContent is forwarded unchanged to the model, which
            // either toggles the logout modal or starts the logout flow.
            model.onProceedIntent(it)
        }
    }
}
