/*
 * Renders the decimal-point key of the on-screen numeric keyboard as a lazy-grid item. A press
 * launches a coroutine in the held scope that passes the shared keyboard channel to
 * sendDecimalPoint.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DecimalKeyItem(
    val text: String,
    val configuration: KeyboardConfiguration,
    val scope: CoroutineScope,
    val channel: Channel<KeyboardEvent>,
) : @Composable (LazyGridItemScope) -> Unit {
    /**
     * The parameter named scope shadows the property, so the click handler uses this.scope to
     * launch in the held CoroutineScope. Alpha 0 still keeps the item's grid cell, so the keys
     * around it do not shift once a point is typed.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The decimal key is hidden and disabled once the text has a decimal point.
        KeyboardButton(
            onClick = { this.scope.launch { sendDecimalPoint(channel) } },
            modifier =
                Modifier
                    .testTag("number_decimal")
                    .aspectRatio(configuration.aspectRatio)
                    .alpha(if (text.contains(".")) 0f else 1f),
            configuration = configuration,
            enabled = !text.contains("."),
        )
    }
}
