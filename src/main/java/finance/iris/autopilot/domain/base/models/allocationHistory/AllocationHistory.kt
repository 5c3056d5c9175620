/*
 * Serializable Response model for one allocation history record, tying template and portfolio keys
 * to timestamps, a description, allocation items and content. The nullable Instants go through
 * InstantComponentSerializer, which needs the experimental time opt-in.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package finance.iris.autopilot.domain.base.models.allocationHistory

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.InstantComponentSerializer

/**
 * descriptionFormatted is fixed at construction and, as a body property, stays out of equals,
 * hashCode and copy; for example "  short  " trims to 5 characters and gives null.
 */
@Serializable
data class AllocationHistory(
    val allocationTemplateKey: Int,
    val portfolioKey: Int,
    @Serializable(with = InstantComponentSerializer::class)
    val createdAt: Instant?,
    @Serializable(with = InstantComponentSerializer::class)
    val updatedAt: Instant?,
    val description: String?,
    val allocations: List<AllocationHistoryItem>,
    val content: Content?,
) : Response {
    // Trimmed description, kept only when it has at least 10 characters
    val descriptionFormatted: String? =
        if (description?.trim()?.length.orEmpty() >= 10) description?.trim() else null
}
