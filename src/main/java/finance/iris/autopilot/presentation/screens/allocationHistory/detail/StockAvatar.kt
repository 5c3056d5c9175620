package finance.iris.autopilot.presentation.screens.allocationHistory.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.presentation.common.image.AsyncAvatarImage

/**
 * The stock's 80dp avatar. A null picture URL is passed as an empty string, so the image call
 * never receives null.
 */
@Composable
fun StockAvatar(item: StockItem) {
    val pictureUrl = item.pictureUrl
    AsyncAvatarImage(if (pictureUrl != null) pictureUrl else "", size = 80.dp)
}
