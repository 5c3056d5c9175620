/*
 * Shows a centred error message above a retry button. The isTrying flag drives both the button's
 * enabled state and the active flag given to ActionButtonContent, so the caller sets it while a
 * retry runs.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun errorMessageWithTryAgain(
    @StringRes error: Int,
    onPressTryAgain: () -> Unit,
    modifier: Modifier = Modifier,
    isTrying: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(error),
            style = APFont.labelSmall.copy(fontWeight = FontWeight.W600)
        )
        // Clicks are blocked while isTrying is true. Any content that uses the button's default
        // content colour is drawn transparent.
        Button(
            onClick = onPressTryAgain,
            enabled = !isTrying,
            colors = ButtonDefaults.buttonColors(
                contentColor = Color.Transparent
            ),
        ) {
            // ActionButtonContent returns a function that is applied here to the button's
            // RowScope.
            ActionButtonContent(
                active = isTrying
            )(this)
        }
    }
}
