/*
 * Draws a clickable row that shows the label for a performance kind followed by a small info icon,
 * both in paletteG. The caller decides what a tap does.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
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
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getPerformanceKindLabelRes

@Composable
fun SimulatedPerformanceItem(
    modifier: Modifier,
    onClick: () -> Unit,
    performanceKind: PerformanceKind,
) {
    // clickable is added after the caller's modifier, so the whole row, text and icon alike,
    // responds to a tap.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label resource comes from getPerformanceKindLabelRes on the kind, and labelSmall is
        // copied with only the color and the weight replaced.
        Text(
            text = stringResource(performanceKind.getPerformanceKindLabelRes()),
            modifier = Modifier,
            style = APFont.labelSmall
                .copy(
                    color = APColor.paletteG,
                    fontWeight = FontWeight.Normal
                )
        )
        Spacer(Modifier.width(4.dp))
        // A null contentDescription gives the icon no accessibility description of its own, so
        // only the text names the row. The 1dp y offset moves the icon down without changing its
        // laid-out size.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .offset(y = 1.dp),
            tint = APColor.paletteG
        )
    }
}
