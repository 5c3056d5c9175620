/*
 * Renders a full-width tappable "more" row for paged lists: a centred accent label that calls
 * onClickMore, followed by a small spinner while loading is true, with a divider drawn beneath.
 * The caller owns the loading flag and the paging, and this composable only reports the tap and
 * reflects the flag.
 */
package finance.iris.autopilot.presentation.common.button

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun LoadMoreButton(
    loading: Boolean,
    onClickMore: () -> Unit,
) {
    // Density is needed to turn the label's sp font size into dp for the spinner. toDp applies the
    // font scale, so if the size were 12.sp and the font scale 1.3, the spinner would be 15.6.dp.
    val density = LocalDensity.current
    Column {
        // Padding comes after the click modifier, so the vertical padding is part of the tap
        // target. animateContentSize smooths the size change when the spinner appears or
        // disappears.
        Row(
            modifier = Modifier
                .clickableIf(onClickMore, true)
                .padding(vertical = dimensionResource(id = R.dimen.padding_12))
                .fillMaxWidth()
                .animateContentSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.lbl_more),
                style = APFont.labelSmall.copy(color = APColor.accent, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center),
            )
            if (loading) {
                Spacer(modifier = Modifier.width(8.dp))
                // Progress indicator sized to the label's font size
                CircularProgressIndicator(
                    modifier = Modifier.size(with(density) { APFont.labelSmall.fontSize.toDp() }),
                    color = APColor.accent,
                    strokeWidth = 1.dp,
                )
            }
        }
        // The divider sits outside the clickable row, so tapping it does not trigger onClickMore.
        Divider(color = APColor.primary)
    }
}
