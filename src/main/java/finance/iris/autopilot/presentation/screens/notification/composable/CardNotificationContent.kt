/*
 * Draws a fixed preview of a phone notification card. The card is a white rounded panel with a
 * shadow and a faint outline. A header row holds a logo tile, the app name, a "now" timestamp and
 * a small chevron, and a title line and a subtitle line sit below it. It takes no input and holds
 * no state, so every text and image comes from resources or literals.
 */
package finance.iris.autopilot.presentation.screens.notification.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun CardNotificationContent() {
    // This one colour drives the logo tile fill, the app name, the title and the chevron tint, so
    // changing it recolours all four together. The timestamp and subtitle keep
    // APColor.secondaryText.
    val baseColor = Color.Black
    Column(
        modifier = Modifier.Companion
            .shadow(10.dp, RoundedCornerShape(dimensionResource(R.dimen.padding_12)))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                Color.White, RoundedCornerShape(
                    dimensionResource(R.dimen.padding_12)
                )
            ).border(
                1.dp, Color.Black.copy(.1f),
                RoundedCornerShape(dimensionResource(R.dimen.padding_12))
            ).padding(dimensionResource(R.dimen.padding_medium)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Companion.Start
    ) {
       Row(
           modifier = Modifier.Companion,
           verticalAlignment = Alignment.CenterVertically,
           horizontalArrangement = Arrangement.Start
       ) {
           // The tile is a square of padding_medium per side with a black fill. Its 2dp inner
           // padding leaves a black rim, so the logo fills the side length minus 4dp.
           Box(modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)).background(baseColor, RoundedCornerShape(2.dp)).padding(2.dp), contentAlignment = Alignment.Companion.TopStart){
               // A null contentDescription means accessibility services skip the logo, so only the
               // app name text gets announced.
               Image(
                   painter = painterResource(R.drawable.autopilot_logo),
                   modifier = Modifier.fillMaxSize(),
                   contentDescription = null
               )
           }
           Spacer(modifier = Modifier.Companion.width(7.dp))
           Text(
               text = stringResource(R.string.autopilot),
               style = APFont.labelLarge.copy(baseColor, fontWeight = FontWeight.Bold)
           )
           Spacer(modifier = Modifier.Companion.width(4.dp))
           // The timestamp is a hard-coded literal, so it reads the same in every locale and never
           // shows the real time.
           Text(
               text = "\u2022 now",
               style = APFont.labelLarge.copy(APColor.secondaryText, fontWeight = FontWeight.Normal)
           )
           Spacer(modifier = Modifier.Companion.width(1.dp))
           Icon(
               painter = painterResource(R.drawable.ic_down_chevron),
               contentDescription = null,
               modifier = Modifier.Companion.size(10.dp),
               tint = baseColor
           )
       }
        Spacer(modifier = Modifier.Companion.height(dimensionResource(R.dimen.padding_small)))

        // The title is a literal, but the subtitle below it comes from a string resource, so only
        // the subtitle follows the app's translations.
        Text(
            text = "Your Portfolio made trades",
            style = APFont.labelSmall.copy(baseColor, fontWeight = FontWeight.Normal)
        )

        Spacer(modifier = Modifier.Companion.height(6.dp))
        Text(
            text = stringResource(R.string.pdt_info_subtitle),
            style = APFont.labelSmall.copy(APColor.secondaryText, fontWeight = FontWeight.Medium)
        )
    }
}
