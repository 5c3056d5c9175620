package finance.iris.autopilot.widgets.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import finance.iris.autopilot.widgets.R
import finance.iris.autopilot.widgets.utils.APColor
import finance.iris.autopilot.widgets.utils.APFont
import finance.iris.autopilot.widgets.utils.stringResource

/**
 * Logo, a 2dp gap, then the caption, laid out inside the caller's Row. The null content
 * description marks the logo as decorative for accessibility services.
 */
@Composable
fun RowScope.renderLogoRow() {
    Image(
        provider = AndroidResourceImageProvider(R.drawable.autopilot_logo),
        contentDescription = null,
        modifier = GlanceModifier.size(14.dp)
    )
    Spacer(
        modifier = GlanceModifier
            .width(2.dp)
    )
    Text(
        text = stringResource(R.string.autopilot),
        style = APFont.caption2.copy(color = APColor.white)
    )
}
