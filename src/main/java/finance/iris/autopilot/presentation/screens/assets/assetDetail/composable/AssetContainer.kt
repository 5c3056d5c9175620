/*
 * Fills the sheet body with AssetBlacklistContent inside a white AppPage with no top bar. It
 * passes along the medium padding, the current resources, the bottom-modal config and both
 * callbacks.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig

@Composable
fun AssetContainer(
    asset: Asset?,
    onDismissed: () -> Unit,
    pressedBlackListItem: () -> Unit,
) {
    // Read here, in composable scope, so the value can be handed down as a plain argument.
    val composition = LocalBottomModalConfig.current
    val margin = dimensionResource(R.dimen.padding_medium)
    val resources = LocalResources.current

    // Arguments are positional, so their order must follow AssetBlacklistContent's parameter
    // order.
    AppPage(showTopBar = false, containerColor = Color.White, bodyContent = {
        AssetBlacklistContent(
            margin,
            resources,
            asset,
            composition,
            pressedBlackListItem,
            onDismissed
        )
    })
}
