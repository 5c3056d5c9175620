/*
 * Draws the warning drawable at widget.scaled(12) for outdated-portfolio rows, with no colour
 * filter, so the drawable's own colours show.
 */
package finance.iris.autopilot.widgets.trade

import androidx.compose.runtime.Composable
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.size
import finance.iris.autopilot.widgets.R

class TradesWarningIconContent(
    val widget: TradesWidget,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            provider = AndroidResourceImageProvider(R.drawable.ic_warning),
            contentDescription = "Warning icon",
            modifier = GlanceModifier.size(widget.scaled(12))
        )
    }
}
