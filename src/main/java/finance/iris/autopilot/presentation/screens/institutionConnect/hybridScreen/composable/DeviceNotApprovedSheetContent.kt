/*
 * Bottom sheet content for a device that was not approved. It shows a header naming the broker, a
 * fixed 56dp gap, then the close and retry actions. Retry does not call onRetry directly: it hands
 * onRetry to onSelect, which decides when to run it. isLoading and isEnabled go to the actions
 * unchanged.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.broker.BrokerName

class DeviceNotApprovedSheetContent(
    private val broker: BrokerName,
    private val onSheetClose: () -> Unit,
    private val onSelect: (() -> Unit) -> Unit,
    private val onRetry: () -> Unit,
    private val isLoading: Boolean,
    private val isEnabled: Boolean
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DeviceNotApprovedHeader(
                modifier = Modifier.fillMaxWidth(),
                broker = broker
            )
            Spacer(modifier = Modifier.height(56.dp))
            // Keyed on onSelect and onRetry, so the same click lambda is kept across
            // recompositions until either callback changes.
            val onRetryClick = remember(onSelect, onRetry) { { onSelect(onRetry) } }
            DeviceNotApprovedActions(onSheetClose, onRetryClick, isLoading, isEnabled)
        }
    }
}
