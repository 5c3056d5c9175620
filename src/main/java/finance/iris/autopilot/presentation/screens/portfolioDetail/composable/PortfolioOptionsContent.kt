package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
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
import finance.iris.autopilot.presentation.common.screen.APCardTitleLambda
import finance.iris.autopilot.presentation.screens.delegate.intent.PilotStateIntent
import finance.iris.autopilot.presentation.screens.delegate.state.PilotStateUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay

/**
 * An unselected capsule is drawn at 95% size. A damping ratio of 0.5 makes the capsule overshoot
 * and bounce when selection changes. The index in the label keeps each item's animation distinct.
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

@Composable
fun AnimatedMenuItem(
    index: Int,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    val itemVisible = remember { mutableStateOf(false) }

    // Items appear one after another, delayed by their position
    LaunchedEffect(visible) {
        if (visible) {
            // Each item waits 50 ms per position, so index 0 shows at once and index 3 after 150
            // ms. A change of visible restarts this effect and cancels a pending delay, so an item
            // hidden during its wait is not shown later.
            delay(index * 50L)
            itemVisible.value = true
        } else {
            // Hiding is immediate for every item, with no stagger.
            itemVisible.value = false
        }
    }

    val alpha by animateFloatAsState(
        targetValue = if (itemVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 200, easing = FastOutSlowInEasing),
        label = "item_alpha_$index"
    )

    // Hidden items sit 20 px to the right and spring back to 0 when shown.
    val translationX by animateFloatAsState(
        targetValue = if (itemVisible.value) 0f else 20f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "item_translation_$index"
    )

    Box(
        modifier = Modifier.graphicsLayer {
            this.alpha = alpha
            this.translationX = translationX
        }
    ) {
        content()
    }
}

@Composable
fun AnimatedValueText(
    text: String,
    selected: Boolean
) {
    var oldValue by remember { mutableStateOf(text) }
    val scaleAnim = remember { Animatable(1f) }

    // Short shrink-and-bounce when the shown value changes
    LaunchedEffect(text) {
        // oldValue starts equal to text, so the first composition does not animate. It is set only
        // after both steps finish, so a new text arriving mid-bounce restarts the effect and still
        // sees a change.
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

@Composable
fun PortfolioOptionsContent(
    pilotState: PilotStateUiState,
    onChangeExpand: () -> Unit,
    expandableState: MutableState<ExpandableState>,
    onProceedIntent: (PilotStateIntent) -> Unit,
    modifier: Modifier?,
    selected: Boolean
) {
    val currentPortfolio = pilotState.currentSlavePortfolio?.value

    // True when no portfolio is loaded; false only while the current portfolio is being deleted.
    // The delegate yields the latest value at each read inside the content lambda.
    val hasNonFailureProgress by rememberUpdatedState(
        !(currentPortfolio != null && currentPortfolio.isDeletingPortfolio())
    )

    // The same two states drive the chevron rotation below, so the chevron points up exactly when
    // the content counts as expanded.
    val isExpanded = expandableState.value == ExpandableState.EXPANDED ||
            expandableState.value == ExpandableState.IN_PROGRESS_EXPANDED

    val rotation by animateFloatAsState(
        targetValue = if (expandableState.value == ExpandableState.EXPANDED ||
            expandableState.value == ExpandableState.IN_PROGRESS_EXPANDED
        ) {
            // A half turn flips the chevron to point the other way.
            180f
        } else {
            0f
        },
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "chevron_rotation"
    )

    ExpandableComposable(
        unexpandedContent = {
            APCardTitleLambda(
                modifier = modifier,
                pilotState = pilotState,
                portfolio = currentPortfolio,
                onProceedIntent = onProceedIntent,
                onChangeExpand = onChangeExpand,
                rotation = rotation,
            )
        },
        expandedContent = {
            ExpandedPortfolioContent(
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
    val scale by animateFloatAsState(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "status_scale"
    )

    Box(
        modifier = Modifier.scale(scale)
    ) {
        // The branch order gives active precedence. Both active and selected show the spinner, and
        // only when neither holds is the checkmark shown.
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
                // A null contentDescription marks the checkmark as decorative for accessibility
                // services.
                Icon(
                    painter = painterResource(id = R.drawable.ic_solid_checkmark),
                    contentDescription = null,
                    tint = APColor.statusTint
                )
            }
        }
    }
}
