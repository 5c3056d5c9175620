/*
 * Holds the styling and limits for a custom keyboard: colours, button radius and padding, text
 * styles for keys and suggestions, and a digit cap; every field has a default, so callers override
 * only what they need.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APFont

data class KeyboardConfiguration(
        val backgroundKeyboard: Color = Color.Transparent,

        val borderRadiusButton: Dp = 8.dp,

        val paddingHorizontal: Dp = 8.dp,

        val paddingVertical: Dp = 8.dp,

        val buttonColor: Color = Color.Black,

        val textStyle: TextStyle = APFont.subheading,

        val aspectRatio: Float = 1.8f,

        val suggestionColor: Color = Color.Transparent,

        val suggestionBorderColor: Color = Color.Black,


        val suggestionTextStyle: TextStyle = APFont.bodyMedium,

        val maximumDigits: Int = 8
)
