/*
 * Converts autopilot settings between the stored entity, the network fragment and the domain
 * model. Network data reaches storage through serviceToLocal, and reaches the domain model either
 * directly through serviceToDomain or later through localToDomain on the stored row. Both routes
 * agree because the setup status travels as the enum name string and timestamps as epoch
 * milliseconds turned back into Instants.
 */
package finance.iris.autopilot.data.repository.repositories.autopilotSetting.mapper

import com.jalbeVo.fragment.AutopilotSettingsFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.home.AutopilotSettingsEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.SetupStatus
import javax.inject.Inject
import kotlin.time.Instant

class AutopilotSettingsMapper @Inject constructor() : BaseRepositoryMapper<AutopilotSettingsEntity, AutopilotSettingsFragment, AutopilotSettings>() {

    /**
     * Null timestamps stay null; a stored 1500 becomes the Instant 1.5 seconds after the epoch.
     */
    override fun localToDomain(data: AutopilotSettingsEntity): AutopilotSettings {
        return AutopilotSettings(
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            slavePortfolioKey = data.slavePortfolioKey,
            masterPortfolioKey = data.masterPortfolioKey,
            setupStatus = SetupStatus.from(data.setupStatus),
            allocationAmount = data.allocationAmount,
            amountPending = data.amountPending,
            portfolioConfirmationRequired = data.portfolioConfirmationRequired.orEmpty(),
            initiatedAt = data.initiatedAt?.let { Instant.fromEpochMilliseconds(it) },
            deletedAt = data.deletedAt?.let { Instant.fromEpochMilliseconds(it) },
            shortCircuited = data.shortCircuited
        )
    }

    /**
     * The status enum is reduced to its name so SetupStatus.from sees the same string
     * serviceToLocal stores; a null status passes null to it.
     */
    override fun serviceToDomain(data: AutopilotSettingsFragment): AutopilotSettings {
        return AutopilotSettings(
            autoPilotSettingsKey = data.autoPilotSettingsKey,
            slavePortfolioKey = data.slavePortfolioKey,
            masterPortfolioKey = data.masterPortfolioKey,
            setupStatus = SetupStatus.from(data.setupStatus?.name),
            allocationAmount = data.allocationAmount,
            amountPending = data.amountPending,
            portfolioConfirmationRequired = data.portfolioConfirmationRequired.orEmpty(),
            deletedAt = data.deletedAt,
            initiatedAt = data.initiatedAt,
            shortCircuited = data.shortCircuited
        )
    }

    /**
     * Nullable fragment values are replaced by their orEmpty defaults before storage, so a missing
     * key or amount is saved as that default; only the timestamps stay nullable.
     */
    override fun serviceToLocal(data: AutopilotSettingsFragment): AutopilotSettingsEntity {
        return AutopilotSettingsEntity(
            autoPilotSettingsKey = data.autoPilotSettingsKey.orEmpty(),
            slavePortfolioKey = data.slavePortfolioKey.orEmpty(),
            masterPortfolioKey = data.masterPortfolioKey.orEmpty(),
            setupStatus = data.setupStatus?.name.orEmpty(),
            allocationAmount = data.allocationAmount.orEmpty(),
            amountPending = data.amountPending.orEmpty(),
            portfolioConfirmationRequired = data.portfolioConfirmationRequired.orEmpty(),
            deletedAt = data.deletedAt?.toEpochMilliseconds(),
            initiatedAt = data.initiatedAt?.toEpochMilliseconds(),
            shortCircuited = data.shortCircuited.orEmpty()
        )
    }
}
