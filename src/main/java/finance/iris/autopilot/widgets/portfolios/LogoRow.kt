/*
 * Draws the widget's branding inside a Glance row: a 14dp logo drawable, a 2dp spacer, then the
 * app name in white caption text. Because it extends RowScope, it can only be called inside a Row,
 * which lays the three items out left to right.
 */
package finance.iris.autopilot.widgets.portfolios

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.unit.FixedColorProvider
import finance.iris.autopilot.widgets.utils.APFont

// Logo image, a small gap and the app name on a single line.
@Composable
internal fun RowScope.renderLogoRow() {
    // A null contentDescription marks the logo as decorative, so the text next to it carries the
    // name.
    Image(
        provider = AndroidResourceImageProvider(finance.iris.autopilot.R.drawable.autopilot_logo),
        contentDescription = null,
        modifier = GlanceModifier.size(14.dp)
    )
    Spacer(GlanceModifier.width(2.dp))
    Text(
        text = finance.iris.autopilot.widgets.utils.stringResource(finance.iris.autopilot.R.string.autopilot),
        style = APFont.caption2.copy(color = FixedColorProvider(Color.White)),
        maxLines = 1
    )
}
