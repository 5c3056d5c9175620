/*
 * Renders the bottom-row keyboard key that is either zero or delete as a lazy-grid item. Both
 * cases wrap a coroutine launch in the held scope in a remembered lambda. The zero key sends the
 * digit reported by DigitButton through sendDigit, and the delete key calls sendDelete on the same
 * shared KeyboardEvent channel.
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
import kotlinx.coroutines.launch

// --- Numeric button lambdas ---

// Kind 0 shows the zero key, any other kind the delete key.
class NumericKeyItem(
    val scope: CoroutineScope,
    val channel: Channel<KeyboardEvent>,
    val configuration: KeyboardConfiguration,
    val kind: Int,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Any kind other than 0, such as 1 or -1, falls through to the delete key.
        when (kind) {
            0 -> {
                // The lambda is remembered with scope and channel as keys, so the same instance is
                // passed to DigitButton on each recomposition until either key changes.
                val onNumberClick =
                    remember(this.scope, channel) {
                        {
                                number: Int,
                            ->
                            this.scope.launch { sendDigit(channel, number) }
                            // The explicit Unit makes the lambda return Unit instead of the Job
                            // that launch returns.
                            Unit
                        }
                    }
                DigitButton(
                    modifier =
                        Modifier
                            .testTag("number_0")
                            .aspectRatio(configuration.aspectRatio),
                    digit = 0,
                    onDigit = onNumberClick,
                    configuration = configuration,
                )
            }
            else -> {
                // This is remembered on the same keys as the digit handler, so the delete lambda
                // is rebuilt only when the scope or channel changes.
                val onClick: () -> Unit =
                    remember(this.scope, channel) {
                        { this.scope.launch { sendDelete(channel) } }
                    }
                KeyboardTextButton(
                    modifier =
                        Modifier
                            .testTag("button_delete")
                            .aspectRatio(configuration.aspectRatio),
                    onClick = onClick,
                    configuration = configuration,
                )
            }
        }
    }
}
