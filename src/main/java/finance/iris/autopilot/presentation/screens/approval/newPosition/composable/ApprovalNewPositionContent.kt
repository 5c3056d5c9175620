/*
 * Renders the screen for approving new positions inside an APBlurPage. When the state holds
 * positions, the content slot shows a banner and a swipeable row per position; otherwise the
 * bottom slot shows an empty-state message. Each row owns a CustomChannel that is handed to
 * SwipeItemRow and fed from two places: the row's reveal callback and the action button after it
 * sends its intent. All user decisions leave through onProceedIntent as ApprovalNewPositionIntent
 * values keyed by triggerKey, and the system back press goes to onNavigateUp.
 */
package finance.iris.autopilot.presentation.screens.approval.newPosition.composable

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.screen.APBlurPage
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.common.screen.SwipeItemRow
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedState
import finance.iris.autopilot.presentation.screens.approval.newPosition.intent.ApprovalNewPositionIntent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.launch

@Composable
fun ApprovalNewPositionContent(
    state: ApprovalSharedState,
    onProceedIntent: (ApprovalNewPositionIntent) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Composition-scoped scope; every channel.send here runs inside a coroutine launched from it,
    // because click and swipe callbacks are plain lambdas.
    val scope = rememberCoroutineScope()
    // Re-read on each recomposition and used twice: it drives the list's AnimatedVisibility and
    // gates the empty state in the bottom slot, so an empty list shows the empty state and a
    // non-empty one shows the list.
    val hasPosition = state.newPositions.value.isNotEmpty()
    APBlurPage(
        content = {
            BackHandler(onBack = onNavigateUp)
            AnimatedVisibility(visible = hasPosition) {
                // Fills the page and adds 32dp of vertical content padding, so the first and last
                // items sit inset from the edges while still scrolling.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 32.dp),
                ) {
                    // The banner is a list item rather than a fixed header, so it scrolls away
                    // with the rows and is followed by a 16dp gap before the first position.
                    item {
                        // expanded receives hasPosition, and wrapper carries the optional notice
                        // whose title and message replace the default strings.
                        ApprovalBanner(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    vertical = 32.dp
                                ),
                            wrapper = state.hoodMode,
                            expanded = hasPosition
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // Keying by triggerKey keeps each row's remembered channel bound to the same
                    // position when rows are removed or reordered; LazyColumn requires these keys
                    // to be unique, so two positions sharing a triggerKey would fail.
                    items(
                        items = state.newPositions.value,
                        key = { position ->
                            position.triggerKey
                        }
                    ) { position ->
                        val channel = remember { CustomChannel(false) }
                        // Arguments are positional: the card, the hidden action area, 96.dp, the
                        // action background colour, white, the row's channel, and a trailing
                        // callback that receives the current reveal flag.
                        SwipeItemRow(
                            {
                                // The card gets a close marker only for approved positions, and
                                // tapping its master portfolio sends SelectPosition for this row's
                                // triggerKey.
                                NewPositionCard(
                                    masterPortfolioItem = position.masterPortfolio,
                                    broker = position.brokerName,
                                    brokerPortfolioName = position.brokerPortfolioName,
                                    showClose = position.isApprove,
                                    modifier = Modifier.padding(start = dimensionResource(R.dimen.padding_medium)),
                                    onClickMasterPortfolio = {
                                        onProceedIntent(
                                            ApprovalNewPositionIntent.SelectPosition(
                                                position.triggerKey
                                            )
                                        )
                                    }
                                )
                            },
                            {
                                // Action area 80dp wide and full row height; an approved position
                                // gets paletteZ0 with a Close icon, any other gets paletteM0 with
                                // a Check icon, matching the colour passed to SwipeItemRow.
                                Box(
                                    modifier = Modifier
                                        .width(80.dp)
                                        .fillMaxHeight()
                                        .background(
                                            color = if (position.isApprove) APColor.paletteZ0 else APColor.paletteM0
                                        )
                                        .clickable {
                                            // Tapping toggles the decision: for example, a row
                                            // with isApprove true emits DeniedPosition, and one
                                            // with isApprove false emits ApprovalPosition, both
                                            // carrying the same triggerKey.
                                            scope.launch {
                                                if (position.isApprove) {
                                                    onProceedIntent(ApprovalNewPositionIntent.DeniedPosition(position.triggerKey))
                                                } else {
                                                    onProceedIntent(ApprovalNewPositionIntent.ApprovalPosition(position.triggerKey))
                                                }
                                                // Pushes true into the row's channel only after the
                                                // intent has been handed to onProceedIntent.
                                                channel.send(true)
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Icon(
                                        imageVector = if (position.isApprove) Icons.Default.Close else Icons.Filled.Check,
                                        contentDescription = null,
                                        tint = Color.White
                                    )
                                }
                            },
                            96.dp,
                            if (position.isApprove) APColor.paletteZ0 else APColor.paletteM0,
                            Color.White,
                            channel,
                        ) { revealed ->
                            scope.launch {
                                // Mirrors every reveal change reported by SwipeItemRow into the
                                // same channel the row was given.
                                channel.send(revealed)
                            }
                        }
                        // Each position row is followed by a divider, including the last one.
                        Divider()
                    }
                }
            }
        },
        bottom = {
            if (!hasPosition) ApprovalNewPositionEmptyState(
                modifier = Modifier.fillMaxSize()
            )
        }
    )
}

/**
 * Stacks a round info icon, a bold title and a normal-weight explanation, centred both ways; the
 * caller's modifier goes on the outer column, and here it is given fillMaxSize.
 */
@Composable
fun ApprovalNewPositionEmptyState(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An 80dp paletteB circle with a 36dp tinted info icon centred inside it.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(APColor.paletteB),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_fill_info),
                contentDescription = null,
                tint = APColor.paletteF,
                modifier = Modifier.size(36.dp)
            )
        }
        // 16dp gaps separate the icon, the title and the explanation.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.lbl_nothing_to_review),
            color = APColor.paletteP,
            style = APFont.headlineSmall.copy(
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.lbl_no_new_trades_requiring_approval),
            color = APColor.paletteH,
            style = APFont.titleLarge.copy(
                fontWeight = FontWeight.Normal
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a broker logo, a title and a message in a coloured row, taking text from the wrapped
 * HoodNotice when present and from string resources otherwise.
 */
@Composable
fun ApprovalBanner(modifier: Modifier, expanded: Boolean, wrapper: ImmutableWrapper<HoodNotice?>?) {
    // Modifier order matters: the 32dp bottom padding comes before the background, so it leaves an
    // uncoloured gap under the banner, while the padding_large applied after the background insets
    // the content inside the colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp)
            .background(APColor.paletteB)
            .padding(dimensionResource(R.dimen.padding_large)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The logo always comes from the ROBINHOOD display; if that lookup returns null,
        // ic_broker_house is drawn instead.
        val display = BrokerName.ROBINHOOD.getInstitutionDisplay()
        Image(
            painter = painterResource(display?.logo ?: R.drawable.ic_broker_house),
            contentDescription = "Brokerage Logo",
            modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(32.dp)),
        )
        // weight(1f) lets the text column take all width left between the logo and the trailing
        // icon, with padding_12 on both sides.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_12)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Falls back to the default title when the wrapper, its value, or approvalBannerTitle
            // is null.
            Text(
                text = wrapper?.value?.approvalBannerTitle
                    ?: stringResource(id = R.string.til_temporary_approval),
                modifier = Modifier,
                style = APFont.titleLarge.copy(
                    color = APColor.paletteN,
                    fontWeight = FontWeight.Bold
                ),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The message uses the same fallback chain, ending at the temporary-approval Robinhood
            // string.
            Text(
                text = wrapper?.value?.approvalBannerMessage
                    ?: stringResource(id = R.string.lbl_temporary_approval_robinhood),
                modifier = Modifier,
                style = APFont.labelLarge.copy(
                    color = APColor.paletteH,
                    fontWeight = FontWeight.Normal
                ),
            )
        }
        // Trailing info icon, sized by the padding_medium dimension and tinted paletteF.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "Brokerage Logo",
            modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
            tint = APColor.paletteF
        )
    }
}
