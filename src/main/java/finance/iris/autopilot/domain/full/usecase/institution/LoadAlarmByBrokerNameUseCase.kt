/*
 * Fetches a stored string for an institution key from the miscellaneous repository and decodes it
 * as JSON into an AlarmEntity. Repository errors, a missing value and malformed JSON all come back
 * as a failed Result, never as a thrown exception.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.broker.AlarmEntity
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json

class LoadAlarmByBrokerNameUseCase @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<LoadAlarmByBrokerNameUseCase.Params, AlarmEntity>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<AlarmEntity> {
        // The returned string is a JSON document, not a plain id. The false argument is passed
        // unchanged.
        val alarmKey = try {
            miscellaneousRepository.getAlarmIdByBrokerName(parameters.institutionKey, false)
        } catch (exception: Exception) {
            // The early return keeps the decode step from running when the lookup itself threw.
            // The original exception is kept as the cause.
            return Result.failure(Exception(exception))
        }

        return try {
            if (alarmKey != null) {
                val alarm: AlarmEntity = Json.decodeFromString(AlarmEntity.serializer(), alarmKey)
                Result.success(alarm)
            } else {
                // A null from the repository becomes a failure with a bare Exception, carrying no
                // message or cause.
                Result.failure(Exception())
            }

        } catch (exception: Exception) {
            // This catches decode errors from Json.decodeFromString, wrapping them so the cause
            // stays reachable.
            Result.failure(Exception(exception))
        }
    }

    data class Params(val institutionKey: Int) : Request

}
