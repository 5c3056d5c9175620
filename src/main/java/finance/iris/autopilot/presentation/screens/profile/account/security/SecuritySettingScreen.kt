/*
 * Builds the security settings page. It collects the view model's biometric state and passes both
 * the model and that state to the page body, with a black back button in the top bar that calls
 * onBackPressed.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.common.textfield.BackIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.screen.AppPageTitle
import finance.iris.autopilot.sdk.mobile.api.ScreenName

@Composable
fun SecuritySettingScreen(
    onBackPressed: () -> Unit,
    model: SecuritySettingViewModel = hiltViewModel()
) {
    // collectAsState makes this screen recompose whenever biometricState emits. The State holder
    // itself, not its current value, is handed to the content.
    val state = model.biometricState.collectAsState()

    AppPage(
        screenName = ScreenName.SecuritySetting(),
        pageTitle = AppPageTitle.TextTitle(stringResource(R.string.lbl_security)),
        topBarContent = { BackIconButton(onClick = onBackPressed, enabled = true, tint = Color.Black, modifier = Modifier) },
        bodyContent = { SecuritySettingContent(model, state) }
    )
}
