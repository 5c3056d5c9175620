/*
 * Fills the whole screen with one colour taken from the broker's institution display data.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

/**
 * Full-screen background in the broker's palette colour; white for a broker without a palette.
 */
@Composable
fun CreateBrokerAccountBackground(brokerName: BrokerName) {
    // A missing institution display and a display without a palette both fall through the safe
    // calls to Color.White; the Box has no content, so it only paints.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brokerName.getInstitutionDisplay()?.palette?.background ?: Color.White),
    )
}
