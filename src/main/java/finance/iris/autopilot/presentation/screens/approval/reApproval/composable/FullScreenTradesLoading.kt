package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ResultState
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Full-screen result overlay. Its opaque white fill covers the page beneath while any non-IDLE
 * state is shown.
 */
@Composable
fun FullScreenTradesLoading(state: ResultState) {
    // Returning before animateColorAsState drops its remembered state. After each return from
    // IDLE, the first frame shows the target colour with no animation.
    if (state == ResultState.IDLE) return

    // ERROR uses errorBackground, and every other non-IDLE state uses the accent colour at 16%
    // alpha. Changes between these states are animated.
    val overlayColor = animateColorAsState(
        targetValue = when (state) {
            ResultState.ERROR -> APColor.errorBackground
            else -> APColor.accent.copy(alpha = 0.16f)
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            .padding(bottom = dimensionResource(R.dimen.padding_extra_large))
    ) {
        // Centered content (icon + text)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .offset(y = (-40).dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon circle
            Box(
                modifier = Modifier
                    .background(
                        color = overlayColor.value,
                        shape = CircleShape
                    )
                    .padding(18.dp),
                contentAlignment = Alignment.Center
            ) {
                // Fixing the icon at 40dp with 18dp padding keeps the circle at 76dp across state
                // changes, and each change flips and fades the icon.
                AnimatedContent(
                    targetState = state,
                    transitionSpec = { animateImageFlipAndFade() },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp)
                ) { currentState ->
                    currentState.FullScreenTradesIcons()
                }
            }


            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))


            // Title + description
            AnimatedContent(
                targetState = state,
                transitionSpec = { animateImageFlipAndFade() },
            ) { state ->
                state.FullScreenTradesLabels()
            }
        }
    }
}
