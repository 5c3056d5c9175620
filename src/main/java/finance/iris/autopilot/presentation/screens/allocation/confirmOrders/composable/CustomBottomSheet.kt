/*
 * Wraps a Material 3 modal bottom sheet so that the caller's visible flag is followed but closing
 * first runs the hide animation, and also provides a reusable risk label row. The caller's flag is
 * copied into a local visibleState, which alone decides whether the sheet is composed. Drag or
 * outside-tap dismissal and visible turning false both go through dismiss. The header also
 * receives dismiss. PortfolioRiskLabel stands apart from the sheet.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomBottomSheet(
    title: String,
    description: String,
    footer: @Composable () -> Unit,
    actions: (@Composable RowScope.() -> Unit)?,
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded false, the sheet may also rest in a half-expanded state.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = false,)
    val scope = rememberCoroutineScope()
    // This is seeded once from visible and has no key. After that it changes only through the
    // effect below and dismiss.
    val visibleState = remember { mutableStateOf(visible) }

    // Keyed on onDismiss, so a new callback from the caller yields a new dismiss lambda instead of
    // calling a stale one.
    val dismiss: () -> Unit = remember(scope, sheetState, onDismiss) {
        return@remember {
            // hide suspends until the animation ends, so it needs a coroutine.
            scope.launch {
                sheetState.hide()
                // The caller is told 100 ms after the hide completes.
                delay(100)
                onDismiss()
                // This is cleared last so the sheet leaves composition only after onDismiss has
                // run.
                visibleState.value = false
            }
        }
    }

    // Turning visible off hides the sheet first; turning it on shows it right away.
    LaunchedEffect(visible) {
        // Checking visibleState avoids a second hide. For example, after a drag dismissal
        // visibleState is already false, so when the caller then sets visible to false nothing
        // runs.
        if (visible == false && visibleState.value) {
            dismiss()
        } else if (visible) {
            visibleState.value = true
        }
    }

    if (visibleState.value) {
        ModalBottomSheet(
            onDismissRequest = dismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) },
        ) {
            // The default drag handle is turned off above, and SliderHandle is composed in its
            // place.
            SliderHandle()
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            ) {
                HeaderWithTitleAndClose(title, description, dismiss, actions)
                Spacer(Modifier.height(16.dp))
                footer()
            }
        }
    }
}

/**
 * Defaults give the higher-risk warning text, icon and colour. The single colour tints both the
 * icon and the bold label.
 */
@Composable
fun PortfolioRiskLabel(
    text: String = stringResource(R.string.lbl_portfolio_higher_risk),
    leadingIcon: Int = R.drawable.alert_info_circle,
    color: Color = APColor.riskWarning,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description makes accessibility services skip the icon, leaving only the
        // text to be read.
        Icon(
            painterResource(leadingIcon),
            null,
            Modifier.size(14.dp),
            tint = color,
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            style =
            APFont.label.copy(
                color = color,
                fontWeight = FontWeight.Bold,
            ),
        )
    }
}
