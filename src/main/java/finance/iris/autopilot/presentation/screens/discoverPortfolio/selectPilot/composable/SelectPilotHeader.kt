/*
 * Draws the top of the pilot-picking screen in one of two layouts, chosen by the page option. The
 * simplified option shows a single fixed title. Every other option shows a tab row whose
 * Portfolios and Pilots labels animate colour with isPortfolioClickabled, with an optional back
 * chevron and, once a pilot is selected, a menu icon and a tappable description line. No state is
 * held here: taps go upward through onClickItem or onBackPressed, and the caller must pass back
 * new flags for the header to change.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * onClickItem receives a fixed index: 0 from the Portfolios label, 1 from the Pilots label or the
 * menu icon that replaces it, and 2 from the description line.
 */
@Composable
fun SelectPilotHeader(
    isShowModalOptionsVisible: Boolean,
    isPortfolioClickabled: Boolean,
    isPilotSeleced: Boolean,
    onClickItem: (Int) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier,
    discoverPageOption: DiscoverPageOption
) {
    // Only SIMPLIFIED_WITH_EXPLORE_BUTTON gets the plain title; every other option falls through
    // to the tab layout, and the plain branch ignores all flags and callbacks.
    when (discoverPageOption) {
        DiscoverPageOption.SIMPLIFIED_WITH_EXPLORE_BUTTON -> {
            Column(
                modifier = modifier
                    .fillMaxWidth(1F)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.padding_medium)
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                // Shares the portfoliosHeader test tag with the Portfolios tab label, so a UI test
                // finding that tag matches in either layout.
                Text(
                    text = stringResource(id = R.string.lbl_pick_portfolio),
                    style = APFont.xxxxxLarge.copy(Color.Black),
                    modifier = Modifier
                        .testTag("portfoliosHeader")
                )
            }
        }
        else -> {
            // The two colours mirror each other: with isPortfolioClickabled true, Portfolios
            // animates to black and Pilots to the secondary grey, and false swaps them. Portfolios
            // settles in 100 ms but Pilots takes 300 ms, so on a switch the two labels do not
            // change in step.
            val portfolioTextTransition = animateColorAsState(targetValue = if(isPortfolioClickabled) Color.Black else APColor.SecondaryText, animationSpec = tween(100), label = "portfolioAnimation")
            val pilotsTextTransition = animateColorAsState(targetValue = if(!isPortfolioClickabled) Color.Black else APColor.SecondaryText, animationSpec = tween(300), label = "pilotAnimation")
            Column(
                modifier = modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.padding_medium),
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.padding_small))
                ) {
                    // The back chevron is composed only while the options modal is visible; its
                    // tap goes to onBackPressed through clickableIf with the flag passed as true.
                    if (isShowModalOptionsVisible) {
                        Box(
                            modifier = Modifier
                                .padding(
                                    end = dimensionResource(id = R.dimen.padding_small)
                                )
                                .clickableIf(onBackPressed, true),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_left_chevron),
                                contentDescription = stringResource(id = R.string.go_back),
                                modifier = Modifier.align(Alignment.Center),
                                tint = Color.Black
                            )
                        }
                    }
                    // indication = null removes press feedback, and the remembered interaction
                    // source keeps one instance across recompositions. The label stops taking taps
                    // once a pilot is selected, though it stays on screen.
                    Text(
                        text = stringResource(id = R.string.til_portfolios),
                        style = APFont.xxxxxLarge,
                        color = portfolioTextTransition.value,
                        modifier = Modifier
                            .testTag("portfoliosHeader")
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = !isPilotSeleced,
                                onClick = { onClickItem(0) }
                            )
                    )
                    // With a pilot selected, the Pilots label leaves the row entirely, and the
                    // menu icon raises index 1 instead.
                    if (!isPilotSeleced) {
                        Text(
                            text = stringResource(id = R.string.til_pilots),
                            style = APFont.xxxxxLarge,
                            color = pilotsTextTransition.value,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { onClickItem(1) }
                                )
                        )
                    }
                    // The weighted spacer takes the leftover row width, pushing the menu icon to
                    // the far end.
                    Spacer(modifier = Modifier.weight(1F))
                    if (isPilotSeleced) {
                        Image(
                            modifier = Modifier.clickable { onClickItem(1) },
                            painter = painterResource(id = R.drawable.ic_menu),
                            contentDescription = "icon menu"
                        )
                    }
                }
                // The Spacer has no size of its own, so padding on all sides makes it a gap of
                // twice padding_small above the description.
                if(isPilotSeleced){
                    Spacer(modifier = Modifier.padding(all = dimensionResource(R.dimen.padding_small)))
                    Text(text = stringResource(R.string.lbl_onboarding_select_pilot_desc),
                        style = APFont.bodyMedium,
                        fontWeight = FontWeight(600),
                        color = APColor.ButtonPrimaryTextColorDisabled,
                        modifier = Modifier.clickable { onClickItem(2) })
                }
            }
        }
    }
}
