/*
 * Draws the bottom footer of the portfolio detail screen, pinned to the bottom edge above the
 * navigation bar. It shows one of two footers. When the pilot state holds slave autopilot
 * portfolios, it shows the options content, which sends its intents to the view model's pilot
 * handler. Otherwise it shows a single select or unlock button, which sends its intent to the
 * caller's callback. Either footer reports its layout coordinates through
 * updateOffsetYBottomSheet, so the caller can track where the sheet sits. An AddOtherBroker event
 * from the view model is forwarded as the same intent the button sends.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.drag.ExpandableState
import finance.iris.autopilot.presentation.screens.delegate.event.PilotStateEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.DefaultHeaderHeight
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun PortfolioDetailFooterOptionsBottomSheet(
    state: ReviewPortfolioUiState,
    delegation: PortfolioDetailsViewModel,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit,
    updateOffsetYBottomSheet: (LayoutCoordinates) -> Unit,
    modifier: Modifier
) {
    // Collected as Compose state, so any new pilot state redraws the footer and can switch between
    // the two branches below.
    val pilotState by delegation.pilotState.collectAsState()

    // rememberSaveable keeps the expand state across recompositions and configuration changes, and
    // it starts partially expanded.
    val expandableState = rememberSaveable {
        mutableStateOf(ExpandableState.PARTIAL)
    }

    // AddOtherBroker is the only event handled here, and it acts like a tap on the select button
    // by sending SelectPortfolioButtonPressed to the caller.
    delegation.pilotStateEvent.launchEffectEvent { event ->
        when (event) {
            is PilotStateEvent.AddOtherBroker -> {
                onProceedIntent(ReviewPortfolioIntent.SelectPortfolioButtonPressed)
            }
        }
    }

    val density = LocalDensity.current
    val insets = WindowInsets.navigationBars
    // The navigation bar height comes in pixels and is turned into dp for the spacer at the
    // bottom; for example, 63 px at density 2.625 gives 24.dp.
    val bottomInset = with(density) { insets.getBottom(density).toDp() }

    // The outer Box fills the screen and aligns its content to the bottom centre, so the caller's
    // modifier is applied to the inner Column, not to this Box.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The choice of branch depends only on whether the slave portfolio list is empty.
            if (pilotState.slaveAutopilotPortfolios.value.isNotEmpty()) {
                // Collapsing always resets the state to PARTIAL. Here the selected flag reuses the
                // button loading flag from the review state.
                PortfolioOptionsContent(
                    pilotState = pilotState,
                    onChangeExpand = { expandableState.value = ExpandableState.PARTIAL },
                    expandableState = expandableState,
                    onProceedIntent = delegation::onProceedIntentPilot,
                    modifier = Modifier.onGloballyPositioned { updateOffsetYBottomSheet(it) },
                    selected = state.showButtonLoading
                )
            } else {
                // Fixed at DefaultHeaderHeight with a white background. Its coordinates go to the
                // same callback as the options content, so the caller sees whichever footer is on
                // screen.
                Box(
                    modifier = Modifier
                        .onGloballyPositioned { updateOffsetYBottomSheet(it) }
                        .fillMaxWidth()
                        .height(DefaultHeaderHeight)
                        .background(
                            color = Color.White,
                            shape = RectangleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The button stays disabled until a master portfolio is loaded, and again
                    // while a request is loading.
                    ThemedButton(
                        text = when (state.effectiveAccess) {
                            // A locked portfolio shows the unlock label but still sends
                            // SelectPortfolioButtonPressed. In other cases the title is formatted
                            // with the master portfolio's title, or with "Portfolio" when none is
                            // set.
                            PortfolioContentAccess.EffectiveAccess.Locked -> stringResource(R.string.lbl_unlock_portfolio)
                            else -> state.selectPortfolioButtonTitle.formatTitle(state.autopilotMasterPortfolio?.title ?: "Portfolio")
                        },
                        style = ButtonStyle.Regular,
                        enabled = state.autopilotMasterPortfolio != null && !state.showButtonLoading,
                        onClick = {
                            onProceedIntent(ReviewPortfolioIntent.SelectPortfolioButtonPressed)
                        },
                        modifier = Modifier
                            .testTag("selectPortfolioButton")
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_medium)
                            ),
                        isLoading = state.showButtonLoading
                    )
                }
            }

            // Fills the navigation bar area below the footer with the background color.
            Box(
                modifier = Modifier
                    .background(color = Color.White, shape = RectangleShape)
                    .height(bottomInset)
                    .fillMaxWidth()
            )
        }
    }
}
