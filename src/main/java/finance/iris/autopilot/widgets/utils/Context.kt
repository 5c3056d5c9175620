package finance.iris.autopilot.widgets.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.LocalContext

/**
 * Dp to whole pixels at the context's display density, rounded down.
 */
fun Dp.toPxInt(context: Context): Int = (value * context.resources.displayMetrics.density).toInt()

/**
 * Glance has no stringResource, so the string is read from the widget's context.
 */
@Composable
fun stringResource(@StringRes id: Int): String = LocalContext.current.getString(id)
