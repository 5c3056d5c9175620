package finance.iris.autopilot.presentation.common.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import finance.iris.autopilot.presentation.common.TickerTextUpdater
import finance.iris.autopilot.presentation.common.TickerViewFactory
import com.robinhood.ticker.TickerView
import java.text.NumberFormat
import java.util.Locale

/**
 * Animates a numeric [value] with a digit-roll [TickerView], formatted with
 * US grouping and at least two fraction digits.
 *
 * @param textSize optional explicit text size; when null the view's default size is kept.
 * @param maxDigits the maximum number of fraction digits.
 */
@Composable
fun NumberTicker(
    value: Double,
    textSize: TextUnit?,
    maxDigits: Int,
) {
    // Built once, so [maxDigits] is read only at first composition. For example, 1234.5 gives
    // "1,234.50", and with maxDigits 4, 1.23456 gives "1.2346". A maxDigits below 2 is raised to
    // 2.
    val formatter = remember {
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = maxDigits
            minimumFractionDigits = 2
        }
    }
    val context = LocalContext.current
    val density = LocalDensity.current
    // The factory builds the view once. The updater applies the current [value] on each
    // recomposition.
    AndroidView<TickerView>(
        factory = TickerViewFactory(context, textSize, density),
        update = TickerTextUpdater(formatter, value),
    )
}
