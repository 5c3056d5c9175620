package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.full.models.user.UserBanner
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.StateFlow

/**
 * Delegate for managing banner state and user interactions.
 */
interface BannerDelegate {
    /** Stream of immutable list of current banners. */
    val banners: StateFlow<ImmutableWrapper<List<UserBanner>>>
    /** Begins collecting banner updates. */
    fun startBannerCollection()
    /** Stops collecting banner updates. */
    fun stopBannerCollection()
    /** Processes banner intents like load and dismiss operations. */
    suspend fun handleIntent(intent: BannerIntent)
}
