/*
 * Shows the full disclaimer in a modal bottom sheet with no drag handle. A dismiss request on the
 * sheet and a tap on the read-more link share one closing path: the sheet animates away and only
 * then is the caller's onDismiss invoked. The caller is expected to stop composing this sheet in
 * that callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.common.disclaimerView.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DisclaimerBottomSheet(
    disclaimer: Disclaimer,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open at full height, and hiding takes
    // it straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Hides the sheet first, then notifies the caller after a short pause
    val hideSheetAndDismiss: () -> Unit = remember {
        {
            scope.launch {
                // hide() suspends until the closing animation finishes. This way onDismiss runs
                // after the sheet is off screen, plus a 100 ms pause, rather than removing it
                // mid-animation.
                sheetState.hide()
                delay(timeMillis = 100L)
                onDismiss()
            }
        }
    }
    // statusBarsPadding keeps the sheet's top below the status bar. The zero content insets stop
    // the sheet from adding its own window padding around the content.
    ModalBottomSheet(
        onDismissRequest = hideSheetAndDismiss,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_small),
            topEnd = dimensionResource(R.dimen.padding_small),
        ),
        containerColor = Color.White,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // showShortVersion = false selects the first-sentence text in the app's own color and
        // font, ignoring the passed style. Here the link closes the sheet instead of opening
        // anything.
        DisclaimerContent(
            disclaimer = disclaimer,
            showShortVersion = false,
            onClickReadMore = hideSheetAndDismiss,
            style = LocalTextStyle.current,
        )
    }
}
