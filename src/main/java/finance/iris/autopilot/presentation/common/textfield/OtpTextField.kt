/*
 * Renders a fixed-length numeric code entry as a row of per-character cells drawn over an
 * invisible BasicTextField. OtpTextField holds no text state of its own. It shows otpText, passes
 * on edits no longer than length to onOtpTextChange with a flag that is true once the code is
 * full, and relies on the caller to feed the new text back. Each CharacterContainer works out from
 * the shared text and its own index whether it shows a digit, a blinking cursor or nothing, and
 * colors its underline to match.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlinx.coroutines.delay

@Composable
fun CharacterContainer(
    index: Int,
    text: String,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color,
    textColor: Color,
) {
    // The cell whose index equals the text length is the next slot to fill. For example, with text
    // "12" only index 2 is focused, and once the text reaches the full length no cell is focused.
    val isFocused = index == text.length
    // Cells beyond the typed text show an empty string.
    val actualCharacter = if (index < text.length) text[index].toString() else ""

    // The blink phase is remembered per cell across recompositions, and the effect below only
    // toggles it and never resets it.
    val cursorVisible = remember { mutableStateOf(true) }

    // Blinks the cursor while this position is the next one to be filled
    LaunchedEffect(isFocused) {
        // A change in isFocused restarts this effect, which cancels the running loop, so only the
        // focused cell keeps blinking.
        if (isFocused) {
            while (true) {
                // Each toggle happens after 800 ms, so one full on/off blink takes 1.6 s.
                delay(800)

                cursorVisible.value = !cursorVisible.value
            }
        }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = actualCharacter,
                modifier = Modifier.fillMaxWidth(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = APFont.headlineMedium.copy(fontWeight = FontWeight.Normal)
            )

            // The cursor bar is overlaid on the centered character slot, and the focused cell
            // never holds a character yet, so the two do not overlap.
            androidx.compose.animation.AnimatedVisibility(
                visible = isFocused && cursorVisible.value,
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(2.dp)
                        .height(18.dp)
                        .clip(CircleShape)
                        .background(inactiveColor)
                )
            }
        }

        // Only the next cell to fill gets the active underline color.
        Divider(
            thickness = 2.dp,
            color = if (isFocused) {
                activeColor
            } else {
                inactiveColor
            }
        )
    }
}


@Composable
fun OtpTextField(
    otpText: String,
    onOtpTextChange: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    length: Int = 6,
    cursorColor: Color = Color.White,
    activeColor: Color = APColor.lightGray,
    inactiveColor: Color = APColor.white,
    textColor: Color = Color.White,
) {
    // The selection is pinned to the end of the text on every composition, so typing and deleting
    // happen only at the end and keep each character at its matching cell index.
    BasicTextField(
        value = TextFieldValue(
            text = otpText,
            selection = TextRange(otpText.length)
        ),
        onValueChange = {
            if (it.text.length <= length) {
                // Longer input is dropped whole, so pasting 7 digits with length 6 leaves the
                // caller's value unchanged. The Boolean tells the caller that exactly length
                // characters are present.
                onOtpTextChange.invoke(it.text, it.text.length == length)
            }
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        textStyle = APFont.headlineMedium.copy(color = Color.Transparent, fontWeight = FontWeight.Normal),
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // One cell of width 48 dp is placed left to right for each index from 0 to length
                // - 1.
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(12.dp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    repeat(length) { index ->
                        CharacterContainer(
                            text = otpText,
                            index = index,
                            activeColor = activeColor,
                            inactiveColor = inactiveColor,
                            textColor = textColor,
                            modifier = Modifier.width(48.dp)
                        )
                    }
                }

                // The real text field is drawn on top with transparent text and cursor, so it
                // stays invisible while still taking focus and keyboard input.
                innerTextField.invoke()
            }
        }
    )

}
