package finance.iris.autopilot.presentation.common.warning

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Text composables of the confirmation sheet, built on [AutopilotTextStyle].
 */
object AutopilotText {
    /** Sheet title: the regular style in bold at [fontSize]. */
    @Composable
    fun optimaTitle(
        text: String,
        fontSize: TextUnit,
        modifier: Modifier = Modifier,
    ) {
        Text(
            text = text,
            modifier = modifier,
            style = AutopilotTextStyle.optimaReg.copy(fontSize = fontSize, fontWeight = FontWeight.Bold),
        )
    }
}
