package finance.iris.autopilot.widgets.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import finance.iris.autopilot.R

/**
 * Root box of a widget: fills the widget, is marked as its background and is rounded by
 * cornerRadius dp, which also pads the content so the corners do not clip it. A null
 * backgroundColor leaves the background unset.
 */
@Composable
fun AppWidgetBox(
    contentAlignment: Alignment,
    backgroundColor: ColorProvider?,
    cornerRadius: Int,
    content: @Composable () -> Unit,
) {
    val background = if (backgroundColor != null) {
        GlanceModifier.background(backgroundColor)
    } else {
        GlanceModifier
    }
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .appWidgetBackground()
            .then(background)
            .cornerRadius(cornerRadius.dp)
            .padding(cornerRadius.dp),
        contentAlignment = contentAlignment,
        content = content,
    )
}

/**
 * Fills with color and rounds the corners by the app's small dimension.
 */
fun GlanceModifier.appWidgetBackgroundCornerSmall(color: Color): GlanceModifier =
    background(color).cornerRadius(R.dimen.padding_small)

/**
 * Fills with color and rounds the corners by the app's medium dimension, which makes a circle of
 * any box up to twice that size.
 */
fun GlanceModifier.appWidgetBackgroundCornerMedium(color: ColorProvider): GlanceModifier =
    background(color).cornerRadius(R.dimen.padding_medium)
