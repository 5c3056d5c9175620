/*
 * Contract for turning an allocation-update mutation result into domain autopilot settings.
 */
package finance.iris.autopilot.data.repository.repositories.home.mapper

import com.jalbeVo.AutoPilotSettingsUpdateAllocationMutation
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings

interface HomeMapper {
    fun toAutopilotSettings(data: AutoPilotSettingsUpdateAllocationMutation.AutoPilotSettingsUpdateAllocation): AutopilotSettings?
}
