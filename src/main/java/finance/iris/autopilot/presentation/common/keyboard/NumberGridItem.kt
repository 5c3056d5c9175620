/*
 * Renders one cell of a number keypad inside a lazy grid. The cell index picks a digit from
 * numbers, a DigitKeyHandler is built from the coroutine scope, event channel and that digit, and
 * a DigitButton draws the digit with a "number_<digit>" test tag and the configured aspect ratio.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Grid cell content: one digit key per number.
internal class NumberGridItem(
    private val numbers: List<Int>,
    private val emitScope: CoroutineScope,
    private val channel: Channel<KeyboardEvent>,
    private val configuration: KeyboardConfiguration
) {
    @Composable
    fun LazyGridItemScope.invoke(index: Int) {
        // An index outside numbers throws, so the grid's item count must match the list size.
        val number = numbers[index]
        // The keys make Compose rebuild the handler only when the scope, channel or digit changes
        // across recompositions.
        val onClickNumber =
            remember(emitScope, channel, number) { DigitKeyHandler(emitScope, channel, number) }
        val modifier = Modifier
            .testTag("number_$number")
            .aspectRatio(configuration.aspectRatio)
        DigitButton(
            number,
            onClickNumber,
            configuration,
            modifier
        )
    }
}
