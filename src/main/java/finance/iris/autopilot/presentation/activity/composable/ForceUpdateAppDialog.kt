package finance.iris.autopilot.presentation.activity.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ForceUpdateAppDialog(visible: Boolean, navigatePlayStore: () -> Unit, dismiss: () -> Unit) {
    if (visible) {
        // Back press and outside taps both call dismiss. usePlatformDefaultWidth = false lets the
        // content set its own width.
        Dialog(
            onDismissRequest = dismiss,
            properties = DialogProperties(
                dismissOnClickOutside = true,
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false,
            ),
            {
                updateAppContent(
                    navigatePlayStore = { navigatePlayStore() },
                )
            },
        )
    }
}
