/*
 * Shows a modal bottom sheet with a centered title and subtitle above a lazily built list of
 * values, each drawn by the caller's mapper and followed by a divider. Tapping a row goes through
 * the local dismiss helper, which launches a coroutine to animate the sheet hidden and pause
 * briefly, and only when that job completes runs the item callback and then onDismiss. Closing by
 * the scrim or back goes straight to onDismiss and calls no item callback. The sheet opens fully
 * expanded, with no drag handle and zero window insets.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import androidx.compose.material3.Text
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reusable bottom sheet component with dismiss animation
 * @param onDismiss Callback to dismiss the sheet
 * @param values List of values to display
 * @param title Title of the bottom sheet
 * @param subtitle Subtitle text
 * @param mapper Composable function to render each item
 * @param onClickItem Callback when an item is clicked
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T>StepJourneyBottomSheet(
    onDismiss: () -> Unit,
    mapper: @Composable (T, Modifier) -> Unit,
    values: List<T>,
    title: String,
    subtitle: String,
    onClickItem: (T) -> Unit
) {
    // With skipPartiallyExpanded set to true the sheet has no half-open stop, so it opens at full
    // height and hide() takes it straight to hidden.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Dismiss coroutines run in this scope, which is tied to this composition and is cancelled
    // when the sheet leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Custom dismiss action with animation: hides the sheet, then runs the action and dismisses
    val dismissState: (() -> Unit) -> Unit = { action ->
        coroutineScope.launch {
            // hide() suspends until the hide animation ends, so the callbacks below cannot fire
            // while the sheet is still visible.
            sheetState.hide()
            // Adds a 50 ms pause after the sheet is hidden and before the callbacks run.
            delay(50L)
        }.invokeOnCompletion {
            // invokeOnCompletion fires when the job ends, whether it finished or was cancelled, so
            // the order is always action then onDismiss. For example, a tap on item X calls
            // onClickItem(X) and then onDismiss.
            action()
            onDismiss()
        }
    }

    // onDismissRequest is wired directly to onDismiss, so a scrim tap or back press skips the hide
    // helper and never reaches onClickItem.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f), // Dim background
        shape = RoundedCornerShape(topStart = dimensionResource(R.dimen.padding_medium), topEnd = dimensionResource(R.dimen.padding_medium)),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {

        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(R.dimen.padding_medium))
                .padding(bottom = dimensionResource(R.dimen.padding_medium)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The first positional padding argument is start, so the title gets padding_default at
            // start and padding_medium on top. This is on top of the Column's own start padding.
            Text(
                title,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_default), top = dimensionResource(R.dimen.padding_medium)),
                style = APFont.labelLarge.copy(
                    fontSize = 19.sp,
                    color = APColor.paletteB40
                )
            )

            // The subtitle is drawn smaller than the title, at 12sp against 19sp, and in paletteC
            // rather than paletteB40.
            Text(
                subtitle,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_default),

                        vertical = dimensionResource(R.dimen.padding_small)
                    ),
                style = APFont.labelLarge.copy(
                    fontSize = 12.sp,
                    color = APColor.paletteC
                )
            )
            // List of items to choose from
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.padding_small)),
                verticalArrangement = Arrangement.Top
            ) {
                // Rows are composed lazily as they scroll into view. An empty values list leaves
                // only the title and subtitle.
                items(values) { item ->
                    // Delegate to the provided mapper composable.
                    // Pass a clickable modifier so the row dismisses the sheet and then triggers onClickItem with the item.
                    mapper(
                        item,
                        Modifier
                            .clickable(
                                interactionSource = null,
                                indication = null
                            ) {
                                // Both interactionSource and indication are null, so a tap shows
                                // no ripple and only starts the dismiss sequence.
                                dismissState {
                                    onClickItem(item)
                                }
                            }
                    )
                    // A divider follows every row, including the last one.
                    Divider(color = APColor.paletteC)
                }
            }

        }
    }
    )
}
