/*
 * Builds the app's full-width button. ThemedButton turns a ButtonStyle into a shape, a border,
 * container and content colours and an optional font size, and any value the caller supplies wins.
 * It then places ButtonContent inside a Material3 Button. ButtonContent lays out an optional icon,
 * the label and an optional trailing slot in a centred row. While isLoading is true the button is
 * disabled, and the same flag, passed on as selected, keeps the trailing slot shown.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APGradientBrush
import finance.iris.autopilot.presentation.theme.APTypography

@Composable
fun ThemedButton(
    text: Any,
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color? = null,
    contentColor: Color? = null,
    border: BorderStroke? = null,
    disabledContainerColor: Color = APColor.paletteS,
    textStyle: TextStyle =
        APTypography.typography.titleSmall.copy(
            fontWeight = FontWeight.Normal,
        ),
    isLoading: Boolean = false,
    icon: ImageVector? = null,
    height: Dp = 56.dp,
    content: @Composable (() -> Unit)? = null,
) {
    // Regular gets square corners, and every other style gets 2 dp rounded corners.
    val contentShape = when (style) {
        ButtonStyle.Regular -> RectangleShape
        else -> RoundedCornerShape(2.dp)
    }
    // A caller border wins. Otherwise only Outlined gets a default, a 2 dp stroke painted with the
    // accent gradient.
    val border =
        border
            ?: when (style) {
                ButtonStyle.Outlined -> BorderStroke(2.dp, APGradientBrush.accentGradientBrush)
                else -> null
            }

    // Defaults are picked by the style's ordinal position, not by its name. Positions 1, 3 and 5
    // get their own colours, and all other positions fall back to black.
    val containerColor =
        (containerColor ?: when (style.ordinal) {
            1 -> APColor.paletteZ0
            3 -> Color.White
            5 -> Color.Transparent
            else -> Color.Black
        })

    // Positions 3 and 5 get black and paletteK, and the rest get white. The result is also passed
    // down as the label colour.
    val contentColor =
        (
            contentColor
                ?: when (style.ordinal) {
                    3 -> Color.Black
                    5 -> APColor.paletteK
                    else -> Color.White
                }
        )

    // Only Icon overrides the size, using bodyMedium's. Null lets ButtonContent keep textStyle's
    // own size.
    val fontSize =
        when (style) {
            ButtonStyle.Icon -> APTypography.typography.bodyMedium.fontSize
            else -> null
        }

    // Width always fills the available space and height is fixed to the height parameter.
    // PrimaryGradient forces a transparent container even over a caller colour.
    // disabledContentColor reuses contentColor, so the label keeps its colour when disabled or
    // loading. Zero padding gives the row the whole button area.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth()
                .height(height),
        enabled = enabled && !isLoading,
        shape = contentShape,
        colors =
            ButtonDefaults.buttonColors(
                containerColor = if (style == ButtonStyle.PrimaryGradient) Color.Transparent else containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = contentColor,
            ),
        border = border,
        contentPadding = PaddingValues(0.dp),
    ) {
        // The arguments are positional, so isLoading lands in the selected parameter.
        ButtonContent(
            text,
            isLoading,
            contentColor,
            fontSize,
            textStyle,
            icon,
            content,
        )
    }
}

@Composable
internal fun ButtonContent(
    text: Any,
    selected: Boolean,
    textColor: Color,
    fontSize: TextUnit? = null,
    style: TextStyle,
    icon: ImageVector?,
    content: @Composable (() -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        if (icon != null) {
            // The icon is tinted with the text style's colour rather than textColor, and it is
            // sized by the padding_large dimension.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimensionResource(id = R.dimen.padding_large)), tint = style.color)
            Spacer(Modifier.width(8.dp))
        }

        // For an Icon button, bodyMedium's size replaces the style's size. Otherwise textStyle's
        // size is kept.
        val newFontSize = fontSize ?: style.fontSize
        val newTextStyle =
            style.copy(
                fontSize = newFontSize,
            )
        // Any Int, even a plain number, is treated as a string resource id and resolved with
        // stringResource. Types other than String, AnnotatedString and Int are shown through
        // toString.
        when (text) {
            is String -> {
                Text(
                    text = text,
                    style = newTextStyle,
                )
            }
            is AnnotatedString -> {
                Text(
                    text = text,
                    style = newTextStyle,
                )
            }
            is Int -> {
                Text(
                    text = stringResource(id = text),
                    style = newTextStyle,
                )
            }
            else -> {
                Text(
                    text = text.toString(),
                    style = newTextStyle,
                )
            }
        }

        // The spacer and slot appear only while loading or when content is given. AnimatedContent
        // is keyed on selected, so toggling loading animates the slot, which renders content in
        // either state.
        if (selected || content != null) {
            Spacer(Modifier.width(8.dp))
            val targetState = selected
            AnimatedContent(
                targetState = targetState,
            ) { selectedState ->
                if (content != null) {
                    content()
                }
            }
        }
    }
}
