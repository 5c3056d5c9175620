/*
 * Draws a single horizontal banner with a check icon beside text loaded from a string resource. It
 * sits on a faint translucent fill with a slightly stronger outline. The caller chooses the
 * message through stringRes and positions the banner through modifier.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import unnamed.annotatedStringResource

@Composable
fun ActionSpecificBanner(@StringRes stringRes: Int, modifier: Modifier) {
    // The order of the chain matters. The caller's modifier comes first, and clip is applied
    // before background and border, so the 2.dp rounding also trims their RectangleShape edges.
    // Padding comes last, so the inner spacing lies inside the border. The border's 0.16 alpha
    // versus the fill's 0.1 makes the edge slightly more visible than the interior.
    Row(
        modifier = modifier.clip(RoundedCornerShape(2.dp)).background(
            color = APColor.paletteN0.copy(alpha = 0.1f),
            shape = RectangleShape,
        ).border(
            width = 1.dp,
            shape = RectangleShape,
            color = APColor.paletteN0.copy(alpha = 0.16f),
        ).padding(horizontal = 18.dp, vertical = dimensionResource(R.dimen.padding_12)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, since the text carries the meaning. Its size is taken from the
        // padding_medium dimension, so changing that value resizes the icon too.
        Icon(
            painter = painterResource(R.drawable.circle_check),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
            tint = APColor.paletteN0,
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
        // With Color.Unspecified in the style, the text colour falls back to the surrounding
        // content colour or to any colours set inside the annotated string.
        Text(
            annotatedStringResource(stringRes), style = APFont.labelSmall.copy(
                color = Color.Unspecified,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
