package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

// Content of an animated digit: draws the digit centered, with a fixed width when one is given.
internal fun animatedDigitText(
    modifier: Modifier,
    digitWidth: Dp?,
    style: TextStyle,
): @Composable AnimatedContentScope.(Digit) -> Unit = { currentDigit ->
    Text(
        text = currentDigit.digitChar.toString(),
        modifier = modifier.then(digitWidth?.let { Modifier.width(it) } ?: Modifier),
        textAlign = TextAlign.Center,
        style = style,
    )
}
