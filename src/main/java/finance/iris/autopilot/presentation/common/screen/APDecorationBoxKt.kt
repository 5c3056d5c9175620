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
    commonAlignment: Alignment = Alignment.Center,
    decoration: @Composable (() -> Unit)? = null,
    centeredContent: (@Composable BoxScope.() -> Unit)? = {},
    contentPadding: PaddingValues = PaddingValues(4.dp),
): @Composable () -> Unit {
    // Returns a composable for the caller to invoke later rather than drawing here.
    return {
        Box(
            modifier = Modifier.padding(contentPadding),
            contentAlignment = commonAlignment,
        ) {
            // Box stacks children in call order: decoration at the back, then centeredContent,
            // then the placeholder on top, shown only when shakeEffect is true.
            decoration?.invoke()
            centeredContent?.invoke(this)
            if (shakeEffect) {
                placeholder()
            }
        }
    }
}
