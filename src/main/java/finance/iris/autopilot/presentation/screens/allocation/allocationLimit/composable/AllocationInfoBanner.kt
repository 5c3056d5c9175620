/*
 * Draws a single row banner whose icon tint, text color and message all switch on one flag, so the
 * two states never mix colors or wording.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Banner at the top of the allocation limit screen: the high-risk warning while the amount is over
 * the limit, and the limit-changed notice once a refreshed limit covers it.
 */
@Composable
fun AllocationInfoBanner(isExceedingLimit: Boolean) {
    // One color value drives both the icon tint and the caption. When isExceedingLimit is true
    // both are warning-colored; otherwise both are info blue.
    val color = if (isExceedingLimit) APColor.warning else APColor.infoBlue
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same info drawable serves both states and only its tint changes. Its size is taken
        // from the medium padding dimension, so changing that resource also resizes the icon.
        Icon(
            painter = painterResource(R.drawable.info_blue),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
            tint = color,
        )
        Spacer(Modifier.width(7.dp))
        // The message is picked from the same flag as the color. The text sits after a fixed 7
        // wide gap and is centered vertically against the icon by the row.
        Text(
            text = stringResource(
                if (isExceedingLimit) R.string.lbl_high_risk_allocation_warning
                else R.string.til_risk_allocation_limit_changed
            ),
            style = APFont.caption.copy(color = color, fontWeight = FontWeight.Bold),
        )
    }
}
