/*
 * Holds four pieces of modal copy that contain a %brokerName% placeholder. empty() supplies
 * default text, and setBroker returns a copy with the broker name filled in. The fields keep the
 * raw token until setBroker is applied.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.base.entities.Response

import kotlinx.serialization.Serializable

@Serializable
data class ShortCircuitModalCopy(
    val bannerTitle: String,
    val indicatorText: String,
    val title: String,
    val description: String
) : Response, Request {

    companion object {
        /**
         * Despite its name, this returns full default text, and each field carries the placeholder
         * token.
         */
        fun empty() = ShortCircuitModalCopy(
            bannerTitle = "%brokerName% Can’t Make Trades",
            indicatorText = "Can’t Make Trades",
            title = "Your %brokerName% Can’t Make Certain Trades",
            description = "%brokerName% is unable to complete all trades we’ve submitted (some stocks require signatures to trade, others might not support fractional trading).\nYou can log into your %brokerName% account to try resolving any blockers. Or you can explore other brokerages that work best with Autopilot."
        )
    }

    /**
     * Replaces every occurrence of the literal token in all four fields. With "XYZ", the title
     * becomes "Your XYZ Can’t Make Certain Trades". Text without the token is left unchanged.
     */
    fun setBroker(brokerName: String): ShortCircuitModalCopy {
        val newBannerTitle = bannerTitle.replace("%brokerName%", brokerName)
        val newTitle = title.replace("%brokerName%", brokerName)
        val newDescription = description.replace("%brokerName%", brokerName)
        val newIndicatorText = indicatorText.replace("%brokerName%", brokerName)

        // copy leaves the receiver untouched, so the template can be reused for another broker.
        return copy(
            bannerTitle = newBannerTitle,
            indicatorText = newIndicatorText,
            title = newTitle,
            description = newDescription
        )
    }
}
