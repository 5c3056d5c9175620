/*
 * Shows the detail screen for approving a new position. A scrolling list is headed by the selected
 * master portfolio's name and has one group per entry in uiState.listPosition. A white fade and a
 * fixed Approve/Reject row are drawn over the bottom of the list. The composable only reads
 * sharedState and uiState, and every tap goes back as a DetailNewPositionIntent through
 * onProceedIntent. uiState.isApproved alone decides which of the two buttons looks active.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.BoxAlphaGradientView
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedState
import finance.iris.autopilot.presentation.screens.approval.detail.intent.DetailNewPositionIntent
import finance.iris.autopilot.presentation.screens.approval.detail.state.DetailNewPositionState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DetailNewPositionContent(
    sharedState: ApprovalSharedState,
    uiState: DetailNewPositionState,
    onProceedIntent: (DetailNewPositionIntent) -> Unit
) {
    // The list state is remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    val contentPadding = dimensionResource(R.dimen.padding_medium)

    // Define gradient colors
    val gradientColor = Color.White
    // When isApproved is true, Approve shows approveContent on approveContainer with a 2 dp
    // approveBorder. Reject then gets transparent content on white with the 1 dp outline. When
    // isApproved is false the styles swap, and Reject shows rejectAccent on rejectContainer. The
    // inactive button's icon and label are invisible, but it stays clickable.
    val transparentColor = Color.Transparent
    // This thin neutral outline goes on whichever button is inactive. The active one gets a 2 dp
    // coloured border instead.
    val borderStroke = BorderStroke(1.dp, APColor.outlineBorder)

    // Box draws its children in order, so the gradient and the button row, declared after the
    // list, sit on top of it. The list's 100 dp bottom padding lets its last rows scroll up above
    // the row, which is placed 50 dp from the bottom.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Scrollable content
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = contentPadding,
                top = contentPadding,
                end = contentPadding,
                bottom = 100.dp  // Add padding at bottom for buttons
            )
        ) {
            // If positionSelected is null or has no masterPortfolio, orEmpty shows an empty title
            // instead of failing.
            item {
                Text(
                    text = sharedState.positionSelected.value?.masterPortfolio?.portfolioName.orEmpty(),
                    style = APFont.titleSmall.copy(color = APColor.paletteN),
                    modifier = Modifier.padding(bottom = contentPadding)
                )
            }
            // Each pair adds one header item, given the whole pair and a fixed 0, then one item
            // per element of its second list. Because listPosition is read inside the LazyColumn
            // builder, the items are rebuilt when it changes.
            uiState.listPosition.value.forEach { positionPair ->
            item { StickyPositionHeader(0, positionPair) }
            // Tapping a row sends ShowHoldingStockSheet with whatever PositionStocksRow passes to
            // its callback.
            items(positionPair.second) { stock ->
                PositionStocksRow(
                    stock,
                    { onProceedIntent(DetailNewPositionIntent.ShowHoldingStockSheet(it)) }
                )
                // The divider sits inside the same item as its row, so every row, including the
                // last of a group, is followed by one.
                Divider()
            }
            }
        }

        // The fade is anchored to the bottom, behind the button row. gradientColor.value passes
        // the colour's packed ULong value, not a Color.
        BoxAlphaGradientView(
            modifier = Modifier.align(Alignment.BottomCenter),
            startColor = gradientColor.value,
            heightOfShadow = 150f,
            isReverse = true
        )

        // Fixed buttons row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 50.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            horizontalArrangement = Arrangement
                .spacedBy(space = dimensionResource(R.dimen.padding_tiny)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Approve button
            ButtonOutline(
                modifier = Modifier.weight(weight = 1f),
                color = if (uiState.isApproved) APColor.approveContent
                else transparentColor,
                border = if (uiState.isApproved) BorderStroke(2.dp, APColor.approveBorder)
                else borderStroke,
                containerColor = if (uiState.isApproved) APColor.approveContainer
                else gradientColor,
                text = stringResource(R.string.lbl_approve),
                icon = R.drawable.circle_check,
                onClick = {
                    onProceedIntent(DetailNewPositionIntent.ApproveNewPosition)
                }
            )

            // Reject button
            ButtonOutline(
                modifier = Modifier.weight(weight = 1f),
                color = if (!uiState.isApproved) APColor.rejectAccent
                else transparentColor,
                border = if (!uiState.isApproved) BorderStroke(2.dp, APColor.rejectAccent)
                else borderStroke,
                containerColor = if (uiState.isApproved) gradientColor
                else APColor.rejectContainer,
                text = stringResource(R.string.lbl_reject),
                icon = R.drawable.ic_close_outline,
                onClick = {
                    onProceedIntent(DetailNewPositionIntent.DeniedNewPosition)
                }
            )
        }
    }
}
