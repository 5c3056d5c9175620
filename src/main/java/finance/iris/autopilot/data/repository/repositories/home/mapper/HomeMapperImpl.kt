/*
 * Converts the allocation-update mutation payload into an `AutopilotSettings` domain object by
 * reading its embedded settings fragment and copying fields one to one. Only the setup status is
 * translated, through its enum name.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.AutoPilotSettingsUpdateAllocationMutation
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.SetupStatus
import javax.inject.Inject

class HomeMapperImpl @Inject constructor() : HomeMapper {
    override fun toAutopilotSettings(data: AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation): AutopilotSettings? {
        // When the payload carries no settings fragment, the whole result is null rather than a
        // partly filled object.
        val autopilotSettings = data.autoPilotSettings?.autopilotSettingsFragment
        return autopilotSettings?.let { ap ->
            AutopilotSettings(
                autoPilotSettingsKey = ap.autoPilotSettingsKey,
                slavePortfolioKey = ap.slavePortfolioKey,
                masterPortfolioKey = ap.masterPortfolioKey,
                setupStatus = ap.setupStatus?.let { SetupStatus.from(setupStatus = it.name) },
                allocationAmount = ap.allocationAmount,
                amountPending = ap.amountPending,
                portfolioConfirmationRequired = ap.portfolioConfirmationRequired,
                deletedAt = ap.deletedAt,
                initiatedAt = ap.initiatedAt,
                shortCircuited = ap.shortCircuited
            )
        }
    }
}
