/*
 * Stores one institution as a Room row that is also serializable with kotlinx.serialization,
 * holding its name, connection status, KYC data and its portfolios as an embedded list. Each new
 * instance stamps lastUpdatedAt with the current epoch milliseconds.
 */
package finance.iris.autopilot.data.local.entities.broker

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import finance.iris.autopilot.data.local.base.BaseRoomEntity
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.domain.full.models.home.AccountTier
import kotlin.time.Clock
import kotlinx.serialization.Serializable

/**
 * institutionKey is the primary key with no auto-generation, so instances left at the default of 0
 * all share key 0.
 */
@Serializable
@Entity
@TypeConverters
data class InstitutionEntity(
    @PrimaryKey var institutionKey: Int = 0,
    var institutionName: String? = null,
    var connectionStatus: String? = null,
    var kycCheck: InstitutionKycResponseEntity? = null,
    var kycInfo: InstitutionKycEntity? = null,
    var portfoliosKeys: List<PortfolioItemEntity> = emptyList(),
    var createdAtService: Long? = null,
    override var lastUpdatedAt: Long = Clock.System.now().toEpochMilliseconds()
) : BaseRoomEntity() {

    /**
     * Every field has a default, so an item decodes even when its fields are absent.
     */
    @Serializable
    data class PortfolioItemEntity(
        var portfolioKey: Int? = null,
        var portfolioName: String? = null,
        var lpoaStatus: PortfolioLPOAStatusEntity? = null,
        val accountTier: AccountTier? = null
    )
}
