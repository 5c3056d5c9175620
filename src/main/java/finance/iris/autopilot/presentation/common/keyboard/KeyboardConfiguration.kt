package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Every field has a default, so callers override only what differs, through named arguments or
 * copy().
 */
data class KeyboardConfiguration(
        val backgroundKeyboard: Color = Color.m,

        val borderRadiusButton: Dp = 8.dp,

        val paddingHorizontal: Dp = 8.dp,

        val paddingVertical: Dp = 8.dp,

        val buttonColor: Color = Color.c,

        val textStyle: TextStyle = APFont.subheading,

        val aspectRatio: Float = 1.8f,

        val suggestionColor: Color = Color.m,

        val suggestionBorderColor: Color = Color.c,


        val suggestionTextStyle: TextStyle = APFont.bodyMedium,

        val maximumDigits: Int = 8
)
