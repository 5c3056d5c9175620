/*
 * Shows an identity-document icon on a rounded backdrop, a bold heading, and a bar that moves
 * smoothly toward the caller's progress value. The caller drives the bar by changing progress.
 * Each change starts a 100 ms animation, and when an animation finishes, onAnimationFinished runs
 * so the caller can move its own flow forward.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun MismatchValidatingImage(
    progress: Float,
    modifier: Modifier = Modifier,
    onAnimationFinished:() -> Unit,
) {

    // The animation starts at the first progress value without animating, so the listener does not
    // fire until progress changes. For example, composing first with 1f shows a full bar but never
    // calls onAnimationFinished. Remembering the listener keyed on the callback keeps the same
    // lambda across recompositions unless the callback changes.
    val animatedProgress = animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(100),
        finishedListener = remember(onAnimationFinished) {
            { _: Float -> onAnimationFinished() }
        },
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // Clip comes before background so the rectangular fill is cut to the rounded shape. The
        // padding sits inside the fill and is larger vertically (158 dp in total against 118 dp),
        // so the backdrop is taller than it is wide and CircleShape rounds it into a pill.
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .background(color = APColor.cardBackground, shape = RectangleShape)
                .padding(
                    horizontal = 59.dp,
                    vertical = 79.dp,
                ),
        ){
            Image(
                painter = painterResource(id = R.drawable.ic_document_id),
                contentDescription = null,
            )
        }

        Spacer(modifier = Modifier.size(40.dp))
        Text(
            text = stringResource(id = R.string.lbl_checking_your_id_details),
            style = APFont.headlineSmall.copy(color = Color.Black, fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.size(32.dp))
        // The bar reads the animated value through the lambda rather than receiving a fixed
        // number, so every animation frame moves it. A zero gap and an empty stop indicator draw
        // the track as one unbroken line behind the filled part.
        LinearProgressIndicator(
            progress = { animatedProgress.value },
            modifier = Modifier
                .fillMaxWidth(0.8f),
            color = APColor.accent,
            trackColor = APColor.accent.copy(0.16f),
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}
