package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun APDecorationBox(
    shakeEffect: Boolean,
    placeholder: @Composable () -> Unit,
    commonAlignment: Alignment? = Alignment.Center,
    decoration: @Composable (() -> Unit)? = null,
    centeredContent: (@Composable (Modifier) -> Unit)? = {},
    contentPadding: PaddingValues? = PaddingValues(4.dp),
): @Composable (innerTextField: @Composable () -> Unit) -> Unit {
    // Returns the text field's decoration box for the caller to hand to BasicTextField.
    return { innerTextField ->
        Box(
            modifier = Modifier.padding(contentPadding ?: PaddingValues()),
            contentAlignment = commonAlignment ?: Alignment.Center,
        ) {
            // Box stacks children in call order: decoration at the back, then centeredContent,
            // then the field itself, then the placeholder on top, shown only when shakeEffect is true.
            decoration?.invoke()
            centeredContent?.invoke(Modifier)
            innerTextField()
            if (shakeEffect) {
                placeholder()
            }
        }
    }
}
