package finance.iris.autopilot.presentation.common

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.res.ResourcesCompat
import com.robinhood.ticker.TickerView
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/** Builds the AndroidView [TickerView], themed to the design system before it measures. */
internal class TickerViewFactory(
    private val context: Context,
    private val textSize: TextUnit?,
    private val density: Density,
) : Function1<Context, TickerView> {
    override fun invoke(it: Context): TickerView {
        return TickerView(context).apply {
            // Digits are the only characters listed to roll between values.
            setCharacterLists("0123456789")
            setTextColor(APColor.tickerText.toArgb())
            typeface = ResourcesCompat.getFont(context, R.font.satoshi_bold)
            // When null, the view keeps its own default size.
            this@TickerViewFactory.textSize?.let { sp ->
                // sp -> px: value scaled by font scale, then by density.
                val px = density.density * (density.fontScale * sp.value)
                // For example, 16.sp at fontScale 1.1 and density 2.0 gives 2.0 * 17.6 = 35.2 px.
                this@apply.setTextSize(px)
            }
        }
    }
}
