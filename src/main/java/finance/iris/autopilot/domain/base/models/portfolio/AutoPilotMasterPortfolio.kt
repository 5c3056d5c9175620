/*
 * Holds one serializable master portfolio record: an integer key plus nullable text, image and
 * link fields.
 */
package finance.iris.autopilot.domain.base.models.portfolio

import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only createdAt and priority have defaults, so only they may be missing from input when decoding.
 */
@Serializable
data class AutoPilotMasterPortfolio(
    val autoPilotMasterPortfolioKey: Int,
    val teamKey: Int?,
    val title: String?,
    val profileImageUrl: String?,
    val cardImageUrl: String?,
    val sourceDescription: String?,
    val tradeDelayTime: String?,
    val profileImageLargeUrl: String?,
    val description: String?,
    val subtitle: String?,
    val deeplinkUrl: String?,
    val createdAt: Instant? = null,
    val priority: Int? = null
)
