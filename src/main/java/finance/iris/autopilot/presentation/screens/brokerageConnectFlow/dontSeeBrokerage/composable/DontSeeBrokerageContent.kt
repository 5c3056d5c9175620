/*
 * Lists the given brokers in a lazily composed column, with one tappable row per broker that
 * passes the tapped broker to onClickBroker.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.composable.BrokerageItemRow

@Composable fun DontSeeBrokerageContent(brokers: List<FeatureBroker>, onClickBroker: (FeatureBroker) -> Unit) {
    LazyColumn {
        // Brokers with no image URL fall back to the bank drawable, and the image is clipped with
        // AvatarShape(0) and cropped to fill its slot.
        items(brokers) { broker -> BrokerageItemRow(modifier = Modifier.clip(AvatarShape(0)), imageUrl = broker.imageUrl ?: R.drawable.ic_bank, text = broker.shortDescription, onClick = { onClickBroker(broker) }, contentScale = ContentScale.Crop) }
    }
}
