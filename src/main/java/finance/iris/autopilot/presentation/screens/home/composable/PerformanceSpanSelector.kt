/*
 * Shows the currently selected performance span as a label with a down chevron; tapping it opens a
 * modal bottom sheet that lists the fixed spans. The caller owns the selection and passes it in,
 * while the only state kept here is whether the sheet is open. When a row is tapped, the choice is
 * reported straight away, and the sheet is then animated shut before it is removed from
 * composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getPerformanceSpanLabel

/**
 * The order of this list is the top-to-bottom order of rows in the sheet; a span missing from it
 * can still be shown as selected but cannot be picked here.
 */
val performanceSpans = listOf(
    PerformanceHistoricalSpan.DAY,
    PerformanceHistoricalSpan.WEEK,
    PerformanceHistoricalSpan.MONTH,
    PerformanceHistoricalSpan.YTD,
    PerformanceHistoricalSpan.ALL,
)

@Composable
fun PerformanceSpanSelector(
    selectedPerformanceSpan: PerformanceHistoricalSpan,
    onPerformanceSpanSelected: (span: PerformanceHistoricalSpan) -> Unit
) {
    // Plain remember, so an open sheet is not restored if this composition is recreated.
    val isSheetOpen = remember {
        mutableStateOf(false)
    }
    // With partial expansion allowed, the sheet can rest half-open as well as fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // hide() is a suspend call, so it needs a scope bound to this composition to run from a click
    // handler.
    val scope = rememberCoroutineScope()

    // The sheet exists in composition only while this flag is true; clearing it removes the sheet
    // outright.
    if (isSheetOpen.value) {
        ModalBottomSheet(
            onDismissRequest = { isSheetOpen.value = false },
            sheetState = sheetState,
            containerColor = Color.White,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                performanceSpans.forEach { span ->
                    Text(
                        text = span.getPerformanceSpanLabel(),
                        color = APColor.paletteP,
                        style = APFont.labelSmall,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The callback fires before the hide animation starts, so the row
                                // can show the new span while the sheet is still sliding away.
                                onPerformanceSpanSelected(span)
                                // Close the sheet once its hide animation has finished
                                scope.launch {
                                    sheetState.hide()
                                    isSheetOpen.value = false
                                }
                            }
                            .padding(16.dp)
                    )
                }
            }
        )
    }
    // Passing this source with a null indication makes the whole row clickable with no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { isSheetOpen.value = true }),
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = selectedPerformanceSpan.getPerformanceSpanLabel(),
            color = APColor.paletteP,
            style = APFont.labelSmall.copy(fontWeight = FontWeight.Normal)
        )

        // The icon is decorative, so it has no content description, and its small start and top
        // padding sit it next to the label text.
        Icon(
            painter = painterResource(id = R.drawable.ic_down_chevron),
            contentDescription = null,
            tint = APColor.paletteI,
            modifier = Modifier
                .padding(
                    start = 2.dp,
                    top = 2.dp
                )
                .size(14.dp)
        )
    }
}
