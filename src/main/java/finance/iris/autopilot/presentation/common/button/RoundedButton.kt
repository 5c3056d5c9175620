/*
 * Builds a pill-shaped, flat Material 3 button that shows a title, an optional vector icon after
 * it, and a spinner while loading. Loading also disables the button, so taps are ignored until the
 * caller clears the flag. The color argument tints both the icon and the spinner, falling back to
 * the button's current content color when null.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun RoundedButton(
    loading: Boolean,
    title: String,
    icon: Int?,
    color: Color? = Color.Black,
    containerColor: Color = APColor.primary,
    textStyle: TextStyle = APFont.bodyLarge.copy(color = Color.Black, fontWeight = FontWeight.Bold),
    onClick: () -> Unit,
) {
    // RoundedCornerShape(100) is a percentage, which gives fully round ends. All elevations are
    // zeroed so the button stays flat in every state, including disabled.
    Button(
        onClick = onClick,
        enabled = !loading,
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            disabledElevation = 0.dp,
        ),
        contentPadding = PaddingValues(16.dp, 8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, style = textStyle)

            // The icon is a resource id loaded with ImageVector.vectorResource, so it must point
            // to a vector drawable. It is decorative, hence the null content description.
            if (icon != null) {
                Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                    tint = color ?: LocalContentColor.current,
                )
            }

            if (loading) {
                Spacer(modifier = Modifier.width(8.dp))
                // The spinner is sized from bodyLarge's font size, not from textStyle, so a custom
                // textStyle does not resize it. It only shows while the button is disabled.
                CircularProgressIndicator(
                    modifier = Modifier.size(with(LocalDensity.current) { APFont.bodyLarge.fontSize.toDp() }),
                    color = color ?: LocalContentColor.current,
                    strokeWidth = 1.dp,
                )
            }
        }
    }
}
