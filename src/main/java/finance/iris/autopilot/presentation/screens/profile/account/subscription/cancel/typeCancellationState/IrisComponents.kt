/*
 * Provides small building blocks for the pre-cancellation sheet: a text-style table, a text
 * wrapper, a grab bar, a multi-line input and a full-width button. Each is a thin wrapper over a
 * Material 3 or foundation composable. It fixes a few visual choices, such as white button text,
 * an outlined field and a rounded bar, and passes the rest through. None of them holds state. The
 * input field is fully controlled, so the caller must keep the TextFieldValue and feed every
 * change back through onValueChange.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.typeCancellationState

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Background of the pre-cancellation sheet's buttons. */
val SkipButtonColor = Color.Black

/** Text styles of the pre-cancellation sheet. */
enum class IrisTextStyle(val style: TextStyle) {
    /**
     * The styles carry only size and weight and no color; callers supply the color separately.
     */
    Title1(TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)),
    Headline(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)),
}

@Composable
fun IrisText(text: String, modifier: Modifier, textStyle: IrisTextStyle, color: Color) {
    // The color argument is passed explicitly, so it takes precedence over any color in the style.
    Text(text = text, modifier = modifier, style = textStyle.style, color = color)
}

/** Grab bar drawn at the top of a sheet that has no drag handle of its own. */
@Composable
fun DragIndicator() {
    // The corner radius is half the 4dp height, which gives the 36dp bar fully rounded ends.
    Box(
        Modifier
            .size(width = 36.dp, height = 4.dp)
            .background(Color.LightGray, RoundedCornerShape(2.dp))
    )
}

/** Multi-line text field with a hint; onNext picks the keyboard's Next action instead of Done. */
@Composable
fun IrisInputGroup(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    shape: Shape,
    minLines: Int,
    maxLines: Int,
    hint: String,
    hintTextSize: TextUnit,
    textSize: TextUnit,
    textColor: Color,
    onNext: Boolean,
    hintColor: Color,
) {
    // The text style is built only from textSize and textColor, replacing the field's default text
    // style. The hint is shown as a placeholder, so it disappears once text is entered.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        shape = shape,
        minLines = minLines,
        maxLines = maxLines,
        textStyle = TextStyle(fontSize = textSize, color = textColor),
        placeholder = { Text(text = hint, fontSize = hintTextSize, color = hintColor) },
        keyboardOptions = KeyboardOptions(imeAction = if (onNext) ImeAction.Next else ImeAction.Done),
    )
}

/** Full-width button with a label and an optional trailing slot (e.g. a progress spinner). */
@Composable
fun IrisButton(
    label: String,
    backColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    isEnabled: Boolean = true,
    suffix: (@Composable () -> Unit)? = null,
) {
    // fillMaxWidth is appended to the caller's modifier. Only the container color is customized,
    // so disabled colors stay at the Material defaults.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(containerColor = backColor),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The label is always white, whatever backColor or the enabled state is.
            Text(text = label, color = Color.White)
            // With a null suffix only the label is drawn; otherwise the suffix sits 8dp after it,
            // vertically centered.
            suffix?.invoke()
        }
    }
}
