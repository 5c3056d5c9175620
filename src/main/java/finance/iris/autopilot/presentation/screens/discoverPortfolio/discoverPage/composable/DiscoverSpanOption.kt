/*
 * Draws a horizontal row of circular buttons for picking a portfolio performance span, plus a
 * chevron button that switches between showing the first visibleLimit spans and showing all of
 * them. DiscoverSpanOption holds the expanded flag and the derived visible list. It passes each
 * span to SpanOptionItem together with shared, remembered modifiers, and adds ExpandIcon only when
 * there are more spans than the limit. Selection is not stored here: the caller supplies
 * currentSpan and receives taps through selectSpan, so the highlight moves only when the caller
 * passes a new currentSpan.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.toLabel

@Composable
fun DiscoverSpanOption(
    modifier: Modifier = Modifier,
    spans: List<MainPortfolio.PortfolioPerformanceSpan>,
    currentSpan: MainPortfolio.PortfolioPerformanceSpan,
    selectSpan: (MainPortfolio.PortfolioPerformanceSpan) -> Unit,
    selectedColor: Color = APColor.accent,
    unselectedColor: Color = Color.Black,
    visibleLimit: Int = 5
) {
    // An empty list returns before any state is created, so nothing is drawn, not even the expand
    // button.
    if (spans.isEmpty()) return

    // isDescending works as the expanded flag, false meaning collapsed; rememberSaveable keeps it
    // across configuration changes.
    var isDescending by rememberSaveable { mutableStateOf(false) }
    // Keyed on both the flag and the list, so a toggle or a new spans list recomputes what is
    // shown. Example: 8 spans with limit 5 show 5 when collapsed and all 8 when expanded.
    val visibleSpans by remember(isDescending, spans) {
        derivedStateOf {
            // Collapsed: only the first visibleLimit spans are shown
            if (isDescending) spans else spans.take(visibleLimit)
        }
    }
    val rowArrangement = remember { Arrangement.spacedBy(4.dp) }
    val itemModifier = remember { Modifier.size(32.dp).clip(CircleShape) }
    // Rebuilt only when selectedColor changes. The fill uses selectedColor, and a 1dp black border
    // at 4% alpha gives the filled circle a faint edge.
    val selectedModifier = remember(selectedColor) {
        Modifier
            .background(
                color = selectedColor,
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = Color.Black.copy(alpha = 0.04f),
                shape = CircleShape
            )
    }
    // Selected label text uses APColor.secondary, so the selectedColor parameter only colours the
    // circle's fill and never the text.
    val selectedTextColor = remember { APColor.secondary }

    Row(
        modifier = modifier,
        horizontalArrangement = rowArrangement
    ) {
        // weight(1f, fill = false) lets the lazy row take no more than the remaining width without
        // stretching past its content. animateContentSize springs its width as items are added or
        // removed.
        LazyRow(
            modifier = Modifier
                .weight(1f, fill = false)
                .animateContentSize(
                    animationSpec = spring(
                        stiffness = 400f,
                        visibilityThreshold = IntSize.VisibilityThreshold
                    )
                ),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each span is its own key, so items shown in both the collapsed and the expanded list
            // keep their identity and remembered state across a toggle. Spans must therefore be
            // distinct, because LazyRow rejects duplicate keys.
            itemsIndexed(
                items = visibleSpans,
                key = { _, span -> span }
            ) { index, span ->
                val isSelected = currentSpan == span
                // The state starts hidden with a target of visible, so each item plays its enter
                // animation when it first composes. It is remembered per key, so items that were
                // already on screen do not replay it.
                val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
                // The enter delay is index times 50ms, capped at 200ms, which staggers the items:
                // index 0 waits 0ms, index 3 waits 150ms, and index 6 or later waits 200ms. While
                // expanded, entering items slide in from their left (negative offset); while
                // collapsed, they slide in from the right.
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = 300,
                            delayMillis = (index * 50).coerceAtMost(200),
                            easing = FastOutSlowInEasing
                        )
                    ) + slideInHorizontally(
                        animationSpec = tween(
                            durationMillis = 400,
                            delayMillis = (index * 50).coerceAtMost(200),
                            easing = FastOutSlowInEasing
                        ),
                        initialOffsetX = { if (isDescending) -it else it }
                    ) + scaleIn(
                        animationSpec = tween(
                            durationMillis = 300,
                            delayMillis = (index * 50).coerceAtMost(200),
                            easing = FastOutSlowInEasing
                        ),
                        initialScale = 0.8f
                    ),
                    exit = fadeOut(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
                        )
                    ) + slideOutHorizontally(
                        animationSpec = tween(
                            durationMillis = 250,
                            easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
                        ),
                        targetOffsetX = { if (!isDescending) -it else it }
                    ) + scaleOut(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)
                        ),
                        targetScale = 0.8f
                    ),
                    modifier = Modifier.animateItem(
                        placementSpec = spring(dampingRatio = 1f, stiffness = 1500f),
                        fadeInSpec = spring(dampingRatio = 1f, stiffness = 1500f),
                        fadeOutSpec = spring(dampingRatio = 1f, stiffness = 1500f)
                    )
                ) {
                    // Span option
                    SpanOptionItem(
                        span = span,
                        isSelected = isSelected,
                        onSelect = selectSpan,
                        modifier = itemModifier,
                        contentModifier = selectedModifier,
                        selectedColor = selectedTextColor,
                        unselectedColor = unselectedColor
                    )
                }
            }

            // Add the expand/collapse button
            if (spans.size > visibleLimit) {
                // The button is the last lazy item, so it sits right after the spans and moves
                // with the row's animated placement.
                item {
                    // Expand/collapse button
                    ExpandIcon(
                        expanded = isDescending,
                        onClick = { isDescending = !isDescending }
                    )
                }
            }
        }
    }
}


/**
 * Rotates the right-pointing chevron by 180 degrees when expanded. The 0.5 damping ratio lets it
 * overshoot slightly before settling, and the content description names the action a tap will
 * perform.
 */
@Composable
private fun ExpandIcon(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // animate rotation
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "icon_rotation"
    )

    // Clipping to the circle before clickable keeps the touch ripple inside the 32dp circle.
    Box(
        modifier = remember { modifier.size(32.dp).clip(CircleShape) }
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_right_chevron),
            contentDescription = if (expanded) "Collapse" else "Expand",
            modifier = Modifier
                .align(Alignment.Center)
                .size(12.dp)
                .rotate(rotation),
            tint = APColor.secondary
        )
    }
}


/**
 * Draws one span label inside a circle. Only the selected item adds contentModifier, and every tap
 * reports its span to onSelect, even when that span is already selected.
 */
@Composable
private fun SpanOptionItem(
    span: MainPortfolio.PortfolioPerformanceSpan,
    isSelected: Boolean,
    onSelect: (MainPortfolio.PortfolioPerformanceSpan) -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    selectedColor: Color,
    unselectedColor: Color
) {
    // The label text is derived once per span rather than on every recomposition.
    val spanLabel = remember(span) { span.toLabel() }
    // The text is bold and centred, and its colour depends only on whether this span is selected.
    val textStyle = remember(isSelected, selectedColor) {
        APFont.labelSmall.copy(
            color = if (isSelected) selectedColor else unselectedColor,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold
        )
    }

    // Role.Switch tells accessibility services that each span acts as a toggle.
    Box(
        modifier = remember(isSelected, contentModifier) {
            // modifier is applied first, so the selected fill and border are drawn after the size
            // and circle clip from itemModifier and stay inside the circle.
            modifier.then(
                if (isSelected) contentModifier else Modifier
            )
        }
            .clickable(
                role = Role.Switch,
                onClick = { onSelect(span) }
            )
    ) {
        AdaptiveText(
            spanLabel,
            textStyle,
            Modifier.align(Alignment.Center),
            9.sp
        )
    }
}
