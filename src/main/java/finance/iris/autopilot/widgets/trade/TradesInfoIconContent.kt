/*
 * Draws the small info icon used on "New Trades Available" rows, sized through the widget's
 * scaled(12). It applies a fixed ARGB tint, so its colour does not follow the theme.
 */
package finance.iris.autopilot.widgets.trade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.size
import androidx.glance.unit.FixedColorProvider
import finance.iris.autopilot.widgets.R

class TradesInfoIconContent(
    val widget: TradesWidget
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            provider = AndroidResourceImageProvider(R.drawable.ic_fill_info),
            contentDescription = "Info icon",
            modifier = GlanceModifier.size(widget.scaled(12)),
            colorFilter = ColorFilter.tint(FixedColorProvider(Color(0xFF1A74E8)))
        )
    }
}
