package finance.iris.autopilot.presentation.common

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import java.text.NumberFormat
import java.util.Locale

@Composable
fun NumberTicker(
    value: Double,
    fontSize: TextUnit?,
    modifierFlags: Int = 2,
    lines: Int = 2
) {
    // US-locale formatter with exactly two decimals
    val decimalFormat = remember {
        // Locale.US keeps comma grouping and a dot decimal on any device locale. For example,
        // 1234.5 formats as "1,234.50".
        NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }

    val context = LocalContext.current
    val density = LocalDensity.current

    // View factory, rebuilt only when the font size, context or density change
    val viewFactory = remember(fontSize, context, density) {
        { _: Context ->
            TextView(context).apply {
                // When fontSize is null, the TextView keeps its default text size.
                if (fontSize != null) {
                    // setTextSize with COMPLEX_UNIT_PX needs pixels, so the size is converted with
                    // the current density.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, with(density) { fontSize.toPx() })
                }
            }
        }
    }

    // Update block, rebuilt only when the formatter, the value, the font size or density change
    val updateLogic = remember(decimalFormat, value, fontSize, density) {
        { view: TextView ->
            view.text = decimalFormat.format(value)
            if (fontSize != null) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, with(density) { fontSize.toPx() })
            }
        }
    }

    // The update block writes the formatted value into the view whenever it changes.
    AndroidView(
        factory = viewFactory,
        update = updateLogic
    )
}
