/*
 * Fills a bottom sheet with one of two pickers, chosen by isForDisplayType. One is the holding
 * display types, rendered by HoldingDisplayTypeListContent inside a lazy column. The other is the
 * performance spans, shown as a plain column of tappable rows. Both report the pick through
 * onValueChange and then hide the sheet in the caller's coroutine scope. They close differently:
 * the display type list calls onDismiss, while the span list sets spansMenuOpenState to false, so
 * callers must supply whichever one their mode relies on.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getPerformanceSpanLabel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onValueChange takes Any because it receives a HoldingDisplayType in one mode and a
 * PerformanceHistoricalSpan in the other, so the receiver has to tell them apart by type.
 * onDismiss defaults to doing nothing, so in display type mode nothing outside the sheet is closed
 * unless a callback is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.SpanSelectorSheetContent(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onValueChange: (Any) -> Unit,
    spansMenuOpenState: MutableState<Boolean>,
    selectedPerformanceSpan: PerformanceHistoricalSpan,
    selectedDisplayType: HoldingDisplayType,
    onDismiss: () -> Unit = {},
    isForDisplayType: Boolean = false
) {
    // In this mode selectedPerformanceSpan and spansMenuOpenState go unused, and only
    // selectedDisplayType decides which row is marked.
    if (isForDisplayType) {
        // Display type selector
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(1f)
                .navigationBarsPadding()
                .padding(top = dimensionResource(R.dimen.padding_medium)),
            content = HoldingDisplayTypeListContent(
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                onDismiss = onDismiss,
                onTypeSelected = onValueChange,
                displayType = selectedDisplayType
            )
        )
    } else {
        // Performance span selector
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the order of performanceSpans; if selectedPerformanceSpan is not among
            // them, no row is marked.
            performanceSpans.forEach {
                val isSelected = it == selectedPerformanceSpan
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable {
                            onValueChange(it)
                            // SheetState.hide suspends while the sheet animates, so it runs in a
                            // coroutine. The flag is cleared only after the hide completes with
                            // the sheet no longer visible, which means an interrupted hide leaves
                            // the menu open.
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) spansMenuOpenState.value = false
                            }
                        }
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_medium),
                            vertical = 20.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection shows as the accent colour plus bold weight; unselected rows take
                    // the surrounding text colour through Color.Unspecified.
                    Text(
                        text = it.getPerformanceSpanLabel(),
                        color = if (isSelected) APColor.paletteBigV else Color.Unspecified,
                        style = APFont.bodyMedium.copy(
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                        )
                    )

                    // The weighted spacer pushes the checkmark to the row's far edge, and only the
                    // selected row gets one.
                    if (isSelected) {
                        Spacer(modifier = Modifier.weight(1f))
                        // contentDescription is null, so screen readers skip the checkmark.
                        Icon(
                            painter = painterResource(R.drawable.ic_solid_checkmark),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 2.dp, top = 2.dp)
                                .size(20.dp),
                            tint = APColor.paletteBigV
                        )
                    }
                }
                // A divider follows every row, including the last one.
                Divider()
            }
        }
    }
}
