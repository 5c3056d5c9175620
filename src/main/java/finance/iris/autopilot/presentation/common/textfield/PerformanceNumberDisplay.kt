/*
 * Formats an amount with the default-locale number format and a fixed number of fraction digits.
 * It adds "+" before positive values, appends any currency text, and colors the result red for
 * negatives and green otherwise unless a color is passed.
 */
package finance.iris.autopilot.presentation.common.textfield

import android.icu.text.NumberFormat
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import finance.iris.autopilot.presentation.theme.APColor

@Composable
fun PerformanceNumberDisplay(
    amount: Double,
    modifier: Modifier = Modifier,
    currency: String? = null,
    fractionDigits: Int = 0,
    textStyle: TextStyle,
    color: Color? = null
) {

    val textColor = when {
        color != null -> color
        // Zero falls through to green but gets no "+" prefix, and negatives take their minus sign
        // from the formatter.
        amount < 0 -> APColor.red
        else -> APColor.positiveGreen
    }

    val prefix = if (amount > 0.0) "+" else ""
    // The formatter is rebuilt only when fractionDigits changes. Setting equal minimum and maximum
    // fixes the digit count, so 2 turns 1234.5 into "1,234.50" in an English locale.
    val formatter = remember(fractionDigits) {
        NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = fractionDigits
            minimumFractionDigits = fractionDigits
        }
    }
    Text(
        text = "$prefix${
            formatter.format(amount)
        }${currency.orEmpty()}",
        style = textStyle,
        color = textColor,
        modifier = modifier
    )
}
