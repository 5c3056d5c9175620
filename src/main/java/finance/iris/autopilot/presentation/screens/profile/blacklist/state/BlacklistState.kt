/*
 * Immutable state held as a data class, so updates come through copy(). Both asset lists start as
 * AsyncValue.Initial, the query starts empty, the error starts null and no asset keys are listed.
 */
package finance.iris.autopilot.presentation.screens.profile.blacklist.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.blacklist.UserAsset
import finance.iris.autopilot.utils.AsyncValue

data class BlacklistState(
    val isSearching: Boolean = false,
    val blacklistItems: AsyncValue<List<UserAsset>> = AsyncValue.Initial(),
    val searchedAssets: AsyncValue<List<UserAsset>> = AsyncValue.Initial(),

    val error: AppError? = null,
    val updatingAssetKeys: List<Int> = emptyList(),

    val query: String = "",
)
