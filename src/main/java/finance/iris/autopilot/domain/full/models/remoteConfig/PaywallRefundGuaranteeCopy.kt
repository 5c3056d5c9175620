/*
 * Serializable holder for a refund-guarantee modal's title and description, plus preview text.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import kotlinx.serialization.Serializable

@Serializable
data class PaywallRefundGuaranteeCopy(
    val modalTitle: String,
    val modalDescription: String,
    val previewText: String
)
