/*
 * Serializable value with one integer position and two image strings, handled by
 * kotlinx.serialization.
 */
package finance.iris.autopilot.domain.full.models.broker

import kotlinx.serialization.Serializable

@Serializable
data class WebullCaptcha(
    val yPos: Int,
    val slidingImage: String,
    val backImage: String
)
