/*
 * Draws the trade detail's header as a stateless row: the caller owns the trade and both click
 * handlers, and this composable only reads displayTitle from the trade it is given.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Top row of the trade detail: back, the trade's title and an info action. Until the trade has
 * loaded the title is empty, while back already works.
 */
@Composable
fun TradeHistoryHeader(
    tradeHistory: TradeHistory?,
    onBackClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // Children are centred vertically so both icons line up with the title whatever its height.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBackClick) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // The title takes weight 1f, so it fills the space between the two buttons and pushes the
        // info button to the end of the row; a null trade gives an empty string.
        Text(
            text = tradeHistory?.displayTitle.orEmpty(),
            modifier = Modifier.weight(1f),
            style = APFont.bodyMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
        )
        // Tapping info only calls onInfoClick; what it opens is up to the caller.
        IconButton(onClick = onInfoClick) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}
