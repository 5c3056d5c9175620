/*
 * Finds the injectable script for one institution by loading every script the repository offers
 * and picking the one whose broker matches the requested institution's name. A missing match gives
 * a successful null, while a failed load stays a failure because Result.map only touches success
 * values.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetInstitutionScriptToInjectUseCase @Inject constructor(
    private val repository: InstitutionConnectRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<
    GetInstitutionScriptToInjectUseCase.Parameters,
    InstitutionScriptInfo?,>(dispatcher) {

    override suspend fun execute(parameters: Parameters): Result<InstitutionScriptInfo?> {
        return repository.getInstitutionScriptToInject()
            .map { scripts ->
                val institution = parameters.institution

                // Takes the first match if several scripts share a broker, and null on an empty
                // list; with ignoreCase, an institution named ABC matches broker abc.
                return@map scripts.firstOrNull {
                    institution.name.equals(it.broker, ignoreCase = true)
                }
            }
    }

    data class Parameters(
        val institution: BrokerName,
        val isExecuteFromBackground: Boolean,
    ) : Request
}
