/*
 * Draws the screen for re-approving queued trades. The function keeps no state of its own: it
 * reads everything from ReApproveTradesState and hands each user action to onProceedIntent as a
 * ReApproveTradesIntent. From top to bottom it shows a title row with an info icon, a count
 * sentence, a progress indicator, a scrolling list of position cards and a swipe button. The count
 * and the list both read uiState.positions.value, so in any one recomposition they describe the
 * same positions. The button changes only when whatever handles the intents updates
 * uiState.resultState.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCard
import finance.iris.autopilot.presentation.screens.approval.reApproval.intent.ReApproveTradesIntent
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ReApproveTradesState
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ResultState
import finance.iris.autopilot.presentation.screens.kyc.agreement.composable.SwipeToActionButton
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
internal fun ReApproveTradesContent(
    uiState: ReApproveTradesState,
    onProceedIntent: (ReApproveTradesIntent) -> Unit
) {


    // The outer column fills the screen and centres the inner column horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
    // navigationBarsPadding adds the system navigation bar inset at the bottom, which keeps the
    // swipe button and its bottom spacer clear of that bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_large)
            )
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Approve Remaining Trades",
                style = finance.iris.autopilot.presentation.theme.APFont.headlineSmall.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_small)))
            Icon(
                painterResource(id = R.drawable.info_blue),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = 1.dp)
                    .size(dimensionResource(id = R.dimen.padding_large))
                    .clickable {
                        // The icon only reports the tap; whatever handles InformationIconPressed
                        // decides what to show.
                        onProceedIntent(ReApproveTradesIntent.InformationIconPressed)
                    },
                tint = APColor.g
            )
        }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
        // The number is the size of the positions list, so three positions render as "3 portfolios
        // still have…".
        Text(
            text = "${uiState.positions.value.size} portfolios still have previously approved trades in the queue waiting to be completed.",
            modifier = Modifier.fillMaxWidth(),
            style = APFont.titleSmall.copy(
                color = APColor.E,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )
            Spacer(modifier = Modifier.height(32.dp))
        ProgressIndicator(
                progress = { 0.5f },
            modifier = Modifier.fillMaxWidth(.85f)
        )
            Spacer(modifier = Modifier.height(56.dp))
        // weight(1f) gives the list all the height left over by the other children, which keeps
        // the swipe button at the bottom. When there are more cards than fit, the list scrolls
        // instead of pushing the button off screen. weight is only available here because this
        // call sits inside the Column's scope.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each position produces one NewPositionCard followed by one Divider. No key is
            // passed, so items are identified by their position in the list.
            items(
                items = uiState.positions.value,
            ) { position ->
                NewPositionCard(
                    masterPortfolioItem = position.masterPortfolio,
                    broker = position.brokerName,
                    brokerPortfolioName = position.brokerPortfolioName,
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_medium)),
                    showClose = true,
                    showChevron = false
                ) {
                    // A card tap sends that position's triggerKey; the swipe submits the approval.
                    onProceedIntent(
                        ReApproveTradesIntent.PositionSelected(position.triggerKey)
                    )
                }
                // The divider is emitted inside the item block, so a divider also follows the last
                // card.
                Divider(color = APColor.c)
            }
        }

        // The Box only adds horizontal padding around the swipe button, matching the inset of the
        // cards.
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
        ) {
            // The button shows its spinner while the approval is sent and takes no swipe while it
            // is sent or once it succeeded.
            SwipeToActionButton(
                    isLoading = uiState.resultState == ResultState.LOADING,
                onSwipe = {
                    onProceedIntent(ReApproveTradesIntent.ApproveTradesSubmitted)
                },
                isCompleted = uiState.resultState == ResultState.SUCCESS,
                text = stringResource(id = R.string.lbl_swipe_to_approve),
                backgroundColor = APColor.c,
                swipeColor = APColor.S,
                thumbColor = Color.White,
                enabled = true,
                textStyle = APFont.bodyMedium.copy(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            APColor.k,
                            APColor.k.copy(.4f),
                            APColor.k
                        ),
                        start = Offset.Zero,
                        end = Offset.Infinite
                    ),
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // Leaves a gap below the button, above the navigation bar inset added on the inner column.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_medium)))
    }
}
    }
