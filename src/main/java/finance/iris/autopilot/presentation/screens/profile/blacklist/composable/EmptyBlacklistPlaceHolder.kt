/*
 * Shows a centered empty state for the blacklist: a tinted icon, a semibold headline and a lighter
 * hint, stacked top to bottom. The full-size Box centers the Column in whatever space the caller
 * gives it, and the Column centers each child horizontally. It takes no parameters and keeps no
 * state, so the caller decides when to show it in place of the list.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun EmptyBlacklistPlaceHolder() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Because padding comes after size, the 14dp bottom gap is taken out of the 48dp box
            // rather than added below it, leaving the drawable 48dp wide by 34dp tall; the null
            // contentDescription makes screen readers skip this decorative icon.
            Image(
                painter = painterResource(id = R.drawable.ic_blacklist),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .padding(bottom = 14.dp),
                colorFilter = ColorFilter.tint(APColor.paletteF)
            )
            Text(
                text = "You haven't blacklisted any stocks",
                style = APFont.bodyXLarge.copy(fontWeight = FontWeight.SemiBold)
            )
            // Gives a fixed 8dp gap between the headline and the hint, separate from the icon's
            // own padding.
            Spacer(modifier = Modifier.height(8.dp))
            // Only this text sets TextAlign.Center, so the longer hint stays centered line by line
            // when it wraps, while the one-line headline relies on the Column's horizontal
            // centering.
            Text(
                text = "Search and add stocks to you blacklist here, or tap the help icon to learn more.",
                style = APFont.labelSmall.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.Light
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
