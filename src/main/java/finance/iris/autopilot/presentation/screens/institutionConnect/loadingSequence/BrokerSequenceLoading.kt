/*
 * Draws a full-screen loading view for a broker signing sequence, driven by the flowState of the
 * given SigningFlowDelegate. It collects that state, draws nothing while there are no steps, and
 * builds three infinite float animations that the step content and the rotating wave share. The
 * layers stack inside a bottom-centred Box: black fill, a faint brand tint, the step content, a
 * blurred wave, and a footer with support and back actions that appears only when the step state
 * is Error. The screen is kept on while this view is shown.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.AnimatedWaveBackground
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.BrokerLoadingContent
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable.BrokerSequenceLoadingFooter
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate.SigningFlowDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun BrokerSequenceLoading(
    animation: SigningFlowDelegate,
    broker: BrokerName,
    contactSupport: () -> Unit,
    back: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recomposes on every emission of flowState; steps, currentStepIndex and stepState are read
    // from it below.
    val state by animation.flowState.collectAsState()

    // Returning here keeps steps.first() below from throwing on an empty list, but it also leaves
    // the whole area blank, without even the black background.
    if (state.steps.isEmpty()) return

    // 1. THE ANIMATION STATE
    val infiniteTransition = rememberInfiniteTransition(label = "progress")
    // Alpha swings from 0.1 to 0.9 and back, 2 s each way. Rotation runs from 0 to 360 degrees in
    // 2 s, then restarts at 0. Progress moves from 0.5 to 1 over 4 s after a 500 ms delay, then
    // reverses.
    val animations = InfiniteAnimations(
        alpha = infiniteTransition.animateFloat(
            initialValue = 0.1f, targetValue = 0.9f,
            animationSpec = infiniteRepeatable(tween(2000, easing = EaseInOut), RepeatMode.Reverse)
        ),
        rotation = infiniteTransition.animateFloat(
            initialValue = 0f, targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(2000, easing = EaseInOut), RepeatMode.Restart)
        ),
        progress = infiniteTransition.animateFloat(
            initialValue = 0.5f, targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(4000, delayMillis = 500, easing = LinearEasing), RepeatMode.Reverse)
        )
    )

    val brokerDisplay = broker.getInstitutionDisplay()
    // Null when getInstitutionDisplay finds no display for the broker; every colour below then
    // falls back to Color.Unspecified.
    val brandColor = brokerDisplay?.palette

    Box(
        modifier = modifier
            .fillMaxSize()
            .keepScreenOn(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // 2. BACKGROUND LAYER (fills the whole screen)
        Box(modifier = Modifier.fillMaxSize().background(Color.Black))
        // Layers the brand buttonColor at 3% alpha over the black box, so the screen stays almost
        // black with only a slight tint.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background((brandColor?.buttonColor ?: Color.Unspecified).copy(alpha = 0.03f))
        )

        // 3. CONTENT LAYER
        val currentStep = state.steps.getOrElse(state.currentStepIndex) { state.steps.first() }
        // If currentStepIndex is outside the list, getOrElse shows the first step. With 4 steps at
        // index 2, done is 2 and total is lastIndex 3, so the index is never counted against
        // steps.size.
        BrokerLoadingContent(
            currentStep = currentStep,
            done = state.currentStepIndex,
            total = state.steps.lastIndex,
            stepState = state.stepState,
            infiniteAnimations = animations,
            broker = broker
        )

        // The blur is 30 dp wide and 15 dp tall with Unbounded edges, so it spreads past the
        // wave's bounds. The wave spans the full width and 40% of the height, and the parent's
        // BottomCenter alignment pins it to the bottom. It is disabled once the step state is
        // Error.
        AnimatedWaveBackground(
            modifier = Modifier
                .blur(
                    radiusX = 30.dp,
                    radiusY = 15.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                )
                .fillMaxWidth() // Span across the device width
                .fillMaxHeight(0.4f)
                .graphicsLayer {
                    // The rotation value is read inside the graphicsLayer block, so each frame
                    // updates only the layer and does not recompose the wave.
                    this.rotationZ = animations.rotation.value
                },
            color = brandColor?.secondaryColor ?: Color.Unspecified,
            durationMillis = 0,
            enabled = state.stepState !is StepState.Error
        )

        // 5. FOOTER ACTIONS
        if (state.stepState is StepState.Error) {
            // The footer is declared last, so it draws above the wave. navigationBarsPadding keeps
            // its buttons clear of the system navigation bar.
            BrokerSequenceLoadingFooter(
                contactSupport = contactSupport, back = back,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            )
        }
    }
}
