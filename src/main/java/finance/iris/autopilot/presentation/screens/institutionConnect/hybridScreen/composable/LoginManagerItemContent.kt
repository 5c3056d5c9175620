package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle

import finance.iris.autopilot.presentation.screens.approval.detail.ApprovalDetailAction
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent

@Composable
internal fun LazyItemScope.LoginManagerItemContent(
    loginAction: () -> Unit,
    onIntent: (WebBackendIntent) -> Unit,
    secondaryAction: () -> Unit,
    textStyle: TextStyle,
) {
    // Each action object is remembered against its own lambda and rebuilt only when that lambda
    // changes. Both ApprovalDetailAction objects wrap the same loginAction.
    LoginManagerOptions(
        remember(loginAction) { ApprovalDetailAction(28, loginAction) },
        onIntent,
        remember(loginAction) { ApprovalDetailAction(29, loginAction) },
        remember(secondaryAction) { ForwardingAction(0, secondaryAction) },
        textStyle,
    )
}
