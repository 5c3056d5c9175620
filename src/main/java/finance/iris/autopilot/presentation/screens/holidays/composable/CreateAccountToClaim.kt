/*
 * Draws a dismissible card that prompts the user to create an account to claim a gift: a present
 * image, a bold title from resources over a secondary subtitle, and a close icon that calls the
 * caller's dismiss callback. The caller's modifier is applied first, so its placement and outer
 * spacing sit outside the card's clip, background, border and inner padding.
 */
package finance.iris.autopilot.presentation.screens.holidays.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy

@Composable
fun CreateAccountToClaim(dismiss: () -> Unit, modifier: Modifier) {
    // Modifier order matters here: clip comes before background and border, so the rectangular
    // fill and border are cut to the rounded corners, and padding comes last, so it insets the
    // content inside the border rather than around it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
            .background(APColor.cardBackground, RectangleShape)
            .border(1.dp, Color.Black.copy(alpha = 0.04f), RectangleShape)
            .padding(dimensionResource(R.dimen.padding_medium))
    ) {
        // A null contentDescription makes accessibility services treat the present image as
        // decorative and skip it.
        Image(
            painter = painterResource(R.drawable.img_present),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_medium)))
        // weight(1f) gives the text column all width left after the image, spacer and icon, so
        // long text wraps instead of pushing the close icon off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.til_gift_prompt),
                style = APFont.titleSmall
                    .copy(fontWeight = FontWeight.Bold)
                    .reduceLetterSpacingBy()
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "Create your account to claim",
                style = APFont.bodySmall
                    .copy(
                        color = APColor.textSecondary,
                        fontWeight = FontWeight.Medium
                    )
                    .reduceLetterSpacingBy()
            )
        }
        // The tap target is only as large as the icon's padding_12 size, and clickableIf gets the
        // dismiss callback with a constant true as its condition.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            tint = APColor.iconTint,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_12))
                .clickableIf(dismiss, true)
        )
    }
}
