/*
 * Shows a 30-second countdown before the user may ask for a new code, then swaps the countdown for
 * a tappable prompt. ResendCodeTimer owns the seconds and finished flags, and a LaunchedEffect
 * keyed on seconds moves the count down once per second until it reaches zero. ResendPrompt only
 * reports taps on its underlined span. The timer's wrapper then calls the caller's callback and
 * resets both flags, which starts the countdown again.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextDecoration
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay

@Composable
fun ResendCodeTimer(onResendClick: () -> Unit, modifier: Modifier) {
    // Remembered, so the count survives the recompositions that its own decrements trigger.
    var seconds by remember { mutableIntStateOf(30) }
    var isFinished by remember { mutableStateOf(false) }

    // Restarts on every change of seconds, ticking down once per second
    LaunchedEffect(seconds) {
        // Each decrement changes the effect key, which cancels this effect and launches a fresh
        // one, so the countdown is a chain of one-shot effects. At 0 the key stops changing and
        // only the finished flag is set.
        if (seconds > 0) {
            delay(1000L)
            seconds--
        } else {
            isFinished = true
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!isFinished) {
            Text(
                text = "Resend code in $seconds seconds",
                style = APFont.labelSmall.copy(color = APColor.paletteK)
            )
        } else {
            // Setting seconds from 0 back to 30 changes the effect key and restarts the ticking,
            // and clearing isFinished brings the countdown text back at once.
            ResendPrompt(
                onResendClick = {
                    onResendClick()
                    seconds = 30
                    isFinished = false
                }
            )
        }
    }
}

@Composable
fun ResendPrompt(onResendClick: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        append("Didn't receive the code? ")
        // The annotation covers only the underlined phrase, so taps on the leading question find
        // no annotation and do nothing.
        pushStringAnnotation(
            tag = "resend",
            annotation = "resend"
        )
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Light,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append("Click here to resend")
        }
        pop()
    }

    ClickableText(
        text = annotatedString,
        style = APFont.labelSmall.copy(color = APColor.paletteK),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "resend",
                start = offset,
                end = offset
            ).firstOrNull()?.let {
                // Reached only when the tapped character offset falls inside the resend
                // annotation's range.
                onResendClick()
            }
        }
    )
}
