package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Back arrow that follows the keyboard-first back rule of KeyboardAwareBackHandler: with the
 * keyboard open, back (button or gesture) only clears focus; otherwise it runs onBack.
 */
@Composable
fun KeyboardAwareBackHandler(
    tint: Color = Color.Black,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    KeyboardAwareBackHandler(
        component = { back, _ ->
            BackIconButton(onClick = back, enabled = true, tint = tint, modifier = modifier)
        },
        action = onBack,
    )
}
