package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.intent.SubscriptionDetailUiIntent

@Composable
fun SubscriptionDetailOptionsDialog(
    onProceedIntent: (SubscriptionDetailUiIntent) -> Unit,
) {
    Dialog(
        onDismissRequest = { onProceedIntent(SubscriptionDetailUiIntent.Dismiss) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        DialogContent(
            onProceedIntent = onProceedIntent
        )
    }
}
