/*
 * Shows three text dots that, while animate is true, appear one after another and then vanish
 * together in a repeating loop; when animate is false, all three are drawn fully visible. One
 * infinite transition drives a single float, and each dot's alpha comes from checking that float
 * against its own range.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation.composable

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DotsAnimation(
    animate: Boolean,
    textStyle: TextStyle = APFont.bodyMedium.copy(color = APColor.paletteF, fontWeight = FontWeight.Normal)
) {
    // The transition runs whether or not animate is true; only the alpha modifiers below depend on
    // the flag.
    val transition = rememberInfiniteTransition(label = "")

    // The keyframes rise linearly by one unit every 400 ms, hold at 3 until the cycle restarts at
    // 0, so at 1000 ms progress is 2.5.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 4f, // Extra state to create a pause effect
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1600 // Total cycle time
                0f at 0 using LinearEasing        // Start invisible
                1f at 400 using LinearEasing      // First dot appears
                2f at 800 using LinearEasing      // Second dot appears
                3f at 1200 using LinearEasing     // Third dot appears
                3f at 1600 using LinearEasing     // PAUSE: Hold the state
            },
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dots are either fully shown or hidden, never faded; at progress 2.5 the first two show
        // and the third stays hidden.
        Text(
            modifier = if (animate) Modifier.alpha(if (progress in 1f..3f) 1f else 0f) else Modifier,
            text = ".",
            style = textStyle
        )
        Text(
            modifier = if (animate) Modifier.alpha(if (progress in 2f..3f) 1f else 0f) else Modifier,
            text = ".",
            style = textStyle
        )

        // This range holds only exactly 3, reached from 1200 ms to 1600 ms, so the third dot shows
        // only during the hold.
        Text(
            modifier = if (animate) Modifier.alpha(if (progress in 3f..3f) 1f else 0f) else Modifier,
            text = ".",
            style = textStyle
        )
    }
}
