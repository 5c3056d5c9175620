/*
 * Describes one tag group for kotlinx.serialization, where portfoliosKey is serialized and
 * portfolios is skipped by both the serializer and Room.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Ignore
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DiscoverTaggedPortfolioEntity(
    val tag: String,
    val priority: Int?,
    val portfoliosKey: List<Int>,
) {
    @Ignore
    @Transient
    var portfolios: List<MainPortfolioEntity> = listOf()
}
