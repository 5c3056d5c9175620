/*
 * Builds the portfolio options sheet: a collapsed header with the current portfolio's title, value
 * and one capsule per portfolio, and an expanded menu of portfolio actions.
 * PortfolioOptionsContent reads the current portfolio from PilotStateUiState and derives the
 * expanded flag and chevron angle from the shared expandableState. It then hands both halves to
 * ExpandableComposable, which switches between them. User choices leave only through
 * onProceedIntent, as SelectCurrentSlave from a capsule or HandlePortfolioAction from a menu row,
 * while the title row calls onChangeExpand. The smaller composables add springs, staggered
 * fade-ins and a bounce when the value changes, and they keep only their own animation state.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.drag.ExpandableComposable
import finance.iris.autopilot.presentation.common.drag.ExpandableState
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.screens.delegate.state.PilotStateUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay

/**
 * Wraps a BrokerCapsule in a scale that springs to full size when selected and to 95% otherwise,
 * so the chosen capsule looks slightly larger than its neighbours. The index only makes the
 * animation label unique.
 */
@Composable
fun PortfolioOptionItem(
    index: Int,
    selected: Boolean,
    onSelect: () -> Unit,
    brokerName: BrokerName?,
    portfolioName: String,
) {
    // Capsule scale
    val scale by animateFloatAsState(
        targetValue = if (selected) 1.0f else 0.95f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "capsule_scale_$index"
    )

    // The scale is applied to the box around the capsule, so the capsule's own layout is unchanged
    // and only its drawn size differs.
    Box(
        modifier = Modifier
            .scale(scale)
    ) {
        BrokerCapsule(
            name = brokerName,
            portfolioName = portfolioName,
            onTapped = onSelect,
            selected = selected
        )
    }
}

/**
 * Fades and slides content in after a delay that grows with index, and hides it at once when
 * visible turns false. The item starts hidden, so even one that is visible on first composition
 * animates in.
 */
@Composable
fun AnimatedMenuItem(
    index: Int,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Kept separate from visible so the delay can hold the item back after visible has already
    // become true.
    val itemVisible = remember { mutableStateOf(false) }

    // Items appear one after another, delayed by their position
    LaunchedEffect(visible) {
        if (visible) {
            // Index 0 appears at once, index 1 after 50 ms and index 2 after 100 ms. If visible
            // turns false during the wait, the effect restarts, the delay is cancelled and the
            // item never shows.
            delay(index * 50L)
            itemVisible.value = true
        } else {
            // Hiding has no delay, so all items start fading out together.
            itemVisible.value = false
        }
    }

    val alpha by animateFloatAsState(
        targetValue = if (itemVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "item_alpha_$index"
    )

    // Hidden items sit 20 px to the right. The medium-bouncy, low-stiffness spring lets them
    // overshoot slightly as they slide back to 0.
    val translationX by animateFloatAsState(
        targetValue = if (itemVisible.value) 0f else 20f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "item_translation_$index"
    )

    // Alpha and translation are set inside the graphicsLayer lambda, so each animation frame
    // updates the layer instead of recomposing the content.
    Box(
        modifier = Modifier.graphicsLayer {
            this.alpha = alpha
            this.translationX = translationX
        }
    ) {
        content()
    }
}

/**
 * Shows text and, whenever it changes, shrinks it to 95% over 100 ms and then springs it back to
 * full size. The selected flag only switches the colour to the accent colour.
 */
@Composable
fun AnimatedValueText(
    text: String,
    selected: Boolean
) {
    // Starts equal to the first text, so no bounce plays on first composition.
    var oldValue by remember { mutableStateOf(text) }
    val scaleAnim = remember { Animatable(1f) }

    // Short shrink-and-bounce when the shown value changes
    LaunchedEffect(text) {
        // oldValue is updated only after both animation steps finish. If text changes again
        // mid-animation, the effect is cancelled and restarted with the new text, which still
        // differs from oldValue, so the bounce plays again from the current scale.
        if (text != oldValue) {
            scaleAnim.animateTo(0.95f, tween(100))
            scaleAnim.animateTo(1f, spring(dampingRatio = 0.5f, stiffness = 1500f))
            oldValue = text
        }
    }

    Text(
        text = text,
        style = APFont.bodyMedium.copy(
            color = if (selected) APColor.accentColor else Color.Unspecified,
            fontWeight = FontWeight.Normal
        ),
        modifier = Modifier.scale(
            scale = scaleAnim.value,
        )
    )
}

/**
 * Entry point for the sheet. expandableState is shared with ExpandableComposable and the caller,
 * and this code only reads it, to decide whether the menu shows and which way the chevron points.
 * The modifier parameter reaches the header only; the expanded part gets just the modifier that
 * ExpandableComposable passes in.
 */
@Composable
fun PortfolioOptionsContent(
    pilotState: PilotStateUiState,
    onChangeExpand: () -> Unit,
    expandableState: MutableState<ExpandableState>,
    onProceedIntent: (PilotStateIntent) -> Unit,
    modifier: Modifier?,
    selected: Boolean
) {
    // Null when there is no current portfolio or no state holder for it. Every use below treats
    // null as a portfolio that is not being deleted.
    val currentPortfolio = pilotState.currentSlavePortfolio?.value

    // True unless the current portfolio exists and is being deleted. It enables or disables the
    // menu rows.
    val hasNonFailureProgress by rememberUpdatedState(
        !(currentPortfolio != null && currentPortfolio.isDeletingPortfolio())
    )

    // IN_PROGRESS_EXPANDED counts as expanded, so menu items start appearing and rows accept taps
    // as soon as expanding begins.
    val isExpanded = expandableState.value == ExpandableState.EXPANDED ||
            expandableState.value == ExpandableState.IN_PROGRESS_EXPANDED

    // Uses the same two states as isExpanded: the chevron turns 180 degrees when the sheet expands
    // and back to 0 otherwise, with a bouncy spring.
    val rotation by animateFloatAsState(
        targetValue = if (expandableState.value == ExpandableState.EXPANDED ||
            expandableState.value == ExpandableState.IN_PROGRESS_EXPANDED
        ) {
            180f
        } else {
            0f
        },
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "chevron_rotation"
    )

    // it is the modifier ExpandableComposable supplies for each slot. For the header it is chained
    // after the caller's modifier, so both apply.
    ExpandableComposable(
        unexpandedContent = {
            PortfolioOptionsHeader(
                modifier = (modifier ?: Modifier).then(it),
                pilotState = pilotState,
                portfolio = currentPortfolio,
                onProceedIntent = onProceedIntent,
                onChangeExpand = onChangeExpand,
                rotation = rotation,
            )
        },
        expandedContent = {
            ExpandedPortfolioContent(
                modifier = it,
                isExpanded = isExpanded,
                currentPortfolio = currentPortfolio,
                hasNonFailureProgress = hasNonFailureProgress,
                onProceedIntent = onProceedIntent,
                selected = selected
            )
        },
        state = expandableState
    )
}

/**
 * Компонент для отображения состояния статуса
 */
@Composable
fun StatusIndicator(
    active: Boolean,
    selected: Boolean
) {
    // The target is fixed at 1, so this scale stays at 1.
    val scale by animateFloatAsState(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "status_scale"
    )

    Box(
        modifier = Modifier.scale(scale)
    ) {
        // Order matters here. active is checked first, then selected; either one shows the
        // progress spinner, and the checkmark shows only when both are false.
        when {
            active -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                    color = APColor.statusTint
                )
            }

            selected -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                    color = APColor.statusTint
                )
            }

            else -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_solid_checkmark),
                    contentDescription = null,
                    tint = APColor.statusTint
                )
            }
        }
    }
}

/**
 * The part of the options sheet that stays on screen while it is collapsed: the card title with the
 * current portfolio's value and a chevron turned by [rotation], then one capsule per connected
 * portfolio. Tapping a capsule makes that portfolio the current one; tapping the title row calls
 * [onChangeExpand].
 */
@Composable
private fun PortfolioOptionsHeader(
    modifier: Modifier,
    pilotState: PilotStateUiState,
    portfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    onProceedIntent: (PilotStateIntent) -> Unit,
    onChangeExpand: () -> Unit,
    rotation: Float,
) {
    // A portfolio being deleted greys the title out.
    val enabled = portfolio == null || !portfolio.isDeletingPortfolio()
    // spacedBy puts a small gap between the title row and the capsule row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
    ) {
        // The whole title row, not just the chevron, toggles expansion.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onChangeExpand() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Empty when there is no current portfolio or it has no master portfolio title.
            Text(
                text = portfolio?.autopilotMasterPortfolio?.title.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .testTag("APCard_title"),
                color = if (enabled) APColor.paletteF else APColor.paletteP,
                style = APFont.bodyMedium.copy(color = APColor.paletteN, fontWeight = FontWeight.Medium),
            )
            // The value bounces whenever the formatted total changes, for example after another
            // capsule is selected. It is drawn in the accent colour only while the portfolio is
            // not being deleted.
            AnimatedValueText(
                text = portfolio?.totalValue?.localizedCurrencyString().orEmpty(),
                selected = enabled,
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_small)))
            Icon(
                painter = painterResource(id = R.drawable.chevron_up_3),
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
            )
        }
        // Capsules scroll sideways when they do not fit. The scroll state is remembered, so the
        // offset survives recomposition.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
        ) {
            // A capsule counts as selected when its settings key equals the current portfolio's.
            // Selecting one sends that key, and the new current portfolio comes back through
            // pilotState.
            pilotState.slaveAutopilotPortfolios.value.forEachIndexed { index, slave ->
                PortfolioOptionItem(
                    index = index,
                    selected = slave.autoPilotSettingsKey == portfolio?.autoPilotSettingsKey,
                    onSelect = { onProceedIntent(PilotStateIntent.SelectCurrentSlave(slave.autoPilotSettingsKey)) },
                    brokerName = slave.brokerName,
                    portfolioName = slave.autopilotMasterPortfolio?.title.orEmpty(),
                )
            }
        }
    }
}

/**
 * The menu under the header: add money, withdraw money and recurring investments for the current
 * portfolio, shown one after another as the sheet expands. A row answers a tap only while the sheet
 * is expanded, and is disabled while the portfolio is being deleted.
 */
@Composable
private fun ExpandedPortfolioContent(
    modifier: Modifier,
    isExpanded: Boolean,
    currentPortfolio: SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?,
    hasNonFailureProgress: Boolean,
    onProceedIntent: (PilotStateIntent) -> Unit,
    selected: Boolean,
) {
    // Each triple holds an icon, a label and an action. List order is also the order in which rows
    // appear, since the index drives AnimatedMenuItem's delay.
    val actions = listOf(
        Triple(R.drawable.tab_search, R.string.add_money, PortfolioAction.ADD_MONEY),
        Triple(R.drawable.ic_go_out, R.string.withdraw_money, PortfolioAction.REMOVE_MONEY),
        Triple(R.drawable.icon_subscription, R.string.recurring_investments, PortfolioAction.RECURRING_INVESTMENT),
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        actions.forEachIndexed { index, (icon, label, action) ->
            AnimatedMenuItem(index, isExpanded) {
                // While the portfolio is being deleted, the row is drawn at half opacity and its
                // click handler is disabled.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(if (hasNonFailureProgress) 1f else 0.5f)
                        .clickable(enabled = hasNonFailureProgress) {
                            // Taps are ignored unless the sheet counts as expanded, even if the
                            // row is still drawn, for example while it fades out during collapse.
                            if (isExpanded) onProceedIntent(PilotStateIntent.HandlePortfolioAction(action))
                        }
                        .padding(dimensionResource(R.dimen.padding_medium)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painter = painterResource(id = icon), contentDescription = null)
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
                    Text(
                        text = stringResource(label),
                        modifier = Modifier.weight(1f),
                        style = APFont.bodyMedium,
                    )
                    Icon(painter = painterResource(id = R.drawable.chevron_right), contentDescription = null)
                }
            }
        }
    }
}
