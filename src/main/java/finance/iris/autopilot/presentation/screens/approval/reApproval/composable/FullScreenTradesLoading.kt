/*
 * Shows a full-screen white overlay for the result of the re-approval request: a tinted circle
 * holding a spinner, check or cross, with a title and description below it.
 * FullScreenTradesLoading picks the circle colour from ResultState and passes the same state to
 * two AnimatedContent blocks. Those blocks render through the ResultState extensions
 * FullScreenTradesIcons and FullScreenTradesLabels and swap content using animateImageFlipAndFade.
 * In the IDLE state no overlay is composed at all, so the screen beneath stays visible.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.approval.reApproval.state.ResultState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun FullScreenTradesLoading(state: ResultState) {
    // Returning early starts no colour animation and draws nothing; every other state covers the
    // whole screen.
    if (state == ResultState.IDLE) return

    // The target is the error background for ERROR and the accent at 16% alpha for LOADING and
    // SUCCESS, so going from LOADING to ERROR fades the circle's colour instead of switching it at
    // once.
    val overlayColor = animateColorAsState(
        targetValue = when (state) {
            ResultState.ERROR -> APColor.errorBackground
            else -> APColor.accent.copy(alpha = 0.16f)
        }
    )

    // The white background is opaque and hides the page. The bottom padding shrinks the area the
    // Column is centred in, and the -40dp offset lifts the content further up.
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
                // When state changes, for example from LOADING to SUCCESS, the spinner fades and
                // shrinks to 0.6 scale while the check grows in, both over 300 ms. The fixed 40dp
                // size keeps the circle from resizing between contents.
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


            // The labels use their own AnimatedContent on the same state, so text and icon change
            // together but are laid out independently.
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

/** The outgoing icon or label shrinks and fades while the new one grows in. */
fun AnimatedContentTransitionScope<ResultState>.animateImageFlipAndFade(): ContentTransform =
    (fadeIn(tween(300)) + scaleIn(tween(300), initialScale = 0.6f)) togetherWith
        (fadeOut(tween(300)) + scaleOut(tween(300), targetScale = 0.6f))

/** A spinner while the approval is sent, then a check or a cross; nothing while IDLE. */
@Composable
fun ResultState.FullScreenTradesIcons() {
    // Within FullScreenTradesLoading this is never reached with IDLE, because that function
    // returns first. The IDLE branch keeps the when complete and draws nothing.
    when (this) {
        ResultState.IDLE -> Unit
        ResultState.LOADING -> CircularProgressIndicator(color = APColor.accent)
        ResultState.SUCCESS -> Icon(Icons.Filled.Check, contentDescription = null, tint = APColor.accent)
        // The cross uses the error tint, matching the error background that the circle animates to
        // for ERROR.
        ResultState.ERROR -> Icon(Icons.Filled.Close, contentDescription = null, tint = APColor.error)
    }
}

/** Title and description of the current step of the re-approval request. */
@Composable
fun ResultState.FullScreenTradesLabels() {
    // The chosen pair destructures into title and description. Returning on IDLE leaves no Column
    // behind.
    val (title, description) = when (this) {
        ResultState.IDLE -> return
        ResultState.LOADING -> "Approving trades" to "Your previously approved trades are being sent."
        ResultState.SUCCESS -> "Trades approved" to "Your trades will be completed shortly."
        ResultState.ERROR -> "Something went wrong" to "Your trades could not be approved. Please try again."
    }
    // The Column centres both texts under the icon circle, and TextAlign.Center keeps wrapped
    // description lines centred too.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, style = APFont.titleLarge, color = APColor.textPrimary, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Text(text = description, style = APFont.bodyMedium, color = APColor.textSecondary, textAlign = TextAlign.Center)
    }
}
