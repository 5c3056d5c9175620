package finance.iris.autopilot.presentation.common

import com.robinhood.ticker.TickerView
import java.text.NumberFormat

/** Formats and animates a [value] into the [TickerView]. */
internal class TickerTextUpdater(private val formatter: NumberFormat, private val value: Double) :
    Function1<TickerView, Unit> {
    override fun invoke(it: TickerView) {
        // Runs on every update. Setting text animates from the previously shown value.
        it.text = formatter.format(value)
    }
}
