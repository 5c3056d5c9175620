/*
 * Defines one Room row per portfolio, keyed by portfolioKey, that holds nested serializable
 * performance series; lastUpdatedAt defaults to the creation time in milliseconds.
 */
package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import kotlinx.serialization.Serializable

/**
 * Rows built without a portfolioKey all share primary key 0.
 */
@Entity
@Serializable
@TypeConverters
data class PortfolioPerformanceHistoryEntity(
    @PrimaryKey val portfolioKey: Int = 0,
    val performance: List<PerformanceEntity> = emptyList(),
    override var lastUpdatedAt: Long = System.currentTimeMillis()
) : BaseRoomEntity() {

    /**
     * Every field has a default, so data missing these keys still deserializes.
     */
    @Serializable
    data class PerformanceEntity(
        val span: String? = null,
        val performance: Double? = null,
        val cumulativePerformance: List<CumulativePerformanceEntity> = emptyList()
    )

    /**
     * One point of a cumulative series; either field may be null.
     */
    @Serializable
    data class CumulativePerformanceEntity(
        val date: Long? = null,
        val value: Double? = null
    )
}
