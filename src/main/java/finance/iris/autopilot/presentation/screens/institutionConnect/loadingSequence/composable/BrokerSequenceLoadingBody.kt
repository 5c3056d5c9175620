/*
 * Builds the broker connection loading screen: a step counter, progress bars, the title and
 * description of the current step, and a round icon badge with a progress ring.
 * BrokerLoadingContent is the public entry. It maps the StepState onto the LoadingStep to show and
 * passes that one object to StepContent and BrokerSequenceLoadingBody, so the text and the icon
 * change together. Ring rotation, alpha and progress come from the caller's InfiniteAnimations.
 * The ring is hidden once the state is Completed or Error.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable

import finance.iris.autopilot.utils.domainHelper.getBrokerDisplayName
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The parameter named color carries the StepState; only its Completed and Error cases change what
 * is drawn. A damping ratio of 0.5 lets the icon overshoot and settle when sizeIcon changes
 * between steps.
 */
@Composable
private  fun BrokerSequenceLoadingBody(
    content: LoadingStep,
    color: StepState,
    animations: InfiniteAnimations
) {
    val isCompleted = color is StepState.Completed
    val isError = color is StepState.Error
    val imageSize by animateDpAsState(
        targetValue = content.sizeIcon,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        label = "icon_size"
    )
    Box(contentAlignment = Alignment.Center) {

        // Outer 190 dp halo: a translucent white disc with an inner shadow that is light at the
        // top and dark at the bottom, blurred by 4 dp.
        Box(
            modifier = Modifier
                .size(190.dp)
                .background(Color.White.copy(alpha = 0.12f), shape = CircleShape)
                .innerShadow(
                    CircleShape,
                    Shadow(
                        radius = 5.dp,
                        brush = Brush.verticalGradient(
                            listOf(
                                Color.White.copy(alpha = 0.8f),
                                Color.White.copy(alpha = 0f),
                                Color.Black.copy(alpha = 0.56f)
                            )
                        ),
                        offset = DpOffset(0.dp, 5.dp)
                    )
                )
                .blur(4.dp)
        )
        // Inner disc, the same 150 dp as the ring, with a faint vertical gradient.
        Box(
            modifier = Modifier
                .size(150.dp)
                .alpha(.12f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.White,
                            Color.White.copy(alpha = 0f),
                            Color.White.copy(alpha = 0.26f)
                        )
                    ),
                    shape = CircleShape
                )
        )

        if (!isCompleted && !isError) {
            // Progress is passed as a lambda, so it is read while the ring draws. Rotation and
            // alpha are read during composition.
            CircularProgressIndicator(
                progress = { animations.progress.value },
                modifier = Modifier
                    .size(150.dp)
                    .rotate(animations.rotation.value)
                    .alpha(animations.alpha.value),
                color = Color.White,
                strokeWidth = 4.dp,
                trackColor = Color.Transparent,
                strokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap
            )
        }

        // A new LoadingStep fades and scales the old icon out and the new one in. The error icon
        // stays fully opaque instead of following the pulsing alpha.
        AnimatedContent(
            targetState = content,
            transitionSpec = { (fadeIn() + scaleIn()) togetherWith (fadeOut() + scaleOut()) },
            label = "icon_animation"
        ) { step ->
            Icon(
                painter = painterResource(step.icon),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier
                    .size(imageSize)
                    .alpha(if (isError) 1f else animations.alpha.value)
            )
        }

    }

}



@Composable

private fun StepContent(content: LoadingStep) {
    // Only the texts cross-fade, with no scaling, when the step changes.
    AnimatedContent(
        targetState = content,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "step_content"
    ) { step ->
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = step.title,
                color = Color.White,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = step.description,
                color = Color.White.copy(alpha = 0.7f),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Needs BoxScope because it pins its column to the top center of the parent Box.
 */
@Composable
fun BoxScope.BrokerLoadingContent(
    currentStep: LoadingStep,
    done: Int,
    total: Int,
    stepState: StepState,
    infiniteAnimations: InfiniteAnimations,
    broker: BrokerName
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium))
            .align(Alignment.TopCenter),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Error and completion replace the texts and icon of the current step
        val content = remember(stepState, total, currentStep) {
            // The error case keeps the current step's icon and size and shows the state's message.
            // The completed case switches to a 50 dp check icon and puts the broker's display name
            // in the description.
            when (stepState) {
                is StepState.Error -> LoadingStep(
                    id = "error",
                    title = "Something went wrong",
                    description = stepState.message,
                    icon = currentStep.icon,
                    sizeIcon = currentStep.sizeIcon
                )
                is StepState.Completed -> LoadingStep(
                    id = "5",
                    title = "Complete",
                    description = "Your ${broker.getBrokerDisplayName()} accounts are now linked with Ledgerly.",
                    icon = R.drawable.ic_check_thing,
                    sizeIcon = 50.dp,
                    colorIcon = APColor.APPrimary
                )
                else -> currentStep
            }
        }

        // Fractional spacers take 5% here, and 15% further down, of the height available to each.
        Spacer(Modifier.fillMaxHeight(0.05f))

        // The counter and the bars count one slot past total. Example: total 4 gives "done / 5".
        val stepsCount = total + 1
        val isError = stepState is StepState.Error

        // The label dims to 40% only on error. Completion keeps it fully opaque.
        StepCounterLabel(done, stepsCount, !isError)

        Spacer(Modifier.height(dimensionResource(R.dimen.padding_extra_large)))

        // The bars dim to 40% on error, like the counter.
        StepProgressBars(Modifier.alpha(if (isError) 0.4f else 1f), done, stepsCount)

        Spacer(Modifier.height(40.dp))

        StepContent(content)

        Spacer(Modifier.fillMaxHeight(0.15f))

        // Gets the same content as StepContent, so the icon always matches the texts.
        BrokerSequenceLoadingBody(
            content, stepState, infiniteAnimations
        )

    }
}

/**
 * The third parameter only sets opacity: 1 when true, 0.4 otherwise.
 */
@Composable
private fun StepCounterLabel(
    current: Int,
    total: Int,
    isCompleted: Boolean,
) {

    Column(
        modifier = Modifier.alpha(if (isCompleted) 1f else 0.4f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Renders, for example, "2 / 5": the count in bold and "/ total" in slightly dimmer white.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("$current ")
                }
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.8f))) {
                    append("/ $total")
                }
            },
            style = APFont.displayBlack.copy(color = Color.White)
        )
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(R.string.lbl_complete),
            style = APFont.labelSmall.copy(color = Color.White.copy(alpha = 0.7f))
        )
    }

}
