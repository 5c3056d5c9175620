/*
 * Draws one position row of the holdings list by reading the position at the given index and
 * handing it to holdingRow, together with a lazily sized avatar image and the screen's callbacks.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState
import finance.iris.autopilot.utils.ImmutableWrapper

class HoldingsContentItemRow(
    val positions: List<SlaveAutoPilotPortfoliosGet.CurrentPosition>,
    val state: HoldingsUiState,
    val onSelect: () -> Unit,
    val onEdit: () -> Unit
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        index: Int
    ) {
        // Here the index comes from items(positions.size) in ScreenContent, so it stays within
        // positions.
        val position = positions[index]
        // The image is passed as a lambda so that holdingRow picks the size, and the picture is
        // clipped to the avatar shape.
        val composeImage: @Composable (Dp) -> Unit =
            { size: Dp ->
                APAsyncImage(
                    url = position.pictureUrl,
                    modifier = ComposeGraphqlHelpers.clipToAvatarShape(Modifier.size(size)),
                    scale = ContentScale.Fit,
                )
            }
        // onEdit serves both sheet action and dismiss, so closing the sheet either way triggers
        // the silent refresh.
        holdingRow(
            ImmutableWrapper(position),
            state.holdingDisplayType,
            composeImage,
            onClickHoldingDisplayType = onSelect,
            onSheetAction = onEdit,
            onSheetDismiss = onEdit,
        )
    }
}
