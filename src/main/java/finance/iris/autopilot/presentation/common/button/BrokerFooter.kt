/*
 * Renders a row-based button's footer content, placing it in a full-size box filled with a palette
 * color and centered when the style is PrimaryGradient, and straight in the row for every other
 * style. Both branches forward label, enabled state, color, icon, text style and content to
 * ButtonContent, so the two paths differ only in the backing box and in whether fontSize is
 * forwarded.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun RowScope.BrokerFooter(
    color: Color,
    fontSize: TextUnit?,
    label: Any,
    style: ButtonStyle,
    enabled: Boolean,
    icon: ImageVector?,
    textStyle: TextStyle, content: @Composable () -> Unit,
) {
    // Only PrimaryGradient gets the backing box; any other ButtonStyle takes the else branch.
    if (style == ButtonStyle.PrimaryGradient) {
        // fillMaxSize(1f) lets the box take all the space the row gives it, and RectangleShape
        // keeps the background's corners square.
        Box(modifier = Modifier
            .fillMaxSize(1f)
            .background(
                color = APColor.paletteG0,
                shape = RectangleShape,
            ),
            contentAlignment = Alignment.Center
        ) {
            // fontSize is left to its default on the gradient background
            ButtonContent(
                label,
                enabled,
                color,
                style = textStyle,
                icon = icon,
                content = content
            )
        }
    } else {
        // These positional arguments rely on ButtonContent taking fontSize fourth, then style,
        // icon and content; only this branch forwards fontSize.
        ButtonContent(
            label,
            enabled,
            color,
            fontSize,
            textStyle,
            icon,
            content
        )
    }
}
