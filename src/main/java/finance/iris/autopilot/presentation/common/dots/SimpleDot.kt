/*
 * Draws centered horizontal rows of circular dot indicators. PagerDotIndicator reads the count and
 * current page from a Compose PagerState, so it recomposes as the pager moves. DotIndicator takes
 * the count and selected index straight from its caller. Both build each dot the same way, as a
 * clipped circle filled with the active or inactive color, with a fixed spacer placed only between
 * neighbouring dots.
 */
package finance.iris.autopilot.presentation.common.dots

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable fun PagerDotIndicator(
    pagerState: PagerState,
    dotSize: Dp,
    dotSpacing: Dp = 4.dp,
    activeColor: Color,
    inactiveColor: Color = Color.Black.copy(alpha = 0.5f),
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the dot whose index equals currentPage gets activeColor, and a pager with zero
        // pages yields an empty row.
        for (i in 0 until pagerState.pageCount) {
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(if (pagerState.currentPage == i) activeColor else inactiveColor, RectangleShape)
                    .size(dotSize),
            )
            // Skipping the spacer after the last dot makes n dots span n*dotSize +
            // (n-1)*dotSpacing. For example, 3 dots of 8dp with 4dp spacing span 32dp.
            if (i != pagerState.pageCount - 1) {
                Spacer(modifier = Modifier.width(dotSpacing))
            }
        }
    }
}

@Composable fun DotIndicator(
    dotSize: Dp,
    dotSpacing: Dp = 4.dp,
    dotCount: Int,
    selectedDot: Int,
    activeColor: Color = Color.Black,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A dotCount of zero or less draws nothing, and a selectedDot outside 0 until dotCount
        // leaves every dot inactive.
        for (i in 0 until dotCount) {
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(if (selectedDot == i) activeColor else inactiveColor, RectangleShape)
                    .size(dotSize),
            )
            if (i != dotCount - 1) {
                Spacer(modifier = Modifier.width(dotSpacing))
            }
        }
    }
}
