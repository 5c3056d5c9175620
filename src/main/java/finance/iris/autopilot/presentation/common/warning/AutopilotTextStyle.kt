package finance.iris.autopilot.presentation.common.warning

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Text styles of the confirmation sheet. The app ships no Optima face, so "optima" styles use the
 * app's own family (APFont) at the named weight.
 */
object AutopilotTextStyle {
    /** Regular-weight body text; callers set the size they need with copy(fontSize = ...). */
    val optimaReg: TextStyle = APFont.bodyMedium.copy(fontWeight = FontWeight.Normal)
}
