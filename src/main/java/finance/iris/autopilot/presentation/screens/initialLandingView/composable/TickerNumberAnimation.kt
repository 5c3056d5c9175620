/*
 * Shows a number string as a row of separately animated characters, with an optional leading
 * dollar sign and thousands commas placed between integer digits. Each character goes through
 * AnimatedContent with a Digit built from the whole string and its position, so a change at one
 * index animates only that slot. A locally held copy of the string decides which slots are
 * visible, sliding new ones in from above and hiding ones past its length by sliding them down.
 * Character box widths come from the font size when spacing is on.
 */
package finance.iris.autopilot.presentation.screens.initialLandingView.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

@Composable
internal fun TickerNumber(
    count: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    secondaryStyle: TextStyle = style,
    showDollar: Boolean = true,
    withSpacing: Boolean = true,
) {
    /* digits before the decimal point, used to place the thousands separators */
    val numberOfDigits = remember(count) {
        // For "1234.56" this is 4; a string without "." counts its full length.
        count.substringBefore(".").length
    }

    val density = LocalDensity.current
    val fontSize = style.fontSize

    // Digit boxes take 60% of the font size in dp, e.g. a font that converts to 20.dp gives 12.dp;
    // only fontSize is a remember key, so a density change alone keeps the old width.
    val digitBoxWidth = remember(fontSize) {
        with(density) {
            (fontSize.toDp() - (fontSize.toDp() * 0.4F))
        }
    }
    // Separator boxes take 20% of the font size, e.g. 4.dp for a 20.dp font.
    val dotBoxWidth = remember(fontSize) {
        with(density) {
            (fontSize.toDp() - (fontSize.toDp() * 0.8F))
        }
    }

    // Starts as the first count and only its length is read below, to decide which slots are
    // visible.
    var current by remember {
        mutableStateOf(
            value = count,
        )
    }

    // Same-length updates leave current alone and animate through the Digit states only; a length
    // change replaces it after composition.
    LaunchedEffect(count) {
        /* if the number of digits change, we reset completely */
        if (current.length != count.length) {
            current = count
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showDollar) {
            Text(
                text = "$",
                style = secondaryStyle,
                textAlign = TextAlign.Center,
            )
        }

        // With 7 integer digits, indexes 1 and 4 get a comma before them (7-1=6, 7-4=3), giving
        // 1,234,567; index 0 and fractional digits never do.
        count.forEachIndexed { index, digitChar ->
            if (index != 0 && index < numberOfDigits && (numberOfDigits - index) % 3 == 0) {
                // Each comma is keyed by its index and remembered with no keys, so it keeps its
                // first Digit and does not animate on later values.
                key("comma-$index") {
                    val comma = remember {
                        Digit(
                            fullNumber = count,
                            position = index,
                            digitChar = ','
                        )
                    }
                    AnimatedDigit(
                        digit = comma,
                        style = style,
                        dp = dotBoxWidth.takeIf {
                            withSpacing
                        },
                    )
                }
            }
            key(index) {
                // The Digit is rebuilt only when the character at this index changes, so
                // AnimatedContent gets a new target just for changed slots.
                val digit = remember(digitChar) {
                    Digit(
                        fullNumber = count,
                        position = index,
                        digitChar = digitChar
                    )
                }

                // When count grows, the extra slots first compose hidden because current is still
                // shorter, then slide down with a fade once the effect updates current.
                AnimatedVisibility(
                    visible = current.length > index,
                    enter = slideInVertically(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = EaseIn
                        ),
                        initialOffsetY = {
                            -it
                        }
                    ) + fadeIn(),
                    exit = slideOutVertically(
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = EaseOut
                        ),
                        targetOffsetY = {
                            it
                        }
                    ) + fadeOut(),
                ) {
                    AnimatedDigit(
                        digit = digit,
                        style = style,
                        dp = if (withSpacing) {
                            // Both ',' and '.' found inside count get the narrow separator width.
                            if (listOf(',', '.').contains(digitChar)) {
                                dotBoxWidth
                            } else {
                                digitBoxWidth
                            }
                        } else {
                            // With spacing off, every character, commas included, passes a null
                            // width.
                            null
                        },
                    )
                }
            }
        }
    }
}

@Composable
internal fun AnimatedDigit(
    digit: Digit,
    style: TextStyle,
    dp: Dp? = null,
    modifier: Modifier = Modifier,
) {
    // The Digit is the target state, so a transition runs whenever the passed Digit differs from
    // the previous one; how it moves and how text is drawn come from digitTransitionSpec and
    // animatedDigitText.
    return AnimatedContent(
        targetState = digit,
        label = "DigitAnimation",
        transitionSpec = digitTransitionSpec,
        content = animatedDigitText(
            modifier = modifier,
            digitWidth = dp,
            style = style,
        ),
    )
}
