/*
 * Lays out one cell per expected code character in a centered row, and each cell receives the
 * whole code together with its own index.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun OtpFieldRow(
    codeLength: Int,
    code: String,
    borderColor: Color,
    textColor: Color,
    backgroundColor: Color,
): @Composable (@Composable () -> Unit) -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Center
    ) {
        // Each cell has weight 2 and is followed by a spacer of weight 1. With a codeLength of 6
        // the weights total 18, so each cell gets 2/18 of the width. A codeLength of 0 leaves the
        // row empty.
        repeat(codeLength) { index ->
            CharacterContainer(
                index,
                code,
                Modifier.weight(2f),
                backgroundColor,
                borderColor,
                textColor
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
