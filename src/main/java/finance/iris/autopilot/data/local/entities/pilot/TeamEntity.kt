package finance.iris.autopilot.data.local.entities.pilot

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity
import finance.iris.autopilot.data.local.serializers.ObjectConverter
import finance.iris.autopilot.data.local.serializers.ObjectListConverter
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * links, product, subscriptionOverview and disclaimerPortfolio depend on ObjectListConverter and
 * ObjectConverter to be stored as columns of teams.
 */
@OptIn(ExperimentalTime::class)
@Entity(tableName = "teams")
@TypeConverters(ObjectListConverter::class, ObjectConverter::class)
data class TeamEntity(
    @PrimaryKey val teamKey: Int = 0,
    val title: String = "",
    val description: String = "",
    val createdAtService: Long = Clock.System.now().toEpochMilliseconds(),
    val companyUrl: String? = null,
    val companyImageUrl: String? = null,
    val formADVPart2BUrl: String? = null,
    val deeplinkUrl: String? = null,
    val links: List<LinkEntity>,
    val product: ProductEntity?,
    val subscriptionOverview: SubscriptionOverviewEntity?,
    val disclaimerPortfolio: DisclaimerEntity?,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds(),
) : BaseRoomEntity()
