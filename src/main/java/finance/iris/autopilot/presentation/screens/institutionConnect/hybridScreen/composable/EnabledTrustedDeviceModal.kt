/*
 * Shows a bottom sheet asking the user to enable a trusted device, but only while isRequired is
 * true. One remembered sheet state and one coroutine scope drive both ways out: a swipe or outside
 * tap, and the Enable button. Each one animates the sheet closed first and only then calls
 * dismissModal.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.presentation.theme.APColor
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnabledTrustedDeviceModal(isRequired: Boolean, dismissModal: () -> Unit) {
    // Passing skipPartiallyExpanded = false allows a partially expanded resting position as well
    // as full expansion. Both dismiss paths below read this same state object.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    // The state and scope are remembered before this early return. They therefore stay in
    // composition and keep their values while isRequired is false, and returning here emits no
    // sheet at all.
    if (!isRequired) return

    ModalBottomSheet(
        onDismissRequest = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // invokeOnCompletion runs whether hide() finished or was cancelled, for example by
                // a new drag. Checking isVisible means dismissModal is called only if the sheet
                // actually ended hidden, so a cancelled hide leaves the sheet open.
                if (!sheetState.isVisible) {
                    dismissModal()
                }
            }
        },
        sheetState = sheetState,
        containerColor = APColor.sheetBackground,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .navigationBarsPadding()
                        .padding(
                            horizontal = 24.dp,
                            vertical = 16.dp,
                        ),
            ) {
                // The sheet passes zero content insets, so the Column's navigationBarsPadding
                // alone keeps the text and button clear of the navigation bar.
                Text(
                    text = "Enable your trusted device for Crypto ?",
                    style =
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp,
                        ),
                )
                Text(
                    text = "Online connection support only when Crypto brokers have approved your device.",
                    style =
                        TextStyle(
                            fontWeight = FontWeight.Medium,
                            fontSize = 16.sp,
                        ),
                    modifier =
                        Modifier.padding(top = 16.dp, bottom = 16.dp),
                )
                // Enable runs the same hide-then-dismiss sequence as onDismissRequest.
                // dismissModal receives no argument, so the caller cannot tell the two exits
                // apart.
                Button(
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                dismissModal()
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                ) {
                    Text(text = "Enable")
                }
            }
        },
    )
}
