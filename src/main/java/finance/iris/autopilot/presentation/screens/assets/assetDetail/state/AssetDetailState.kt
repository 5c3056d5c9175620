/*
 * Asset detail screen state: blacklist status starts as AsyncValue.Initial and error stays null
 * until set.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.utils.AsyncValue

data class AssetDetailState(
    val isBlacklisted: AsyncValue<Boolean> = AsyncValue.Initial(),
    val error: AppError? = null,
)
