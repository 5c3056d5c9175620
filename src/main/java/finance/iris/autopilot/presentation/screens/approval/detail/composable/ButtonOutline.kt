/*
 * Draws a square-cornered button with a leading icon and a label, both tinted with one colour.
 * Without overrides it takes the approve colours, border, text and icon; a click goes straight to
 * onClick.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Only containerColor is passed to buttonColors. The icon and label take their colour from color
 * alone, so a transparent color hides both while the button can still be clicked.
 */
@Composable
fun ButtonOutline(
    modifier: Modifier,
    color: Color = APColor.approveContent,
    border: BorderStroke? = BorderStroke(2.dp, APColor.approveBorder),
    containerColor: Color = APColor.approveContainer,
    text: String = stringResource(R.string.lbl_approve),
    @DrawableRes icon: Int = R.drawable.circle_check,
    onClick: () -> Unit
) {
    // A null border draws no outline. The padding_medium content padding applies on all four
    // sides.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        border = border,
        contentPadding = PaddingValues(all = dimensionResource(R.dimen.padding_medium))
    ) {
        // The icon is decorative, so it has no content description; the Text beside it carries the
        // label.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = color
        )
        // padding_tiny on both sides keeps the label off the icon and off the button's far edge.
        Text(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_tiny)),
            text = text,
            color = color
        )
    }
}
