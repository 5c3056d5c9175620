/*
 * Moves alarms from the deprecated store into storage keyed by broker name. For each stored pair,
 * the second element is decrypted into a broker name and the first is parsed as the alarm id, then
 * both are saved. The old store is cleared only after every alarm has been copied.
 */
package finance.iris.autopilot.domain.full.usecase.misc

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.local.KeystoreManager
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class AlarmMigrationUseCase @Inject constructor(
    private val keystoreManager: KeystoreManager,
    private val miscellaneousRepository: MiscellaneousRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

  override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
    // takeIf gives null for an empty list, so the elvis branch returns success early and skips
    // removeAllAlarms.
    miscellaneousRepository.getAllAlarmsDeprecated().takeIf { alarms -> alarms.isNotEmpty() }?.forEach { alarmData ->
      val brokerName = keystoreManager.decryptData(alarmData.second)
      // A non-numeric first element makes toIntOrNull return null, and orEmpty supplies the id
      // saved in that case.
      val alarmId = alarmData.first.toIntOrNull().orEmpty()
      miscellaneousRepository.saveAlarmIdByBrokerName(brokerName, alarmId, false)
    } ?: return Result.success(NoResponse())
    // This is reached only after every save has run; a decrypt or save that throws exits first and
    // leaves the deprecated alarms in place.
    miscellaneousRepository.removeAllAlarms(true)
    return Result.success(NoResponse())
  }
}
