/*
 * Shows a single-line notice: an info icon tinted with APColor.iconSecondary, an 8dp gap, then the
 * text of string resource lbl_deselected_portfolios_deleted in secondary color. It takes no data
 * or callbacks, so its content is always the same and only its placement comes from the caller.
 */
package finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun MismatchDeniedDisclaimer(modifier: Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the row always asks for full width,
    // whatever the caller passes.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.alert_info_circle),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = APColor.iconSecondary,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.lbl_deselected_portfolios_deleted),
            style = APFont.labelSmall.copy(color = APColor.textSecondary, fontWeight = FontWeight.Medium)
        )
    }
}
